/*
 * Robolectric tests of the BackupApp activity and its AppListAdapter. Fake packages are installed
 * into the shadow package manager, each pointing at a temp APK file that may be missing. The
 * activity is then launched and driven through row clicks, the action-mode menu and the name
 * filter. AsyncTask bodies run inline, but their main-thread callbacks and posted dialogs only
 * arrive after idle(). Because of that, each test idles the main looper before it asserts. Backups
 * are checked as files in BackupStorage.getBackupFolder() and through the message of the latest
 * dialog.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import cool.monkey.appupdate.systemupdate.incorporation.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class BackupAppTest {
    Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void runTasksInline() {
        // Runs each AsyncTask's background work on the calling thread, so only the callbacks
        // posted to the main looper are left waiting for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message() {
        // Casts the latest dialog's message view to TextView, so it only works when that dialog
        // has an android.R.id.message view.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    void install(String name, String apk) throws Exception {
        PackageInfo p = new PackageInfo();
        p.packageName = "pkg." + name;
        p.versionName = "1.0";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = p.packageName;
        p.applicationInfo.name = name;
        File f = File.createTempFile(name, ".apk");
        // A null apk deletes the temp file, leaving sourceDir pointing at a missing file to model
        // an unreadable APK. Otherwise the file holds the apk string's bytes.
        if (apk == null) f.delete(); else Files.write(f.toPath(), apk.getBytes());
        p.applicationInfo.sourceDir = f.getPath();
        shadowOf(ctx.getPackageManager()).installPackage(p);
    }

    BackupApp open() throws Exception {
        // Zeta gets no readable APK and alpha's APK holds "A". The two names also differ in case,
        // which tests the list order.
        install("Zeta", null);
        install("alpha", "A");
        BackupApp a = Robolectric.buildActivity(BackupApp.class).setup().get();
        idle();
        return a;
    }

    @Test
    public void tapBackupSavesApkAndTellsIt() throws Exception {
        BackupApp a = open();
        AppListAdapter list = a.appAdapter;
        // The list orders names ignoring case, so "alpha" comes before "Zeta".
        assertEquals("alpha", list.getApp(0).getName());
        assertEquals("Zeta", list.getApp(list.getCount() - 1).getName());

        // Tapping a row opens a dialog whose custom area holds a ListView. Clicking that list's
        // first item starts the backup.
        a.listView.performItemClick(null, 0, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        ((ListView) ((ViewGroup) d.findViewById(R.id.custom)).getChildAt(0)).performItemClick(null, 0, 0);
        idle();
        // The saved name is the app name, an underscore and the versionName: "alpha_1.0.apk".
        File saved = new File(BackupStorage.getBackupFolder(), "alpha_1.0.apk");
        assertEquals("A", new String(Files.readAllBytes(saved.toPath())));
        assertEquals("1 app(s) saved in " + saved.getParent(), message());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        idle();
        assertNotSame(list, a.appAdapter);

        // The looper is not idled between the two calls, so the first load has not delivered its
        // result. The second call finds a task still running and shows the snackbar.
        a.loadApps(false);
        a.loadApps(false);
        idle();
        assertEquals("Task still running", ((TextView) a.findViewById(R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void multiBackupSkipsUnreadableApkAndClosesBar() throws Exception {
        BackupApp a = open();
        int last = a.appAdapter.getCount() - 1;
        a.listView.setItemChecked(0, true);
        a.listView.setItemChecked(last, true);
        // The backup action runs on both checked rows. Zeta's missing APK is skipped, so the
        // message counts 1 app, only alpha's file is saved, and every check is cleared.
        a.getActionMode().getMenu().performIdentifierAction(R.id.action_backup, 0);
        idle();
        assertTrue(message().startsWith("1 app(s)"));
        assertArrayEquals(new String[] {"alpha_1.0.apk"}, BackupStorage.getBackupFolder().list());
        assertEquals(0, a.listView.getCheckedItemCount());
    }

    @Test
    public void checkAllAgainAfterClosingBarChecksEveryRow() throws Exception {
        BackupApp a = open();
        // Two rounds show that check-all still reaches every row after the action mode has been
        // finished once.
        for (int round = 0; round < 2; round++) {
            a.listView.setItemChecked(0, true);
            a.getActionMode().getMenu().performIdentifierAction(R.id.action_check_all, 0);
            assertEquals(a.appAdapter.getCount(), a.listView.getCheckedItemCount());
            assertEquals(a.appAdapter.getCount(), a.appAdapter.getSelectedApps().size());
            a.getActionMode().finish();
            assertEquals(0, a.listView.getCheckedItemCount());
            assertTrue(a.appAdapter.getSelectedApps().isEmpty());
        }
    }

    AppListAdapter adapter() {
        List apps = new ArrayList();
        for (String n : new String[] {"Alpha", "beta", "Carrot"}) apps.add(new AppInfo(n, n, null, "1", null));
        return new AppListAdapter(ctx, apps);
    }

    @Test
    public void filterKeepsNamesContainingQueryIgnoringCase() {
        AppListAdapter ad = adapter();
        // Filter results are published through the main looper, so getCount only changes after
        // idle().
        ad.getAppFilter().filter("AL");
        idle();
        assertEquals(1, ad.getCount());
        assertEquals("Alpha", ad.getApp(0).getName());
        ad.getAppFilter().filter("");
        idle();
        assertEquals(3, ad.getCount());
    }

    @Test
    public void selectionRules() {
        AppListAdapter ad = adapter();
        ad.setChecked(1, true);
        ad.setChecked(2, true);
        // Unchecking row 2 removes it again, leaving only row 1 selected.
        ad.setChecked(2, false);
        assertEquals(Arrays.asList(ad.getApp(1)), ad.getSelectedApps());
        FrameLayout parent = new FrameLayout(ctx);
        assertEquals(ctx.getColor(R.color.row_selected), ((ColorDrawable) ad.getView(1, null, parent).getBackground()).getColor());
        // A selected row's background is the row_selected colour and an unselected one is 0.
        assertEquals(0, ((ColorDrawable) ad.getView(0, null, parent).getBackground()).getColor());
        ad.getAppFilter().filter("t");
        idle();
        // After filtering on "t", only "beta" and "Carrot" are rows, and selectAll selects just
        // those two visible rows.
        ad.selectAll();
        assertEquals(Arrays.asList(ad.getApp(0), ad.getApp(1)), ad.getSelectedApps());
        assertEquals("Carrot", ad.getApp(1).getName());
        ad.clearSelection();
        assertTrue(ad.getSelectedApps().isEmpty());
    }
}
