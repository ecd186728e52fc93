package cool.monkey.appupdate.systemupdate.incorporation;

import android.support.v7.app.AppCompatActivity;

public class Activity_ApkInfo extends AppCompatActivity {
    String packageName;
    final int uninstallRequestCode = 1;
}
