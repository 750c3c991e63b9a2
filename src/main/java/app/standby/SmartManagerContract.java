/*
 * Defines the content provider authority URI and the forced app standby table URI that is built by
 * appending a path to it.
 */
package app.standby;

import android.net.Uri;
import android.provider.BaseColumns;

public class SmartManagerContract {
    public static final Uri authorityUri = Uri.parse("content://com.samsung.android.sm");

    public static final class ForcedAppStandbyColumns implements BaseColumns {
        public static final Uri forcedAppStandbyUri = Uri.withAppendedPath(authorityUri, "ForcedAppStandby");
    }
}
