package app.log;

public final class Log {
	public static Logger logger = new Logger();
	/**
	 * Logs at the debug level, with no exception attached.
	 */
	public static void debug(String message, Object... o) {
		logger.log(android.util.Log.DEBUG, null, message, o);
	}
}
