/*
 * Holds one battery-level reading: a timestamp, a level and a plugged state, parcelled in that
 * order. It is built from a Parcel, from an event-history object read directly, or reflectively
 * from a level-history object. A reflective failure sets pluggedState to -1.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.samsung.android.sdhms.SemBatteryEventHistory;

import java.lang.reflect.Method;

import app.booster.TaggedLog;

public class BatteryLevelSample implements Parcelable {
    public long timestamp;
    public int batteryLevel;
    public int pluggedState;

    public BatteryLevelSample(Parcel in) {
        timestamp = in.readLong();
        batteryLevel = in.readInt();
        pluggedState = in.readInt();
    }

    public static final Creator<BatteryLevelSample> CREATOR = new Creator<BatteryLevelSample>() {
        @Override
        public BatteryLevelSample createFromParcel(Parcel in) {
            return new BatteryLevelSample(in);
        }

        @Override
        public BatteryLevelSample[] newArray(int size) {
            return new BatteryLevelSample[size];
        }
    };

    public int getLevel() {
        return batteryLevel;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isCharging() {
        // Only 1 and 2 count as charging; 0, -1 and 3 give false.
        return pluggedState > 0 && pluggedState < 3;
    }

    /**
     * Overwrites the single stored timestamp; no separate start time is kept.
     */
    public void setEndTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timestamp);
        dest.writeInt(batteryLevel);
        dest.writeInt(pluggedState);
    }

    /**
     * pluggedState is not set here and stays 0, so isCharging returns false for samples built this
     * way.
     */
    public BatteryLevelSample(SemBatteryEventHistory sample) {
        timestamp = sample.getUpdatedTimestamp();
        batteryLevel = sample.getValue();
    }

    /**
     * The class is looked up by name at run time, and each invoke result is unboxed by the cast.
     * An exception at any step keeps the fields assigned before it; for example, a failure on
     * getBatteryLevel keeps the timestamp. pluggedState is then set to -1.
     */
    public BatteryLevelSample(final Object sample) {
        try {
            final Class<?> sampleClass = Class.forName("com.samsung.android.sdhms.SemBatteryLevelHistory");
            Method timestampMethod = sampleClass.getMethod("getUpdatedTimestamp");
            timestamp = (long) timestampMethod.invoke(sample);
            Method levelMethod = sampleClass.getMethod("getBatteryLevel");
            batteryLevel = (int) levelMethod.invoke(sample);
            Method pluggedStateMethod = sampleClass.getMethod("getBatteryPluggedState");
            pluggedState = (int) pluggedStateMethod.invoke(sample);
        } catch (Exception e) {
            TaggedLog.error("BatteryTracker", "covert from SemBatteryLevelHistory exception " + e.toString());
            pluggedState = -1;
        }
    }
}
