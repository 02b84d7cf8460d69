package b.s;

import d.e.a.a.l.e_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

/**
 * Small helpers the obfuscator merged into one class: time text, not-null check, stack trace
 * text and the shared bandwidth meter.
 */
public class ha {
    private static e_2 bandwidthMeter;

    /** Remaining time as HH:MM:SS, e.g. 5400000 -> "01:30:00". */
    public static String a(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static <T> T a(T obj) {
        if (obj == null) throw new NullPointerException();
        return obj;
    }

    public static String a(Throwable t) {
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }

    public static synchronized e_2 b() {
        if (bandwidthMeter == null) bandwidthMeter = new e_2();
        return bandwidthMeter;
    }
}
