/*
 * On an item click, stores the clicked item as the selected package on the application object,
 * then asks the update activity to open it; items must be PackageInfo and the application object
 * must be AppData.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.AdapterView;

class AppItemClickListener implements AdapterView.OnItemClickListener {
    final Activity_AvalibleUpdate update;

    AppItemClickListener(Activity_AvalibleUpdate activity_AvalibleUpdate) {
        this.update = activity_AvalibleUpdate;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ((AppData) this.update.getApplicationContext()).setSelectedPackage((PackageInfo) adapterView.getItemAtPosition(i));
        this.update.openSelectedApp();
    }
}
