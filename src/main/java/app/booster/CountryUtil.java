package app.booster;

import android.os.SemSystemProperties;

import java.util.ArrayList;
import java.util.Arrays;

public class CountryUtil {
    /**
     * Holds a list of mobile country codes; isChina does not consult it.
     */
    public static final ArrayList<String> chinaMccs = new ArrayList<>(Arrays.asList("460", "461"));

    public static boolean isChina() {
        // Compares the system country code with CHINA, ignoring case.
        String countryCode = SemSystemProperties.getCountryCode();
        return "CHINA".equalsIgnoreCase(countryCode);
    }
}
