/*
 * Forwards a click to the page's back handling, so the view acts like the back button.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final Activity_ApkPage page;

    BackClickListener(Activity_ApkPage activity_ApkPage) {
        this.page = activity_ApkPage;
    }

    @Override
    public void onClick(View view) {
        this.page.onBackPressed();
    }
}
