package app.log;

/**
 * Writes formatted messages to android.util.Log.
 */
public class DefaultLogOutput {
	public void log(int priority, String tag, String message) {
		android.util.Log.println(priority, tag, message);
	}
}
