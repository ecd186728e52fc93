/*
 * Receives the picking task's messages on the handler's thread. Message 0 shows the picked apps on
 * the splash screen, but only if at least one was picked. Every other code, including the task's
 * error code 99, is ignored.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {
    final Splash_Screen screen;

    SplashHandler(Splash_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // picking finished: push the counter past the limit and show the picked apps
                this.screen.pickedCount = 7;
                if (this.screen.pickedApps.size() > 0) {
                    this.screen.showApps(this.screen.pickedApps);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
