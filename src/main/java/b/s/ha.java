package b.s;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

/**
 * Small helpers the obfuscator merged into one class: time text and stack trace text.
 */
public class ha {
    /** Remaining time as HH:MM:SS, e.g. 5400000 -> "01:30:00". */
    public static String a(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String a(Throwable t) {
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
