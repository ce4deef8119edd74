// Stand-in for the maker's stark.common.basic.utils.TimeUtil (written from the app's callers):
// formats a duration in milliseconds as "mm:ss" (whole minutes, not wrapped at an hour) or
// "HH:mm:ss", computed arithmetically rather than as a date, so no time zone shifts it.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    private TimeUtil() {
    }

    public static String getMmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String getHHmmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
