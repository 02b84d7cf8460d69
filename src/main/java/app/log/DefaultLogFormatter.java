package app.log;

/**
 * Prefixes a message with the calling thread's name and hands it to the output, under the tag
 * "app" when the message has none.
 */
public class DefaultLogFormatter implements LogFormatter {
	public final DefaultLogOutput output;

	public DefaultLogFormatter(Builder builder) {
		this.output = builder.output;
	}

	@Override
	public void log(int priority, String tag, String message) {
		output.log(priority, tag == null ? "app" : tag, "[" + Thread.currentThread().getName() + "] " + message);
	}

	public static class Builder {
		public DefaultLogOutput output;
	}
}
