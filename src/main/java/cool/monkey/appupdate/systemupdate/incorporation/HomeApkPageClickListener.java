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
        // When apkPageAd.d() is true, g() is called instead of starting Activity_ApkPage.
        if (activity.apkPageAd.d()) {
            activity.apkPageAd.g();
        } else {
            Intent k = new Intent(activity, Activity_ApkPage.class);
            activity.startActivity(k);
        }


    }
}
