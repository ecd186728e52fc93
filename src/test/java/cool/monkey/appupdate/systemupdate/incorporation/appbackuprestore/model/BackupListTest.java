/*
 * Robolectric tests of the BackupList activity, its BackupFileAdapter and BackupStorage. backup()
 * creates files in the backup folder with set modification times, and the activity is then
 * launched to list them. The tests drive checked rows and the action-mode menu (check all, share,
 * delete) and assert on the adapter, the action-mode title, started activities and the folder's
 * contents. A separate test calls BackupStorage.getBackupFiles directly to check that it filters
 * by extension and orders the files.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import cool.monkey.appupdate.systemupdate.incorporation.R;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BackupListTest {

    static File backup(String name, long time) throws Exception {
        File f = new File(BackupStorage.getBackupFolder(), name);
        f.createNewFile();
        // The modification time sets the list order, newest first: in open(), b.apk (2000000) is
        // row 0 and a.apk (1000000) is row 1.
        f.setLastModified(time);
        return f;
    }

    BackupList open() throws Exception {
        backup("a.apk", 1000000);
        backup("b.apk", 2000000);
        return Robolectric.buildActivity(BackupList.class).setup().get();
    }

    static Uri uri(BackupList l, int row) {
        return Uri.fromFile(l.fileAdapter.getBackup(row).getFile());
    }

    @Test
    public void selectAllShareThenDelete() throws Exception {
        BackupList l = open();
        assertEquals(2, l.fileAdapter.getCount());
        l.listView.setItemChecked(0, true);
        Menu m = l.getActionMode().getMenu();
        m.performIdentifierAction(R.id.action_check_all, 0);
        // The title counts the checked rows, so "2 selected" means check-all checked both.
        assertEquals("2 selected", l.getActionMode().getTitle().toString());

        m.performIdentifierAction(R.id.action_share, 0);
        ShadowActivity s = shadowOf(l);
        // Share starts one activity per selected file, with that file's Uri as data. The Uris are
        // compared as sets because the order of the started activities is not checked.
        assertEquals(new HashSet(Arrays.asList(uri(l, 0), uri(l, 1))),
                new HashSet(Arrays.asList(s.getNextStartedActivity().getData(), s.getNextStartedActivity().getData())));

        m.performIdentifierAction(R.id.action_delete, 0);
        // The delete results reach the activity through the main looper. Once they do, the folder
        // and the adapter are empty, the not-found layout is shown and no rows stay checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, BackupStorage.getBackupFolder().list().length);
        assertEquals(0, l.fileAdapter.getCount());
        assertEquals(View.VISIBLE, l.findViewById(R.id.lyt_not_found).getVisibility());
        assertEquals(0, l.listView.getCheckedItemCount());
    }

    @Test
    public void selectionFollowsCheckedRows() throws Exception {
        BackupList l = open();
        BackupFileAdapter ad = l.fileAdapter;
        l.listView.setItemChecked(0, true);
        l.listView.setItemChecked(1, true);
        l.listView.setItemChecked(1, false);
        assertEquals(Arrays.asList(ad.getBackup(0)), ad.getSelectedFiles());
        assertEquals("1 selected", l.getActionMode().getTitle().toString());
        FrameLayout p = new FrameLayout(l);
        assertEquals(l.getColor(R.color.row_selected), ((ColorDrawable) ad.getView(0, null, p).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) ad.getView(1, null, p).getBackground()).getColor());
        l.getActionMode().getMenu().performIdentifierAction(R.id.action_check_all, 0);
        // Finishing the action mode clears the adapter's selection as well as the list's checks.
        l.getActionMode().finish();
        assertTrue(ad.getSelectedFiles().isEmpty());
        l.listView.setItemChecked(0, true);
        // Check-all after reopening the bar checks both rows again, so the earlier finish left no
        // stale state.
        l.getActionMode().getMenu().performIdentifierAction(R.id.action_check_all, 0);
        assertEquals(2, l.listView.getCheckedItemCount());
        assertEquals(2, ad.getSelectedFiles().size());
    }

    @Test
    public void listsApksNewestFirstAndEmptyWhenFolderMissing() throws Exception {
        BackupStorage.getBackupFolder().delete();
        // With the folder deleted, listing gives an empty list rather than failing.
        assertTrue(BackupStorage.getBackupFiles(RuntimeEnvironment.getApplication()).isEmpty());
        backup("old.apk", 1000000);
        backup("new.apk", 3000000);
        // notes.txt has a time between the two APKs but is left out, because only .apk files are
        // listed.
        backup("notes.txt", 2000000);
        List files = BackupStorage.getBackupFiles(RuntimeEnvironment.getApplication());
        assertEquals(2, files.size());
        assertEquals("new.apk", ((BackupFile) files.get(0)).getName());
        assertEquals("old.apk", ((BackupFile) files.get(1)).getName());
    }
}
