package cool.monkey.appupdate.systemupdate.incorporation.utils;

/**
 * Shared state of the update check.
 */
public class CoolHelper {
    /** Packages counted so far by the running update check; CheckUpdateTask resets it to 0. */
    public static int checkedCount = 0;
}
