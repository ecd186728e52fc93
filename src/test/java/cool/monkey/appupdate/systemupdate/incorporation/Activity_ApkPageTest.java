/*
 * Robolectric test for the APK tools page. Each of its four buttons must start its own screen, the
 * page must leave Activity_HomePage.selectedPage at 3, and the back button must finish the page.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cool.monkey.appupdate.systemupdate.incorporation.activity.CleanerActivity;
import cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model.BackupApp;
import cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model.BackupList;

@RunWith(RobolectricTestRunner.class)
public class Activity_ApkPageTest {
    @Test
    public void opensEachToolAndGoesBack() {
        Activity_ApkPage a = Robolectric.buildActivity(Activity_ApkPage.class).setup().get();
        int[] buttons = {R.id.backup_app_btn, R.id.backup_list_btn, R.id.cleaner_btn, R.id.install_btn};
        Class[] screens = {BackupApp.class, BackupList.class, CleanerActivity.class, InstallApp.class};
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity takes the oldest intent not yet read, so checking right after
            // each click pairs buttons[i] with screens[i].
            a.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(3, Activity_HomePage.selectedPage);
        a.findViewById(R.id.back_btn).performClick();
        assertTrue(a.isFinishing());
    }
}
