package cool.monkey.appupdate.systemupdate.incorporation;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import java.util.List;

public class Activity_AvalibleUpdate extends AppCompatActivity {
    ProgressDialog progressDialog;
    int totalCount;
    List updateList;
    View emptyView;
    View progressView;
    View detailsPanel;
    Toast notice;

    void openApkInfo() {
    }

    void openSelectedApp() {
    }

    void reloadAd() {
    }
}
