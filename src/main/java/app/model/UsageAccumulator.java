package app.model;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Running totals plus collected records. reset zeroes the totals and empties the list.
 */
public class UsageAccumulator {
    public double cpuPower;
    public double screenPower;
    public long timeA;
    public long timeB;
    public ArrayList<BatteryUsageRecord> records;

    public UsageAccumulator() {
        cpuPower = 0.0d;
        screenPower = 0.0d;
        timeA = 0;
        timeB = 0;
        records = new ArrayList<>();
    }

    /**
     * Appends without removing duplicates, so a record added twice is held twice.
     */
    public void accumulateAppUsages(Collection<BatteryUsageRecord> newRecords) {
        records.addAll(newRecords);
    }

    public void reset() {
        cpuPower = 0.0d;
        screenPower = 0.0d;
        timeA = 0;
        timeB = 0;
        records.clear();
    }

    public long getScreenOffTime() {
        return timeB;
    }

    public long getScreenOnTime() {
        return timeA;
    }

    public double getDischargeRate() {
        return cpuPower;
    }

    public double getPowerUsage() {
        return screenPower;
    }

    public ArrayList<BatteryUsageRecord> getAppUsages() {
        return records;
    }

    public void setScreenOffTime(long time) {
        timeB += time;
    }

    public void setScreenOnTime(long time) {
        timeA += time;
    }

    public void setDischarge(double power) {
        cpuPower += power;
    }

    public void setPowerUsage(double power) {
        screenPower += power;
    }
}
