/*
 * Formats log calls and fans each message out to every registered sink. A call goes through log,
 * which picks up and clears this thread's pending tag and applies String.format, then through
 * dispatch. Dispatch merges any throwable's stack trace into the text and hands the result to each
 * sink's formatter. Both steps lock this Logger, so messages from different threads reach the
 * sinks one at a time.
 */
package app.log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Logger {
	public final List<LogSink> sinks = new ArrayList<>();
	/**
	 * Turns the value into text before logging it at debug level: null becomes "null", arrays are
	 * printed element by element, and anything else uses toString; for example new int[]{1, 2}
	 * logs "[1, 2]" and new Object[]{new int[]{1}} logs "[[1]]".
	 */
	public void debug(Object o){
        log(LOG_DEBUG, null,
				o == null ? "null" : o.getClass().isArray() ? //check array
				o instanceof boolean[] ? Arrays.toString((boolean[])o) :	//switch array to correct type
				o instanceof byte[] ? Arrays.toString((byte[])o) :
				o instanceof char[] ? Arrays.toString((char[])o) :
				o instanceof short[] ? Arrays.toString((short[])o) :
				o instanceof int[] ? Arrays.toString((int[])o) :
				o instanceof long[] ? Arrays.toString((long[])o) :
				o instanceof float[] ? Arrays.toString((float[])o) :
				o instanceof double[] ? Arrays.toString((double[])o) :
				o instanceof Object[] ? Arrays.deepToString((Object[])o) :
					"Couldn't find a correct type for the object"
				: o.toString());
    }
	
	public final ThreadLocal<String> tag = new ThreadLocal<>();
	/**
	 * Same value as android.util.Log.DEBUG, so both debug entry points log at one level.
	 */
	private static final int LOG_DEBUG = 3;
	public final synchronized void log(int level, Throwable exception, String format, Object... args) {
        if (format == null) throw new NullPointerException();
        // The tag is read and then removed, so a tag set on this thread applies only to the next
        // message logged from it.
        String tag = this.tag.get();
        if (tag != null) {
            this.tag.remove();
        }
        
        // Formatting runs only when arguments are given, so a call with none keeps its text as is,
        // e.g. "100%" stays unchanged, while "%d items" with 3 becomes "3 items".
        if(args != null && args.length != 0) format = String.format(format, args); //Format
        dispatch(level, tag, format, exception);
    }
	
	public void dispatch(int priority, String tag, String msg, Throwable tr) {
        synchronized (this) {
            // With a throwable, an empty message becomes " : " followed by the trace, because only
            // a null message skips this branch.
            if (tr != null && msg != null) {
                // With a throwable, its stack trace text is appended after " : ".
                msg += " : " + (tr != null ? android.util.Log.getStackTraceString(tr) : "");
            }
            if (tr != null && msg == null) {
                msg = tr != null ? android.util.Log.getStackTraceString(tr) : "";
            }
            // A null or empty message with no throwable is replaced by a fixed placeholder, so
            // sinks never get blank text.
            if (msg == null || msg.length() == 0) msg = "Empty/NULL log message";
            // Sinks are called in the order they were added to the list; a sink that is not a
            // LogTarget fails the cast.
            for (LogSink sink : sinks) {
                // every sink is expected to be a LogTarget; the isLoggable result is not used
                LogTarget target = (LogTarget) sink;
                target.isLoggable(priority, tag);
                ((DefaultLogFormatter) target.logger).log(priority, tag, msg);
            }
        }
    }
	
}
