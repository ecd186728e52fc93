/*
 * Marks BackupApp as running and shows its progress bar before the work starts. In the background
 * it builds an AppInfo for each non-system package and sorts the list with NameComparator. On
 * completion it installs a new AppListAdapter, sets up multi-choice, hides the bar and clears the
 * running flag.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Loads the installed non-system apps, sorted by name, into BackupApp's list.
 */
class AppLoaderTask extends AsyncTask<Void, Void, List> {

    final BackupApp activity;

    /**
     * onlyChecked is always false at the callers and is not used.
     */
    AppLoaderTask(BackupApp activity, boolean onlyChecked) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.running = true;
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected List doInBackground(Void... voids) {
        // The activity's packageManager field is read here, on the background thread.
        PackageManager packageManager = activity.packageManager;
        List apps = new ArrayList();
        Iterator iterator = packageManager.getInstalledPackages(0).iterator();
        while (iterator.hasNext()) {
            PackageInfo packageInfo = (PackageInfo) iterator.next();
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                // loadLabel and loadIcon read each app's resources, which is work kept here in
                // doInBackground, off the main thread.
                apps.add(new AppInfo(applicationInfo.loadLabel(packageManager).toString(),
                        packageInfo.packageName, applicationInfo.sourceDir, packageInfo.versionName,
                        applicationInfo.loadIcon(packageManager)));
            }
        }
        // Sorting also happens in the background, so the adapter receives a list that is already
        // ordered.
        Collections.sort(apps, new NameComparator(this));
        return apps;
    }

    @Override
    protected void onPostExecute(List apps) {
        // A new adapter on each run, so any selection or filter held by the old adapter is dropped
        // with it.
        activity.appAdapter = new AppListAdapter(activity, apps);
        activity.listView.setAdapter(activity.appAdapter);
        activity.setupMultiChoice();
        activity.progressBar.setVisibility(View.GONE);
        // running is true only between onPreExecute and this line, while a load is under way.
        activity.running = false;
    }
}
