/*
 * Loads the splash screen's app list off the main thread and picks up to six distinct random
 * entries, writing them into the screen's shared fields. The task reports to the screen's handler
 * with message 0 on completion or 99 if any exception is thrown. The typed helper methods are
 * reached through the raw doInBackground and onPostExecute overrides.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class RandomPickTask extends AsyncTask {
    final Splash_Screen screen;

    RandomPickTask(Splash_Screen splash_Screen) {
        this.screen = splash_Screen;
    }

    protected Void pickRandomApps(Void... voidArr) {
        try {
            this.screen.loadApps();
            if (this.screen.allApps.size() > 0) {
                Random random = new Random();
                this.screen.pickedApps = new ArrayList(6);
                this.screen.pickedIndices = new ArrayList(6);
                // picks up to six distinct random entries
                while (this.screen.pickedCount < 6 && this.screen.pickedIndices.size() < this.screen.allApps.size()) {
                    int nextInt = random.nextInt(this.screen.allApps.size());
                    // Repeated indices are skipped, and the size check in the loop condition stops
                    // the loop once every app is taken, so with 4 apps it ends after 4 picks.
                    if (!this.screen.pickedIndices.contains(nextInt)) {
                        this.screen.pickedIndices.add(nextInt);
                        this.screen.pickedApps.add(this.screen.allApps.get(nextInt));
                        this.screen.pickedCount++;
                    }
                }
            }
            // Also sent when the app list is empty, and in that case pickedApps keeps whatever
            // value it held before.
            this.screen.handler.sendMessage(this.screen.handler.obtainMessage(0));
        } catch (Exception e) {
            this.screen.handler.sendMessage(this.screen.handler.obtainMessage(99));
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected void postResult(Void voidR) {
        super.onPostExecute(voidR);
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        return pickRandomApps((Void[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        postResult((Void) obj);
    }
}
