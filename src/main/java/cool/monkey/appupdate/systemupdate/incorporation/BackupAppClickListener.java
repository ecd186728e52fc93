package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;
import android.view.View;

import cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model.BackupApp;

class BackupAppClickListener implements View.OnClickListener {
    final Activity_ApkPage page;

    BackupAppClickListener(Activity_ApkPage activity_ApkPage) {
        this.page = activity_ApkPage;
    }

    @Override
    public void onClick(View view) {
        // A loaded ad is shown instead of navigating. BackupAppAdListener.onAdClosed() holds the
        // same BackupApp launch, followed by loadAds().
        if (this.page.backupAppAd.isLoaded()) {
            this.page.backupAppAd.show();
            return;
        }
        Intent intent = new Intent(this.page, BackupApp.class);
        this.page.startActivity(intent);
    }
}
