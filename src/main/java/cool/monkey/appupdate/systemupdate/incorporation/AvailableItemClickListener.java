/*
 * Handles a tap on a row in the Activity_AvalibleUpdate list. The tapped row's PackageInfo is
 * stored on the app-wide AppData through setSelectedPackage, and only then is openApkInfo called.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.AdapterView;

class AvailableItemClickListener implements AdapterView.OnItemClickListener {


    final Activity_AvalibleUpdate activity;

    AvailableItemClickListener(Activity_AvalibleUpdate activity_avalibleUpdate) {
        activity = activity_avalibleUpdate;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PackageInfo apk = (PackageInfo) parent.getItemAtPosition(position);
        // The cast needs the application context to be an AppData; any other type throws
        // ClassCastException.
        AppData data = (AppData) activity.getApplicationContext();
        data.setSelectedPackage(apk);

        activity.openApkInfo();
    }
}
