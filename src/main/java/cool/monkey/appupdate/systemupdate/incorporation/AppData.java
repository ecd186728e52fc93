/*
 * Stores one PackageInfo in the application object, so it lives as long as the process and is
 * shared by every activity. It stays null until setSelectedPackage is first called.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.app.Application;
import android.content.pm.PackageInfo;

/**
 * The application object. It keeps the package that the update screen selects, for the app-info
 * screen to read.
 */
public class AppData extends Application {
    private PackageInfo selectedPackage;

    public PackageInfo getSelectedPackage() {
        return selectedPackage;
    }

    public void setSelectedPackage(PackageInfo packageInfo) {
        selectedPackage = packageInfo;
    }
}
