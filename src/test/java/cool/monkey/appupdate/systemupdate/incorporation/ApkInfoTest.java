/*
 * Robolectric test for the app info screen. It puts a package in AppData, checks the package and
 * version labels, and checks that the uninstall button starts an UNINSTALL_PACKAGE request for a
 * result with a "package:" URI. A cancelled result must keep the screen open, and an OK result
 * must finish it.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class ApkInfoTest {
    @Test
    public void showsAppAndClosesOnceUninstalled() throws Exception {
        // AvalibleUpdateTest.install sets no versionName, so the version is set below on the
        // fetched PackageInfo.
        AvalibleUpdateTest.install("com.user.app", 0);
        PackageInfo p = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo("com.user.app", 0);
        p.versionName = "2.5";
        ((AppData) RuntimeEnvironment.getApplication()).setSelectedPackage(p);
        Activity_ApkInfo a = Robolectric.buildActivity(Activity_ApkInfo.class).setup().get();

        assertEquals("com.user.app", ((TextView) a.findViewById(R.id.info_package)).getText().toString());
        assertEquals("Version:2.5", ((TextView) a.findViewById(R.id.info_version)).getText().toString());

        a.findViewById(R.id.uninstall_button).performClick();
        IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("android.intent.action.UNINSTALL_PACKAGE", req.intent.getAction());
        assertEquals("package:com.user.app", req.intent.getDataString());

        // Cancel is sent first to show that only RESULT_OK finishes the screen.
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_CANCELED, null);
        assertFalse(a.isFinishing());
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());
    }
}
