package cool.monkey.appupdate.systemupdate.incorporation;

import android.support.v7.app.AppCompatActivity;

public class InstallApp extends AppCompatActivity {
}
