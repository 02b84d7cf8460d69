package app.log;

public final class Log {
	public static Logger logger = new Logger();
	/**
	 * Level 3 matches Logger's debug level, and no exception is attached.
	 */
	public static void debug(String message, Object... o) {
		logger.log(3, null, message, o);
	}
}
