/*
 * Robolectric test for the home page. It installs one user package and one system package, waits
 * for the package list to load, and checks that only the user app is listed, with its version. It
 * then clicks each button and checks the screen or settings intent that each one starts.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Activity_HomePageTest {
    /**
     * Every package gets versionName "2.5", which the row must show as "Version:2.5"; flags decide
     * whether it counts as a system app.
     */
    static void install(String name, int flags) {
        PackageInfo p = new PackageInfo();
        p.packageName = name;
        p.versionName = "2.5";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = name;
        p.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }

    @Test
    public void listsUserAppsAndOpensEachScreen() throws Exception {
        install("com.user.app", 0);
        install("com.system.app", ApplicationInfo.FLAG_SYSTEM);
        Activity_HomePage a = Robolectric.buildActivity(Activity_HomePage.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.package_list);
        // The list fills in asynchronously, so this polls up to 300 times, about 3 s, running
        // pending main-looper tasks each time. If the adapter never appears, getAdapter below
        // throws.
        for (int i = 0; i < 300 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the user app is listed with its version, the system app is not
        TextView version = null;
        boolean system = false;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String name = ((PackageInfo) list.getAdapter().getItem(i)).packageName;
            // The |= keeps the flag true once the system app has been seen anywhere in the list.
            system |= name.equals("com.system.app");
            if (name.equals("com.user.app")) {
                // Passing null as convertView builds a fresh row to read the version text from.
                version = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.version_tv);
            }
        }
        assertFalse(system);
        // If the user app was not listed, version is still null and this call fails the test.
        assertEquals("Version:2.5", version.getText().toString());

        a.findViewById(R.id.update_btn).performClick();
        assertEquals(Activity_AvalibleUpdate.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.install_btn).performClick();
        assertEquals(InstallApp.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The install button must also leave Activity_HomePage.launchMode at 1.
        assertEquals(1, Activity_HomePage.launchMode);
        a.findViewById(R.id.apk_page_btn).performClick();
        assertEquals(Activity_ApkPage.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.settings_btn).performClick();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_DEVICE_INFO_SETTINGS, settings.getAction());
    }
}
