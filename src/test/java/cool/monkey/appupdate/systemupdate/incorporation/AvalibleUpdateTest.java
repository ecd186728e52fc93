/*
 * Robolectric test for the update screen, plus helpers that other tests reuse. install adds a
 * package to the shadow package manager. check resets the shared counter, runs AsyncTasks inline,
 * builds the activity and drains the main looper, so the update check has finished when it
 * returns. The test then checks the counts and the dialog, that system apps are left out, that a
 * row click opens the store page, and that the details list opens the info screen for the package
 * it stores.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import cool.monkey.appupdate.systemupdate.incorporation.utils.CoolHelper;

@RunWith(RobolectricTestRunner.class)
public class AvalibleUpdateTest {
    /**
     * No versionName is set; tests that need one set it on the fetched PackageInfo.
     */
    static void install(String name, int flags) {
        PackageInfo p = new PackageInfo();
        p.packageName = name;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = name;
        p.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }

    static Activity_AvalibleUpdate check() {
        // checkedCount is static, so it is reset here to keep a count from an earlier run out of
        // this one.
        CoolHelper.checkedCount = 0;
        // InlineExecutorService runs each task's background work at once on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        Activity_AvalibleUpdate a = Robolectric.buildActivity(Activity_AvalibleUpdate.class).setup().get();
        // Runs the results the task posted to the main thread before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void checksThenOpensStoreAndInfo() {
        install("com.user.app", 0);
        install("com.sys.app", ApplicationInfo.FLAG_SYSTEM);
        Activity_AvalibleUpdate a = check();

        // totalCount covers every installed package, system ones included, though system apps must
        // not appear in updateList.
        int total = a.getPackageManager().getInstalledPackages(0).size();
        assertEquals(total, a.totalCount);
        assertEquals(total, a.progressDialog.getMax());
        assertFalse(a.progressDialog.isShowing());
        // A finished check leaves the shared counter back at 0.
        assertEquals(0, CoolHelper.checkedCount);

        int pos = -1;
        for (Object o : a.updateList) {
            String name = ((PackageInfo) o).packageName;
            assertNotEquals("com.sys.app", name);
            // pos stays -1 if the user app is missing, and the clicks below then fail.
            if (name.equals("com.user.app")) pos = a.updateList.indexOf(o);
        }
        ListView list = (ListView) a.findViewById(R.id.update_list);
        // The row position is taken as the package's index in updateList, so the list must show
        // updateList in order, with no header row.
        shadowOf(list).performItemClick(pos);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.user.app", store.getDataString());

        a.findViewById(R.id.details_button).performClick();
        assertEquals(View.VISIBLE, a.detailsPanel.getVisibility());
        assertEquals(a.getString(R.string.update_details_notice), ShadowToast.getTextOfLatestToast());
        // The same pos is reused here, so the details list must follow updateList's order too.
        shadowOf((ListView) a.findViewById(R.id.details_list)).performItemClick(pos);
        assertEquals(Activity_ApkInfo.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("com.user.app", ((AppData) a.getApplication()).getSelectedPackage().packageName);
    }
}
