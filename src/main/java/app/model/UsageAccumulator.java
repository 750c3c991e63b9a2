package app.model;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Running totals plus collected records. Totals are never reset; clearRecords only empties the
 * list.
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
    public void addRecords(Collection<BatteryUsageRecord> newRecords) {
        records.addAll(newRecords);
    }

    public void clearRecords() {
        records.clear();
    }

    public long getTimeB() {
        return timeB;
    }

    public long getTimeA() {
        return timeA;
    }

    public double getCpuPower() {
        return cpuPower;
    }

    public double getScreenPower() {
        return screenPower;
    }

    public ArrayList<BatteryUsageRecord> getRecords() {
        return records;
    }

    public void addTimeB(long time) {
        timeB += time;
    }

    public void addTimeA(long time) {
        timeA += time;
    }

    public void addCpuPower(double power) {
        cpuPower += power;
    }

    public void addScreenPower(double power) {
        screenPower += power;
    }
}
