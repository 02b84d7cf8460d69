package app.log;

/**
 * A place log messages go to; Logger hands each message to every sink.
 */
public interface LogSink {
	boolean isLoggable(int logLevel, String tag);
}
