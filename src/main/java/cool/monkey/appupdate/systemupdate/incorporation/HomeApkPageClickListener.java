/*
 * Click handler on Activity_HomePage. It shows the activity's apkPageAd when that ad is loaded,
 * and otherwise starts Activity_ApkPage directly.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;
import android.view.View;

class HomeApkPageClickListener implements View.OnClickListener {
    final Activity_HomePage activity;

    HomeApkPageClickListener(Activity_HomePage activity_homePage) {
        activity = activity_homePage;
    }

    @Override
    public void onClick(View v) {
        // When apkPageAd.isLoaded() is true, show() is called instead of starting Activity_ApkPage.
        if (activity.apkPageAd.isLoaded()) {
            activity.apkPageAd.show();
        } else {
            // Without a loaded ad, the tap still reaches the page.
            Intent intent = new Intent(activity, Activity_ApkPage.class);
            activity.startActivity(intent);
        }


    }
}
