/*
 * Shows the package that AppData holds as selected: its icon, label, package name, version and its
 * install and last-update times, plus a banner ad. The uninstall button is handed to
 * UninstallClickListener. A later result for uninstallRequestCode decides whether the screen
 * stays.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Activity_ApkInfo extends AppCompatActivity {
    String packageName;
    /**
     * Only results that arrive with this code (1) can close the screen, so the uninstall has to be
     * started for a result with this same value.
     */
    final int uninstallRequestCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cool_activity_apk_info);

        // The package selected on the update screen.
        PackageInfo apk = ((AppData) getApplicationContext()).getSelectedPackage();
        PackageManager packageManager = getPackageManager();
        // Kept in a field rather than a local so the package name stays reachable after onCreate.
        // Every line below assumes AppData already has a selected package; apk is not checked for
        // null.
        packageName = apk.packageName;
        ((ImageView) findViewById(R.id.info_icon)).setImageDrawable(packageManager.getApplicationIcon(apk.applicationInfo));
        ((TextView) findViewById(R.id.info_name)).setText(packageManager.getApplicationLabel(apk.applicationInfo));
        ((TextView) findViewById(R.id.info_package)).setText(packageName);
        ((TextView) findViewById(R.id.info_version)).setText("Version:" + apk.versionName);
        ((TextView) findViewById(R.id.info_installed)).setText("Installed:" + formatDate(apk.firstInstallTime));
        ((TextView) findViewById(R.id.info_updated)).setText("Last Modified:" + formatDate(apk.lastUpdateTime));
        findViewById(R.id.uninstall_button).setOnClickListener(new UninstallClickListener(this));

        AdView adview = (AdView) findViewById(R.id.banner_ad);
        adview.loadAd(new AdRequest.Builder().build());
    }

    /** RESULT_OK means the app was removed, so its screen closes; other results leave it open. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match. A cancelled uninstall or any other
        // request leaves the info screen open.
        if (requestCode == uninstallRequestCode && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Turns epoch milliseconds from PackageInfo into 24-hour year-month-day hours:minutes text in
     * the default time zone and locale, building a new formatter on every call.
     */
    private String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }
}
