/*
 * The sort orders used by AppComparator: by app name, or by cache size with the largest first.
 */
package cool.monkey.appupdate.systemupdate.incorporation.adapters;

public enum SortType {
    APP_NAME,
    CACHE_SIZE,
}
