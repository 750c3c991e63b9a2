// Stand-in for the device health service's battery event record: an event type, its value and the
// time it was recorded.
package com.samsung.android.sdhms;

public class SemBatteryEventHistory {
    private final int type;
    private final int value;
    private final long updatedTimestamp;

    public SemBatteryEventHistory(int type, int value, long updatedTimestamp) {
        this.type = type;
        this.value = value;
        this.updatedTimestamp = updatedTimestamp;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public long getUpdatedTimestamp() {
        return updatedTimestamp;
    }
}
