/*
 * Starts the system uninstall screen for the package named on the info page and asks for the
 * result to be returned, so the page receives the outcome under its uninstallRequestCode.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UninstallClickListener implements View.OnClickListener {
    final Activity_ApkInfo info;

    UninstallClickListener(Activity_ApkInfo activity_ApkInfo) {
        this.info = activity_ApkInfo;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE");
        intent.setData(Uri.parse("package:" + this.info.packageName));
        intent.putExtra("android.intent.extra.RETURN_RESULT", true);
        this.info.startActivityForResult(intent, this.info.uninstallRequestCode);
    }
}
