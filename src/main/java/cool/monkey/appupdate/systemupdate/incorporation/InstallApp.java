/*
 * Opens a content picker for APK files as soon as it is created. When the pick returns, it passes
 * the chosen URI, with the APK type and read permission, to an ACTION_VIEW intent. It finishes
 * after every result, whether or not anything was picked.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

/** Asks for an APK file and hands it to the system installer, then closes. */
public class InstallApp extends AppCompatActivity {
    static final String APK_TYPE = "application/vnd.android.package-archive";
    /**
     * onActivityResult does not compare the request code, so any result that reaches it is handled
     * as the pick's.
     */
    static final int PICK_APK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cool_install_app);
        AdView adview = (AdView) findViewById(R.id.banner_ad);
        adview.loadAd(new AdRequest.Builder().build());
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(APK_TYPE);
        startActivityForResult(intent, PICK_APK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick only closes the screen.
        if (resultCode == RESULT_OK && data != null) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(data.getData(), APK_TYPE);
            // Passes read access to the picked content URI on to whichever app handles the install
            // intent.
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(install);
        }
        finish();
    }
}
