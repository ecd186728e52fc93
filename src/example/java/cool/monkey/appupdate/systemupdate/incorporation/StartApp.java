/*
 * Runs the app inside Robolectric's simulated Android. It registers seven fake packages with the
 * shadow package manager, then resolves this app's own launch intent to an activity class and
 * builds that activity through its full setup lifecycle. It pumps the main looper until the apps
 * grid has an adapter. Finally it prints each grid cell's name and the start button's label.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start example: Robolectric, the host here, launches the manifest's launcher activity
 * with a few apps installed and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each name becomes package org.example.<lower-case name> with the name as its label, so
        // Chess gives org.example.chess labelled Chess. None of them sets FLAG_SYSTEM, so all of
        // them count as user apps.
        for (String name : new String[]{"Camera", "Maps", "Notes", "Music", "Mail", "Weather", "Chess"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "org.example." + name.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // The launcher activity is looked up from the manifest rather than named here, so the
        // class to build comes from the intent's component.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        GridView grid = (GridView) screen.findViewById(R.id.apps_grid);
        // Polls at most 100 times, 50 ms apart, for about 5 seconds in all. Each pass sleeps so
        // background work can run, then idles the main looper so posted results are delivered.
        for (int wait = 0; wait < 100 && grid.getAdapter() == null; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(launch.getComponent().getShortClassName() + " shows:");
        // If the adapter never arrived, the null check skips the list and only the header and
        // button lines print.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            // Each cell view is built fresh, with a null convertView, just to read its name label.
            TextView name = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.bottom_name);
            System.out.println("  app: " + name.getText());
        }
        System.out.println("  button: " + ((Button) screen.findViewById(R.id.start)).getText());
    }
}
