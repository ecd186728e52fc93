/*
 * Runs in the background to ask StorageStatsManager for each installed package's cache size,
 * adding them up, and for the default volume's total and free bytes. It then derives a system
 * size. onPostExecute runs on the main thread after that and hands the sizes and the entry list to
 * CleanerActivity's adapter.
 */
package cool.monkey.appupdate.systemupdate.incorporation.activity;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Process;
import android.os.storage.StorageManager;

import cool.monkey.appupdate.systemupdate.incorporation.adapters.SortType;
import cool.monkey.appupdate.systemupdate.incorporation.model.AppEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads every installed package with its cache bytes and the device's storage sizes, then hands
 * them to the activity's adapter.
 */
class CleanerScanTask extends AsyncTask<Void, Void, List> {
    final CleanerActivity activity;
    /**
     * All four start at 0. They are written only in doInBackground and read in onPostExecute,
     * which AsyncTask runs afterwards.
     */
    long totalSize, freeSize, cacheSize, systemSize;

    CleanerScanTask(CleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    protected List doInBackground(Void... voids) {
        PackageManager packageManager = activity.getPackageManager();
        StorageStatsManager statsManager =
                (StorageStatsManager) activity.getSystemService(Context.STORAGE_STATS_SERVICE);

        List apps = new ArrayList();
        for (PackageInfo info : packageManager.getInstalledPackages(0)) {
            long cache;
            try {
                // Stats are read only for the default internal volume and the calling user.
                cache = statsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT,
                        info.packageName, Process.myUserHandle()).getCacheBytes();
            } catch (PackageManager.NameNotFoundException | IOException | SecurityException e) {
                // A package without stats, or whose stats this app may not read, counts as 0 bytes.
                cache = 0;
            }
            // A failed package adds 0, so caches of 10, failed and 5 bytes sum to 15.
            cacheSize += cache;
            apps.add(new AppEntry(
                    packageManager.getApplicationLabel(info.applicationInfo).toString(),
                    packageManager.getApplicationIcon(info.applicationInfo),
                    info.packageName, cache));
        }

        try {
            totalSize = statsManager.getTotalBytes(StorageManager.UUID_DEFAULT);
            freeSize = statsManager.getFreeBytes(StorageManager.UUID_DEFAULT);
        } catch (IOException e) {
            // Sizes stay 0 when the volume cannot be read.
        }
        // Everything that is neither free nor cache is counted as system: 64 GB total, 20 GB free
        // and 4 GB cache gives 40 GB. If the volume sizes could not be read, both are 0 and the
        // result is minus cacheSize.
        systemSize = totalSize - freeSize - cacheSize;
        return apps;
    }

    @Override
    protected void onPostExecute(List apps) {
        activity.adapter.setSizes(totalSize, freeSize, cacheSize, systemSize);
        // The entries go to the adapter with SortType.CACHE_SIZE and a null last argument.
        activity.adapter.setApps(activity, apps, SortType.CACHE_SIZE, null);
    }
}
