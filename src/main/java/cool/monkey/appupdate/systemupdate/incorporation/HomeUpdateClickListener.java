package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;
import android.view.View;

class HomeUpdateClickListener implements View.OnClickListener {

    final Activity_HomePage activity;

    HomeUpdateClickListener(Activity_HomePage activity_homePage) {
        activity=activity_homePage;
    }

    @Override
    public void onClick(View v) {
        // When updateAd.isLoaded() is true, show() runs instead of starting Activity_AvalibleUpdate;
        // never both on one tap.
        if (activity.updateAd.isLoaded()) {
            activity.updateAd.show();
        } else {
            Intent i = new Intent(activity, Activity_AvalibleUpdate.class);
            activity.startActivity(i);
        }

    }
}
