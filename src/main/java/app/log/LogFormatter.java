package app.log;

/**
 * Turns one message into its printed form and writes it out.
 */
public interface LogFormatter {
	void log(int priority, String tag, String message);
}
