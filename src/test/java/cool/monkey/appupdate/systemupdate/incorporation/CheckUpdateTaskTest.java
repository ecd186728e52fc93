/*
 * Runs CheckUpdateTask by hand on an update screen whose own check has already finished. The
 * shared counter is preset to choose the case under test. Below the total, the task shows a
 * progress dialog, or moves its bar. At the total, it closes the dialog, resets the counter and
 * shows the empty view.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cool.monkey.appupdate.systemupdate.incorporation.utils.CoolHelper;

@RunWith(RobolectricTestRunner.class)
public class CheckUpdateTaskTest {
    /**
     * Relies on check() having already set the inline executor; idle then delivers the task's
     * main-thread results.
     */
    static void run(Activity_AvalibleUpdate a, int count) {
        CoolHelper.checkedCount = count;
        new CheckUpdateTask(a).execute(new String[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void countsUpToTotalThenCloses() {
        Activity_AvalibleUpdate a = AvalibleUpdateTest.check();
        // With a total of 4, counts 0 and 3 stay in progress, and 4 ends the run.
        a.totalCount = 4;
        // With a null list, the finished run must show the empty view.
        a.updateList = null;

        // count 0 builds and shows a new dialog; later runs only move its bar
        run(a, 0);
        ProgressDialog dialog = a.progressDialog;
        assertTrue(dialog.isShowing());
        run(a, 3);
        assertSame(dialog, a.progressDialog);
        assertEquals(4, dialog.getMax());
        assertEquals(3, dialog.getProgress());
        assertTrue(dialog.isShowing());
        assertEquals(3, CoolHelper.checkedCount);
        assertEquals(View.GONE, a.emptyView.getVisibility());

        // 4 equals totalCount: the bar reaches 4, the dialog closes, and the counter goes back to
        // 0.
        run(a, 4);
        assertEquals(4, dialog.getProgress());
        assertFalse(dialog.isShowing());
        assertEquals(0, CoolHelper.checkedCount);
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
    }

    @Test
    public void hideClosesDialogAndTogglesProgressView() {
        Activity_AvalibleUpdate a = AvalibleUpdateTest.check();
        run(a, 0);
        // The dialog's negative button must close the dialog and show the inline progress view
        // instead.
        a.progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.progressDialog.isShowing());
        assertEquals(View.VISIBLE, a.progressView.getVisibility());
    }
}
