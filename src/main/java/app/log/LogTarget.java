/*
 * A log sink whose formatter is a DefaultLogFormatter built from a fresh default builder; it
 * reports every level and tag as loggable.
 */
package app.log;

public class LogTarget implements LogSink {
	
	public final LogFormatter logger;
	public LogTarget() {
		DefaultLogFormatter.Builder builder = new DefaultLogFormatter.Builder();
		// A builder left without an output gets a DefaultLogOutput before the formatter is built
		// from it.
		if (builder.output == null) {
			builder.output = new DefaultLogOutput();
		}
		logger = new DefaultLogFormatter(builder);
	}

	@Override
	public boolean isLoggable(int logLevel, String tag) {
		return true;
	}
}
