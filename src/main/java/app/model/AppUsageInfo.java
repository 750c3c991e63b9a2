/*
 * Wraps one battery usage record with the ApplicationInfo used to label it and draw its icon, and
 * carries it across processes as a Parcelable. The constructor picks the ApplicationInfo in one of
 * two ways. When BatteryTracker.initialized is set, it copies a template info and stores the uid
 * in its name. Otherwise resolveLabelPackage chooses a package for the uid, and checkSystemUid
 * classifies that package's uid. The static packageManager is shared by every instance and must be
 * set before resolveLabelPackage or loadSystemUids runs. Only usage, appInfo, rank and order
 * travel through a Parcel.
 */
package app.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.booster.TaggedLog;
import app.stats.BatteryTracker;

public class AppUsageInfo implements Parcelable {
    /**
     * Source of the uid, count, power and time getters below, which all dereference it.
     */
    public BatteryUsageRecord usage;
    public ApplicationInfo appInfo;
    public int rank;
    public int order;
    /**
     * Static, so the first instance that resolves it serves every later instance.
     */
    public static PackageManager packageManager;
    /**
     * loadSystemUids maps each installed package here to its uid, and resolveLabelPackage answers
     * those uids straight from that map.
     */
    public static List<String> systemPackages = Arrays.asList("com.android.systemui", "com.samsung.android.bixby.agent");
    /**
     * Fetched once and then reused as the template for every instance built while
     * BatteryTracker.initialized is set.
     */
    public static ApplicationInfo facebookAppInfo;
    public boolean systemApp;
    /**
     * Rebuilt by loadSystemUids in the Context constructor; the Parcel constructor leaves it null.
     */
    public HashMap<Integer, String> uidPackages;

    /**
     * With BatteryTracker.initialized set, this returns the uid string the constructor put in
     * appInfo.name, such as "10123". Otherwise it asks PackageManager. The context is used only if
     * the static packageManager is still null.
     */
    public String getLabel(Context context) {
        if (BatteryTracker.initialized) {
            return this.appInfo.name;
        }
        return packageManager(context).getApplicationLabel(this.appInfo).toString();
    }

    /**
     * Picks the package for a uid: a known system package, the only package of the uid,
     * or the first of its packages that has an icon.
     */
    public final String[] resolveLabelPackage(int uid) {
        String[] packagesForUid = packageManager.getPackagesForUid(uid);
        // Always one element long; it holds null when the uid has no packages or none of them has
        // an icon.
        String[] result = new String[1];
        // A mapped package wins even though the uid's packages were already fetched.
        if (this.uidPackages.containsKey(uid)) {
            result[0] = this.uidPackages.get(uid);
            return result;
        }
        String packageName = null;
        if (packagesForUid != null) {
            // A sole package is taken without checking its icon.
            if (packagesForUid.length == 1) {
                packageName = packagesForUid[0];
            } else {
                // Candidates are tried in the order PackageManager returns them. For ["a", "b"]
                // where a has icon 0 and b has an icon, the result is "b". Lookups that fail are
                // logged and skipped.
                for (String candidate : packagesForUid) {
                    try {
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(candidate, 41472);
                        if (applicationInfo == null) {
                            TaggedLog.error("BatteryTracker", "1 Retrieving null app info for package " + candidate + " uid=" + uid);
                        } else if (applicationInfo.icon != 0) {
                            packageName = candidate;
                            break;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        TaggedLog.error("BatteryTracker", "1 Error while retrieving app info for package " + candidate + " uid=" + uid);
                    }
                }
            }
        }
        result[0] = packageName;
        return result;
    }

    public final void loadSystemUids() {
        // A fresh map on each call, so entries from an earlier call are dropped; packages that are
        // not installed are skipped silently.
        this.uidPackages = new HashMap<>();
        for (int i = 0; i < systemPackages.size(); i++) {
            String packageName = systemPackages.get(i);
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                this.uidPackages.put(applicationInfo.uid, packageName);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
    }

    public final PackageManager packageManager(Context context) {
        // After the first call sets the static, later calls ignore the context, even a null one.
        if (packageManager == null) {
            packageManager = context.getApplicationContext().getPackageManager();
        }
        return packageManager;
    }

    public final void checkSystemUid(int uid) {
        // Example: uid 1000 gives systemApp true; uid 10123, 5500 or 1201 give false.
        if (uid >= 10000 || (uid >= 5000 && uid <= 5999) || uid == 1200 || uid == 1201) {
            this.systemApp = false;
        } else {
            this.systemApp = true;
        }
    }

    /**
     * Reads in the order writeToParcel writes. systemApp stays false and uidPackages stays null.
     */
    public AppUsageInfo(Parcel in) {
        usage = in.readParcelable(BatteryUsageRecord.class.getClassLoader());
        appInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
        rank = in.readInt();
        order = in.readInt();
    }

    public static final Creator<AppUsageInfo> CREATOR = new Creator<AppUsageInfo>() {
        @Override
        public AppUsageInfo createFromParcel(Parcel in) {
            return new AppUsageInfo(in);
        }

        @Override
        public AppUsageInfo[] newArray(int size) {
            return new AppUsageInfo[size];
        }
    };

    public BatteryUsageRecord getUsage() {
        return usage;
    }

    public Drawable getIcon(Context context) {
        return packageManager(context).getApplicationIcon(this.appInfo);
    }

    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    public int getRank() {
        return rank;
    }

    public int getOrder() {
        return order;
    }

    public int getUid() {
        return usage.getUid();
    }

    public boolean isSystem() {
        return this.systemApp;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Null without appInfo. The shared packageManager set by the constructor gives the label, so no
     * context is needed.
     */
    public String getLabel() {
        return appInfo == null ? null : getLabel(null);
    }

    public int getCount() {
        return usage.count;
    }

    public void setType(int type) {
        usage.type = type;
    }

    public void setDrainType(int drainType) {
        usage.drainType = drainType;
    }

    public double getPowerUsage() {
        return usage.getPowerMah();
    }

    /**
     * The record's foreground time.
     */
    public long getUsageTime() {
        return usage.getForegroundTime();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(usage, flags);
        dest.writeParcelable(appInfo, flags);
        dest.writeInt(rank);
        dest.writeInt(order);
    }

    public AppUsageInfo(Context context, BatteryUsageRecord usage) {
        this.usage = usage;
        this.systemApp = false;
        String[] labelPackages;
        // Must come before loadSystemUids, which reads the static directly.
        packageManager = packageManager(context);
        loadSystemUids();
        if (BatteryTracker.initialized) {
            try {
                // a copy of a fixed app's info serves as template, its name carries the uid
                if (facebookAppInfo == null) {
                    facebookAppInfo = packageManager.getApplicationInfo("com.facebook.katana", 0);
                }
                // The copy keeps the name change below from altering the cached template.
                this.appInfo = new ApplicationInfo(facebookAppInfo);
                this.appInfo.name = Integer.toString(usage.getUid());
                // Returning here skips checkSystemUid, so systemApp stays false.
                return;
            } catch (Exception e) {
                e.printStackTrace();
                TaggedLog.error("BatteryTracker", e.getMessage());
            }
        }
        labelPackages = resolveLabelPackage(usage.getUid());
        if (labelPackages == null || labelPackages.length <= 0) {
            return;
        }
        try {
            this.appInfo = packageManager.getApplicationInfo(labelPackages[0], 0);
            checkSystemUid(this.appInfo.uid);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            TaggedLog.error("BatteryTracker", e.getMessage());
        }
    }
}
