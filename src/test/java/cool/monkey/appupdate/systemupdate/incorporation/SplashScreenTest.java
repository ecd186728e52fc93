/*
 * Robolectric test for the splash screen. startWith installs N labelled demo apps and marks the
 * app under test as a system app, so only the demo apps count. It then builds the splash and
 * drains the main looper, with AsyncTasks run inline. With 8 apps, the grid must show 6 distinct
 * labels, each with an icon loaded, and the start button must open the home page and finish the
 * splash. With no apps, the grid must get no adapter and pickedCount must be 7.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Before
    public void runTasksAtOnce() {
        // Runnable::run as the executor runs each task's background work at once on the calling
        // thread, before every test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static Splash_Screen startWith(int apps) {
        // The app under test is installed too: count it as a system app, so only the given apps show.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        // App i gets package "org.example.app" + i, label "Demo " + i and the platform's default
        // app icon.
        for (int i = 0; i < apps; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = "org.example.app" + i;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = "Demo " + i;
            info.applicationInfo.icon = android.R.drawable.sym_def_app_icon;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsSixDistinctAppsWithIconsAndStartOpensTheHomePage() throws InterruptedException {
        Splash_Screen splash = startWith(8);
        GridView grid = (GridView) splash.findViewById(R.id.apps_grid);
        // A set collapses repeated labels, so 6 entries means no app was shown twice.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            TextView name = cell.findViewById(R.id.bottom_name);
            assertTrue(name.getText().toString().startsWith("Demo "));
            names.add(name.getText().toString());
            // The icon is an XML drawable: the loader's threads draw it, then the main looper shows it.
            ImageView icon = cell.findViewById(R.id.bottom_icon);
            // Waits up to 500 × 10 ms, about 5 s; each idle delivers any icon the loader has
            // posted.
            for (int wait = 0; icon.getDrawable() == null && wait < 500; wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // The message names the app whose icon never arrived.
            assertNotNull(name.getText() + " has no icon", icon.getDrawable());
        }
        assertEquals(6, names.size());

        splash.findViewById(R.id.start).performClick();
        assertEquals(Activity_HomePage.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withNoAppsShowsNothing() {
        Splash_Screen splash = startWith(0);
        // With no user apps, the grid is never given an adapter.
        assertNull(((GridView) splash.findViewById(R.id.apps_grid)).getAdapter());
        assertEquals(7, splash.pickedCount);
    }
}
