/*
 * Handles the install button by either showing the loaded install ad and returning, or opening
 * InstallApp directly.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;
import android.view.View;

class InstallClickListener implements View.OnClickListener {
    final Activity_ApkPage page;

    InstallClickListener(Activity_ApkPage activity_ApkPage) {
        this.page = activity_ApkPage;
    }

    @Override
    public void onClick(View view) {
        // Set before the branch, so page 3 is recorded as selected whether the ad is shown or
        // InstallApp opens at once.
        Activity_HomePage.selectedPage = 3;
        if (this.page.installAd.isLoaded()) {
            this.page.installAd.show();
            return;
        }
        Intent intent = new Intent(this.page, InstallApp.class);
        this.page.startActivity(intent);
    }
}
