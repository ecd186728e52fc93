/*
 * Message handler for Activity_HomePage. A message with what == 0 redraws the activity's
 * packageList through showPackages, unless the list is empty. Other what values are ignored.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {

    final Activity_HomePage activity;

    HomeHandler(Activity_HomePage activity_homePage) {
        activity= activity_homePage;
    }


    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 0:
                if (activity.packageList.size() > 0) {
                    activity.showPackages(activity.packageList);
                }
                break;
        }
    }
}
