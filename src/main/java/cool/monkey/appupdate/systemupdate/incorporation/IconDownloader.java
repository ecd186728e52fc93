package cool.monkey.appupdate.systemupdate.incorporation;

import android.content.Context;
import android.net.Uri;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lets the image loader open the android.resource:// URIs of app icons, which the stock
 * downloader refuses, through the ContentResolver.
 */
class IconDownloader extends BaseImageDownloader {
    IconDownloader(Context context) {
        super(context);
    }

    @Override
    protected InputStream getStreamFromOtherSource(String imageUri, Object extra) throws IOException {
        return context.getContentResolver().openInputStream(Uri.parse(imageUri));
    }
}
