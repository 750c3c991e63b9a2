/*
 * Decides whether a package is whitelisted. A package qualifies if it already ignores battery
 * optimizations or, on devices with telephony, matches the primary or secondary default telephony
 * package. The primaryPackage and secondaryPackage fields replace those defaults when they are
 * non-empty. One shared instance comes from getInstance.
 */
package app.standby;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.util.ArraySet;
import android.util.Log;

import telephony.TelephonyDefaults;

public class WhiteListBackend {

    public final ArraySet<String> whiteList = new ArraySet<>();

    public String primaryPackage;
    public String secondaryPackage;

    public boolean isWhiteListed(Context context, String packageName) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(packageName)) {
            Log.v("WhiteListBackend", "Not should prompt, already ignoring optimizations: " + packageName);
            return true;
        }

        PackageManager pm = context.getPackageManager();
        // Without telephony, neither default package is compared, so only the battery optimization
        // test can whitelist.
        if (!pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            return false;
        }

        // A null or empty override falls back to the TelephonyDefaults lookup, and that lookup
        // runs on each call.
        String primary = primaryPackage != null && !primaryPackage.isEmpty() ? primaryPackage : TelephonyDefaults.getPrimaryPackage(context);
        if (packageName != null && packageName.equals(primary)) {
            return true;
        }

        String secondary = secondaryPackage != null && !secondaryPackage.isEmpty() ? secondaryPackage : TelephonyDefaults.getSecondaryPackage(context);
        // A null packageName never matches the primary or secondary package.
        return packageName != null && packageName.equals(secondary);
    }

    public boolean anyWhiteListed(Context context, String[] packageNames) {
        // A null or empty array gives false, and the loop below stops at the first whitelisted
        // package.
        if(packageNames == null || packageNames.length <= 0) {
            return false;
        }
        for(String packageName : packageNames) {
            if(isWhiteListed(context, packageName)) {
                return true;
            }
        }
        return false;
    }



    public static class InstanceHolder {
        public final static WhiteListBackend instance = new WhiteListBackend();

        public static WhiteListBackend getInstance() {
            return instance;
        }
    }

    public static WhiteListBackend getInstance() {
        return WhiteListBackend.InstanceHolder.getInstance();
    }
}
