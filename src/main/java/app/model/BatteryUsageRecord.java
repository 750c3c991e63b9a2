/*
 * Holds per-uid battery statistics: power figures, several durations, a count and two type codes.
 * A record is built either through the chained Builder or from a Parcel. writeToParcel and the
 * Parcel constructor must list the same fourteen fields in the same order, so adding a field means
 * changing both, and the Builder copy as well.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BatteryUsageRecord implements Parcelable {
    /**
     * The only final field. Everything else stays public and mutable, and AppUsageInfo's setType
     * and setDrainType write into it.
     */
    public final int uid;
    public double cpuPower;
    public double screenPower;
    public long foregroundTime;
    public long backgroundTime;
    public long wakeTime;
    public long cpuTime;
    public long wifiTime;
    public long networkTime;
    /**
     * Has no getter here; AppUsageInfo.getCount reads the field directly.
     */
    public int count;
    public long gpsTime;
    public int type;
    public int drainType;
    public double powerMah;

    /**
     * Each read mirrors a write in writeToParcel. A field added to one side but not the other
     * shifts every later value, for example pushing a long into a double slot.
     */
    public BatteryUsageRecord(Parcel in) {
        uid = in.readInt();
        cpuPower = in.readDouble();
        screenPower = in.readDouble();
        foregroundTime = in.readLong();
        backgroundTime = in.readLong();
        wakeTime = in.readLong();
        cpuTime = in.readLong();
        wifiTime = in.readLong();
        networkTime = in.readLong();
        count = in.readInt();
        gpsTime = in.readLong();
        type = in.readInt();
        drainType = in.readInt();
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

    public long getBackgroundTime() {
        return backgroundTime;
    }


    public int getDrainType() {
        return drainType;
    }

    public long getForegroundTime() {
        return foregroundTime;
    }

    public long getGpsTime() {
        return gpsTime;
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

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeDouble(cpuPower);
        dest.writeDouble(screenPower);
        dest.writeLong(foregroundTime);
        dest.writeLong(backgroundTime);
        dest.writeLong(wakeTime);
        dest.writeLong(cpuTime);
        dest.writeLong(wifiTime);
        dest.writeLong(networkTime);
        dest.writeInt(count);
        dest.writeLong(gpsTime);
        dest.writeInt(type);
        dest.writeInt(drainType);
        dest.writeDouble(powerMah);
    }

    /**
     * Copies values at build time, so later changes to the builder do not reach a record already
     * built.
     */
    public BatteryUsageRecord(final Builder builder) {
        uid = builder.uid;
        cpuPower = builder.cpuPower;
        screenPower = builder.screenPower;
        foregroundTime = builder.foregroundTime;
        backgroundTime = builder.backgroundTime;
        wakeTime = builder.wakeTime;
        cpuTime = builder.cpuTime;
        wifiTime = builder.wifiTime;
        networkTime = builder.networkTime;
        count = builder.count;
        gpsTime = builder.gpsTime;
        type = builder.type;
        drainType = builder.drainType;
        powerMah = builder.powerMah;
    }


    /**
     * Fields start at 0. wakeTime, cpuTime, wifiTime, networkTime and count have no setter, so
     * they build as 0 unless the public field is assigned directly.
     */
    public static final class Builder {
        /**
         * Stays 0 when setUid is not called.
         */
        public int uid;
        public double cpuPower;
        public double screenPower;
        public long foregroundTime;
        public long backgroundTime;
        public long wakeTime;
        public long cpuTime;
        public long wifiTime;
        public long networkTime;
        public int count;
        public long gpsTime;
        public int type;
        public int drainType;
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

        public Builder setForegroundTime(long foregroundTime) {
            this.foregroundTime = foregroundTime;
            return this;
        }

        public Builder setBackgroundTime(long backgroundTime) {
            this.backgroundTime = backgroundTime;
            return this;
        }

        public Builder setDrainType(int drainType) {
            this.drainType = drainType;
            return this;
        }

        public Builder setPowerMah(double powerMah) {
            this.powerMah = powerMah;
            return this;
        }

        public Builder setGpsTime(long gpsTime) {
            this.gpsTime = gpsTime;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }


        /**
         * Each call returns a new record, so one builder can produce several records.
         */
        public BatteryUsageRecord build() {
            return new BatteryUsageRecord(this);
        }


    }
}
