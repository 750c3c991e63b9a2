/*
 * Applies a new mode and reason to a list of apps in two places: the forced app standby provider
 * rows matching each app's package name and uid, and the FasStatus objects in the static
 * statusCache. Each app is matched to its cache key by a linear search of the static entries list,
 * and both collections are shared by all instances. All apps go into a single provider update with
 * an OR-joined where clause.
 */
package app.fas;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteFullException;
import android.util.Log;

import app.entry.AppEntry;
import app.standby.SmartManagerContract.ForcedAppStandbyColumns;
import app.status.FasStatus;

import com.samsung.android.util.SemLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FasDataUpdater implements FasUpdateCallback {
    public static final String TAG = "b";
    /**
     * Keyed by FasEntry, which does not override equals or hashCode, so a lookup only hits for the
     * very object stored, such as one returned by findEntry.
     */
    public static final HashMap<FasEntry, FasStatus> statusCache = new HashMap<>();
    public static final ArrayList<FasEntry> entries = new ArrayList<>();

    public Context context;

    public FasDataUpdater(Context context) {
        this.context = context;
    }

    @Override
    public void onEntriesUpdated(List<AppEntry> appEntryList, int mode, String reason) {
        // Null or empty input returns before any provider call, so an empty where clause is never
        // sent.
        if (appEntryList == null || appEntryList.isEmpty()) {
            Log.e(TAG, "updateFasData items has no data , so we do nothing");
            return;
        }

        ContentResolver contentResolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("mode", mode);
        values.put("reason", reason);

        // The new flag is 1 only when mode is 1, and the same rule is applied to the cached
        // FasStatus below.
        if (mode == 1) {
            values.put("new", 1);
        } else {
            values.put("new", 0);
        }

        ArrayList<String> selectionArgs = new ArrayList<>();
        StringBuilder sb = new StringBuilder();

        for (AppEntry appEntry : appEntryList) {
            String selection = "(package_name =? AND uid =?)";
            sb.append(selection).append(" OR ");
            selectionArgs.add(appEntry.getPackageName());
            selectionArgs.add(String.valueOf(appEntry.getUid()));
            FasEntry entry = findEntry(appEntry.getPackageName(), appEntry.getUid());

            FasStatus state = statusCache.get(entry);
            if (state != null) {
                state.setMode(mode);
                state.setReason(reason);
                if (mode == 1) {
                    state.setNew(1);
                } else {
                    state.setNew(0);
                }
            }
            Log.i(TAG, "updateFasData = " + appEntry.getPackageName() + " / " + appEntry.getLabel() + " / " + appEntry.getCategory());
        }

        // For two apps the builder holds two selections, each followed by " OR ". Deleting the
        // last four characters leaves "(package_name =? AND uid =?) OR (package_name =? AND uid
        // =?)" with the arguments package, uid, package, uid.
        int lastOr = sb.lastIndexOf(" OR ");
        if (lastOr > 0) {
            sb.delete(lastOr, lastOr + 4);
        }
        String whereClause = sb.toString();

        try {
            contentResolver.update(ForcedAppStandbyColumns.forcedAppStandbyUri, values, whereClause, selectionArgs.toArray(new String[selectionArgs.size()]));
        } catch (SQLiteFullException e) {
            SemLog.e(TAG, "ERROR in updateFASTable e=" + e.toString());
        }
    }

    /**
     * The first matching entry wins; the result is null when none matches or pkgName is null.
     */
    public FasEntry findEntry(final String pkgName, int uid) {
        for (FasEntry entry : entries) {
            if (entry.matches(pkgName, uid) != null) {
                return entry;
            }
        }
        return null;
    }

    public class FasEntry {
        public String packageName;
        public int uid;

        public FasEntry matches(String packageName, int uid) {
            if (packageName != null &&
                    packageName.equals(this.packageName) &&
                    uid == this.uid) {
                return this;
            }
            return null;
        }
    }
}
