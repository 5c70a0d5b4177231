package app.logging;

import log.Logger;

/**
 * Log sink that forwards each message to the shared logger.
 */
public final class MessageLogSink implements LogSinks.LogSink {
	/**
	 * Every message goes through the same fixed call; nothing is filtered or formatted here.
	 */
	@Override
	public void log(String message) {
		Logger.logMessage(Logger.instance, message, 0, 6);
	}
}
