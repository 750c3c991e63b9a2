// Stand-in for the device health service's battery stats record: the totals of one period with
// the power used by each app and by each system drain type.
package com.samsung.android.sdhms;

import java.util.List;

public class SemBatteryStats {
    private final long startTimestamp;
    private final long endTimestamp;
    private final long screenOnTime;
    private final long screenOffTime;
    private final int screenOnDischarge;
    private final int screenOffDischarge;
    private final double totalPowerUsage;
    private final List<AppDetailUsage> appDetailUsages;
    private final List<SysDetailUsage> sysDetailUsages;

    public SemBatteryStats(long startTimestamp, long endTimestamp, long screenOnTime, long screenOffTime,
            int screenOnDischarge, int screenOffDischarge, double totalPowerUsage,
            List<AppDetailUsage> appDetailUsages, List<SysDetailUsage> sysDetailUsages) {
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.screenOnTime = screenOnTime;
        this.screenOffTime = screenOffTime;
        this.screenOnDischarge = screenOnDischarge;
        this.screenOffDischarge = screenOffDischarge;
        this.totalPowerUsage = totalPowerUsage;
        this.appDetailUsages = appDetailUsages;
        this.sysDetailUsages = sysDetailUsages;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public long getScreenOnTime() {
        return screenOnTime;
    }

    public long getScreenOffTime() {
        return screenOffTime;
    }

    public int getScreenOnDischarge() {
        return screenOnDischarge;
    }

    public int getScreenOffDischarge() {
        return screenOffDischarge;
    }

    public double getTotalPowerUsage() {
        return totalPowerUsage;
    }

    public List<AppDetailUsage> getAppDetailUsages() {
        return appDetailUsages;
    }

    public List<SysDetailUsage> getSysDetailUsages() {
        return sysDetailUsages;
    }

    public static class AppDetailUsage {
        private final int uid;
        private final double powerUsage;
        private final double screenPowerUsage;
        private final long foregroundTime;
        private final long backgroundTime;
        private final long gpsTime;

        public AppDetailUsage(int uid, double powerUsage, double screenPowerUsage, long foregroundTime,
                long backgroundTime, long gpsTime) {
            this.uid = uid;
            this.powerUsage = powerUsage;
            this.screenPowerUsage = screenPowerUsage;
            this.foregroundTime = foregroundTime;
            this.backgroundTime = backgroundTime;
            this.gpsTime = gpsTime;
        }

        public int getUid() {
            return uid;
        }

        public double getPowerUsage() {
            return powerUsage;
        }

        public double getScreenPowerUsage() {
            return screenPowerUsage;
        }

        public long getForegroundTime() {
            return foregroundTime;
        }

        public long getBackgroundTime() {
            return backgroundTime;
        }

        public long getGpsTime() {
            return gpsTime;
        }
    }

    public static class SysDetailUsage {
        private final int drainType;
        private final double powerUsage;

        public SysDetailUsage(int drainType, double powerUsage) {
            this.drainType = drainType;
            this.powerUsage = powerUsage;
        }

        public int getDrainType() {
            return drainType;
        }

        public double getPowerUsage() {
            return powerUsage;
        }
    }
}
