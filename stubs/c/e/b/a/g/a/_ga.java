/*
 * Stand-in for the time formatting of the player's util library (not served under a name that
 * can be asked for).
 */
package c.e.b.a.g.a;

import java.util.Locale;

public class _ga {
    /**
     * Formats milliseconds as m:ss, or h:mm:ss from one hour on, e.g. 65000 gives "1:05" and
     * 3723000 gives "1:02:03"; negative puts a "-" in front.
     */
    public static String a(long ms, boolean negative) {
        long totalSeconds = ms / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        String time = hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
        return negative ? "-" + time : time;
    }
}
