package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;
import android.view.View;

import cool.monkey.appupdate.systemupdate.incorporation.activity.CleanerActivity;

class CleanerClickListener implements View.OnClickListener {
    final Activity_ApkPage page;

    CleanerClickListener(Activity_ApkPage activity_ApkPage) {
        this.page = activity_ApkPage;
    }

    @Override
    public void onClick(View view) {
        // A loaded ad is shown instead of navigating. CleanerAdListener.onAdClosed() holds the
        // same CleanerActivity launch, followed by loadAds().
        if (this.page.cleanerAd.isLoaded()) {
            this.page.cleanerAd.show();
            return;
        }
        Intent intent = new Intent(this.page, CleanerActivity.class);
        this.page.startActivity(intent);
    }
}
