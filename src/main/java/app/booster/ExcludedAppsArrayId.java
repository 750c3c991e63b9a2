/*
 * Holds the string-array resource id that isExcludedPackage reads.
 */
package app.booster;

public final class ExcludedAppsArrayId {
    public static final int EXCLUDED_APPS_ARRAY = 0x7f030000;
}
