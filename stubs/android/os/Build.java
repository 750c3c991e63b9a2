// Stand-in for the platform's android.os.Build of the vendor's devices: only what the program reads.
// SEM_PLATFORM_INT is a compile-time constant, so it is inlined into the callers; SDK_INT is not,
// so it is read from the Build class loaded at run time.
package android.os;

public class Build {
    public static class VERSION {
        public static final int SEM_PLATFORM_INT = 110500;
        public static final int SDK_INT = SystemProperties.getInt("ro.build.version.sdk", 0);
    }

    public static class VERSION_CODES {
        public static final int R = 30;
    }
}
