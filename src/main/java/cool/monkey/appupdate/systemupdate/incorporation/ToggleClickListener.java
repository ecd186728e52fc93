package cool.monkey.appupdate.systemupdate.incorporation;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final Activity_AvalibleUpdate update;

    ToggleClickListener(Activity_AvalibleUpdate activity_AvalibleUpdate) {
        this.update = activity_AvalibleUpdate;
    }

    @Override
    public void onClick(View view) {
        // 8 is View.GONE and 0 is View.VISIBLE. notice is shown on every click, whether the panel
        // opens or closes.
        if (this.update.detailsPanel.getVisibility() == 8) {
            this.update.detailsPanel.setVisibility(0);
        } else {
            this.update.detailsPanel.setVisibility(8);
        }
        this.update.notice.show();
    }
}
