/*
 * Switches the details panel between GONE and VISIBLE on each click; any state other than GONE,
 * including INVISIBLE, counts as open and is set to GONE.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final Activity_AvalibleUpdate update;

    ToggleClickListener(Activity_AvalibleUpdate activity_AvalibleUpdate) {
        this.update = activity_AvalibleUpdate;
    }

    @Override
    public void onClick(View view) {
        // notice is shown on every click, whether the panel opens or closes.
        if (this.update.detailsPanel.getVisibility() == View.GONE) {
            this.update.detailsPanel.setVisibility(View.VISIBLE);
        } else {
            this.update.detailsPanel.setVisibility(View.GONE);
        }
        this.update.notice.show();
    }
}
