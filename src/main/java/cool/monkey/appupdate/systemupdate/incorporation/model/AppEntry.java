/*
 * Holds one installed app for the cache cleaner: its label, icon drawable, package name and cache
 * size in bytes. All are fixed in the constructor and read through getters.
 */
package cool.monkey.appupdate.systemupdate.incorporation.model;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the cache cleaner lists it: label, icon, package name and cache bytes.
 */
public class AppEntry {
    private final String name;
    private final Drawable icon;
    private final String packageName;
    private final long cacheSize;

    public AppEntry(String name, Drawable icon, String packageName, long cacheSize) {
        this.name = name;
        this.icon = icon;
        this.packageName = packageName;
        this.cacheSize = cacheSize;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getCacheSize() {
        return cacheSize;
    }
}
