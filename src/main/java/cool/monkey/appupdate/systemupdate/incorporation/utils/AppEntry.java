/*
 * Holds an app's label and its icon URI string, both fixed at construction and read through
 * getters.
 */
package cool.monkey.appupdate.systemupdate.incorporation.utils;

/**
 * An installed app as the splash shows it: its label, and its icon as a URI that the image loader
 * opens.
 */
public class AppEntry {
    private final String name;
    private final String icon;

    public AppEntry(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
