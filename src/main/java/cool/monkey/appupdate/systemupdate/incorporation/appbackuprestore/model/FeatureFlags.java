/*
 * Holds a single compile-time boolean switch, set to true.
 */
package cool.monkey.appupdate.systemupdate.incorporation.appbackuprestore.model;

public class FeatureFlags {
    public static final boolean enabled = true;
}
