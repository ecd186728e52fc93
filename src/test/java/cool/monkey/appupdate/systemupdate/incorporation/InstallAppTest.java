/*
 * Robolectric test for InstallApp. On start, the screen must open a picker for the APK MIME type.
 * A picked URI must be passed to ACTION_VIEW with the same type and a read grant, after which the
 * screen finishes. A cancelled pick must start nothing and just finish.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallAppTest {
    /**
     * The standard MIME type of an Android package archive.
     */
    static final String APK = "application/vnd.android.package-archive";

    @Test
    public void asksForApkAndHandsItToInstaller() {
        InstallApp a = Robolectric.buildActivity(InstallApp.class).setup().get();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals(APK, pick.getType());
        Uri uri = Uri.parse("content://files/app.apk");
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(uri, view.getData());
        assertEquals(APK, view.getType());
        // The read grant lets the handling app open a content URI it does not own.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void cancelledPickJustCloses() {
        InstallApp a = Robolectric.buildActivity(InstallApp.class).setup().get();
        Intent pick = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // Null means no further intent was started after the cancel.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.isFinishing());
    }
}
