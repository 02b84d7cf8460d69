package app.audio.player;

import java.util.Locale;

/**
 * The sleep timer's remaining time as text.
 */
public class TimeFormat {
    /** Remaining time as HH:MM:SS, e.g. 5400000 -> "01:30:00". */
    public static String format(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
