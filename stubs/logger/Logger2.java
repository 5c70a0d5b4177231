// Shim: the app's Timber-backed logger under another name; everything is on logging.Logger2.
package logger;

public class Logger2 extends logging.Logger2 {
}
