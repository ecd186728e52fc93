package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;
import android.view.View;

import cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model.BackupList;

class BackupListClickListener implements View.OnClickListener {
    final Activity_ApkPage page;

    BackupListClickListener(Activity_ApkPage activity_ApkPage) {
        this.page = activity_ApkPage;
    }

    @Override
    public void onClick(View view) {
        // A loaded ad is shown instead of navigating. BackupListAdListener.onAdClosed() holds the
        // same BackupList launch, followed by loadAds().
        if (this.page.backupListAd.isLoaded()) {
            this.page.backupListAd.show();
            return;
        }
        Intent intent = new Intent(this.page, BackupList.class);
        this.page.startActivity(intent);
    }
}
