/*
 * Handles the image loader's URIs that are not network or file by reading the package name from
 * the URI's authority and asking the package manager for that package's icon. It draws the icon
 * onto a bitmap of the icon's own size and returns the bitmap as an in-memory PNG stream.
 */
package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Lets the image loader open the android.resource://<package>/<icon> URIs of app icons, which the
 * stock downloader refuses: the package's icon, as PackageManager draws it, comes as a PNG stream, so
 * XML icons (adaptive or vector) show as well as bitmaps.
 */
class IconDownloader extends BaseImageDownloader {
    IconDownloader(Context context) {
        super(context);
    }

    @Override
    protected InputStream getStreamFromOtherSource(String imageUri, Object extra) throws IOException {
        PackageManager packageManager = context.getPackageManager();
        Drawable icon;
        try {
            icon = packageManager.getApplicationIcon(
                    packageManager.getApplicationInfo(Uri.parse(imageUri).getAuthority(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package becomes an IOException, the checked type this override is allowed
            // to throw.
            throw new IOException(e);
        }
        // Sized to the drawable's intrinsic width and height. createBitmap rejects a width or
        // height of 0 or below.
        Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        icon.draw(new Canvas(bitmap));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return new ByteArrayInputStream(png.toByteArray());
    }
}
