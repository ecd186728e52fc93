/*
 * Holds one app's label, package name, APK path, version name and icon. The constructor sets them
 * once and the getters read them back.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the backup list shows it.
 */
public class AppInfo {
    private final String name;
    private final String packageName;
    private final String apkPath;
    private final String versionName;
    /**
     * Holds the icon already loaded as a Drawable, so each entry keeps its icon in memory.
     */
    private final Drawable icon;

    public AppInfo(String name, String packageName, String apkPath, String versionName, Drawable icon) {
        this.name = name;
        this.packageName = packageName;
        this.apkPath = apkPath;
        this.versionName = versionName;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * The installed APK (applicationInfo.sourceDir).
     */
    public String getApkPath() {
        return apkPath;
    }

    /**
     * Returns the version name exactly as the constructor received it, which may be null when the
     * package declares none.
     */
    public String getVersionName() {
        return versionName;
    }

    public Drawable getIcon() {
        return icon;
    }
}
