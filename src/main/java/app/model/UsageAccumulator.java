/*
 * Keeps summed screen times, discharge and power, and appends usage records batch by batch.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Running totals plus collected records. reset zeroes the totals and empties the list.
 */
public class UsageAccumulator {
    public double discharge;
    public double powerUsage;
    public long screenOnTime;
    public long screenOffTime;
    public ArrayList<BatteryUsageRecord> records;

    public UsageAccumulator() {
        discharge = 0.0d;
        powerUsage = 0.0d;
        screenOnTime = 0;
        screenOffTime = 0;
        records = new ArrayList<>();
    }

    /**
     * Appends the whole collection; no merging by uid is done, so duplicates remain. A null
     * collection throws.
     */
    public void accumulateAppUsages(Collection<BatteryUsageRecord> newRecords) {
        records.addAll(newRecords);
    }

    public void reset() {
        discharge = 0.0d;
        powerUsage = 0.0d;
        screenOnTime = 0;
        screenOffTime = 0;
        records.clear();
    }

    public long getScreenOffTime() {
        return screenOffTime;
    }

    public long getScreenOnTime() {
        return screenOnTime;
    }

    public double getDischargeRate() {
        return discharge;
    }

    public double getPowerUsage() {
        return powerUsage;
    }

    /**
     * Returns the live list, so reset also empties any list a caller is still holding.
     */
    public ArrayList<BatteryUsageRecord> getAppUsages() {
        return records;
    }

    /**
     * Adds rather than assigns: two calls with 100 leave 200.
     */
    public void setScreenOffTime(long time) {
        screenOffTime += time;
    }

    public void setScreenOnTime(long time) {
        screenOnTime += time;
    }

    /**
     * Accumulates like the other setters; getDischargeRate returns this running sum.
     */
    public void setDischarge(double discharge) {
        this.discharge += discharge;
    }

    public void setPowerUsage(double power) {
        powerUsage += power;
    }
}
