// Stand-in for the device health service's manager: it answers the stats and event queries from
// the records a run or test has given it through addBatteryStats and addBatteryEvent.
package com.samsung.android.sdhms;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SemDeviceHealthManager {
    private static final List<SemBatteryStats> batteryStats = new ArrayList<>();
    private static final List<SemBatteryEventHistory> batteryEvents = new ArrayList<>();

    public static synchronized void addBatteryStats(SemBatteryStats stats) {
        batteryStats.add(stats);
    }

    public static synchronized void addBatteryEvent(SemBatteryEventHistory event) {
        batteryEvents.add(event);
    }

    public static synchronized void clearRecords() {
        batteryStats.clear();
        batteryEvents.clear();
    }

    public SemDeviceHealthManager() {
    }

    /** The held stats records that end in (start, end]. */
    public List<SemBatteryStats> getBatteryStats(int type, long start, long end, boolean includeDetails) {
        ArrayList<SemBatteryStats> result = new ArrayList<>();
        synchronized (SemDeviceHealthManager.class) {
            for (SemBatteryStats stats : batteryStats) {
                if (stats.getEndTimestamp() > start && stats.getEndTimestamp() <= end) {
                    result.add(stats);
                }
            }
        }
        return result;
    }

    /**
     * The held events in [start, end) whose type has a bit of the type mask, in time order, or
     * null when there are none.
     */
    public List<SemBatteryEventHistory> getBatteryEventHistory(long start, long end, int type) {
        ArrayList<SemBatteryEventHistory> result = new ArrayList<>();
        synchronized (SemDeviceHealthManager.class) {
            for (SemBatteryEventHistory event : batteryEvents) {
                if (event.getUpdatedTimestamp() >= start && event.getUpdatedTimestamp() < end
                        && (event.getType() & type) != 0) {
                    result.add(event);
                }
            }
        }
        result.sort(Comparator.comparingLong(SemBatteryEventHistory::getUpdatedTimestamp));
        return result.isEmpty() ? null : result;
    }
}
