package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable usage record for one uid. The parcel layout is the field order used by writeToParcel
 * and the Parcel constructor, so the two must list the same fields in the same order.
 */
public class BatteryUsageRecord implements Parcelable {
    public final int uid;
    public double cpuPower;
    public double screenPower;
    public long startTime;
    public long endTime;
    public long wakeTime;
    public long cpuTime;
    public long wifiTime;
    public long networkTime;
    public int count;
    public long dataBytes;
    public int wakeups;
    public int level;
    public double powerMah;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later value.
     */
    public BatteryUsageRecord(Parcel in) {
        uid = in.readInt();
        cpuPower = in.readDouble();
        screenPower = in.readDouble();
        startTime = in.readLong();
        endTime = in.readLong();
        wakeTime = in.readLong();
        cpuTime = in.readLong();
        wifiTime = in.readLong();
        networkTime = in.readLong();
        count = in.readInt();
        dataBytes = in.readLong();
        wakeups = in.readInt();
        level = in.readInt();
        powerMah = in.readDouble();
    }

    public static final Creator<BatteryUsageRecord> CREATOR = new Creator<BatteryUsageRecord>() {
        @Override
        public BatteryUsageRecord createFromParcel(Parcel in) {
            return new BatteryUsageRecord(in);
        }

        @Override
        public BatteryUsageRecord[] newArray(int size) {
            return new BatteryUsageRecord[size];
        }
    };

    public long getEndTime() {
        return endTime;
    }


    public int getLevel() {
        return level;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getDataBytes() {
        return dataBytes;
    }

    public double getCpuPower() {
        return cpuPower;
    }

    public double getPowerMah() {
        return powerMah;
    }

    public double getScreenPower() {
        return screenPower;
    }

    public int getWakeups() {
        return wakeups;
    }

    public int getUid() {
        return uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fourteen fields. Keep this order matched with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeDouble(cpuPower);
        dest.writeDouble(screenPower);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(wakeTime);
        dest.writeLong(cpuTime);
        dest.writeLong(wifiTime);
        dest.writeLong(networkTime);
        dest.writeInt(count);
        dest.writeLong(dataBytes);
        dest.writeInt(wakeups);
        dest.writeInt(level);
        dest.writeDouble(powerMah);
    }

    /**
     * Copies every builder field. wakeTime, cpuTime, wifiTime, networkTime and count have no
     * setter, so they stay 0 unless the public builder fields are assigned directly.
     */
    public BatteryUsageRecord(final Builder builder) {
        uid = builder.uid;
        cpuPower = builder.cpuPower;
        screenPower = builder.screenPower;
        startTime = builder.startTime;
        endTime = builder.endTime;
        wakeTime = builder.wakeTime;
        cpuTime = builder.cpuTime;
        wifiTime = builder.wifiTime;
        networkTime = builder.networkTime;
        count = builder.count;
        dataBytes = builder.dataBytes;
        wakeups = builder.wakeups;
        level = builder.level;
        powerMah = builder.powerMah;
    }


    /**
     * Chaining setters over public fields. build() does no checks, so any field never set keeps
     * its Java default of 0 or 0.0.
     */
    public static final class Builder {
        public int uid;
        public double cpuPower;
        public double screenPower;
        public long startTime;
        public long endTime;
        public long wakeTime;
        public long cpuTime;
        public long wifiTime;
        public long networkTime;
        public int count;
        public long dataBytes;
        public int wakeups;
        public int level;
        public double powerMah;

        public Builder() {
        }

        public Builder setUid(int uid) {
            this.uid = uid;
            return this;
        }

        public Builder setCpuPower(double cpuPower) {
            this.cpuPower = cpuPower;
            return this;
        }

        public Builder setScreenPower(double screenPower) {
            this.screenPower = screenPower;
            return this;
        }

        public Builder setForegroundTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setBackgroundTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setDrainType(int level) {
            this.level = level;
            return this;
        }

        public Builder setPowerMah(double powerMah) {
            this.powerMah = powerMah;
            return this;
        }

        public Builder setGpsTime(long dataBytes) {
            this.dataBytes = dataBytes;
            return this;
        }

        public Builder setType(int wakeups) {
            this.wakeups = wakeups;
            return this;
        }


        public BatteryUsageRecord build() {
            return new BatteryUsageRecord(this);
        }


    }
}
