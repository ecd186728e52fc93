package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;
import android.view.View;

class HomeInstallClickListener implements View.OnClickListener {

    final Activity_HomePage activity;
    HomeInstallClickListener(Activity_HomePage activity_homePage) {
        activity=activity_homePage;
    }
    @Override
    public void onClick(View v) {
        // launchMode is set to 1 before either branch, so it holds even when installAd.show() runs
        // instead of InstallApp.
        Activity_HomePage.launchMode = 1;
        if (activity.installAd.isLoaded()) {
            activity.installAd.show();
        } else {
            Intent i = new Intent(activity, InstallApp.class);
            activity.startActivity(i);
        }
    }
}
