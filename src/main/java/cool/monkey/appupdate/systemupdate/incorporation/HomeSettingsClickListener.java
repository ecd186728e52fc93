/*
 * Click handler that opens the system device-info settings screen from Activity_HomePage. It uses
 * startActivityForResult with request code 0, so any result returns to that activity's
 * onActivityResult.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class HomeSettingsClickListener implements View.OnClickListener {

    final Activity_HomePage activity;
    HomeSettingsClickListener(Activity_HomePage activity_homePage) {
      activity=activity_homePage;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS);
        activity.startActivityForResult(intent, 0);
    }
}
