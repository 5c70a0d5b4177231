// Shim: the app's Timber-backed logger under another name; everything is on logging.Logger2.
package logging;

public class Logger extends logging.Logger2 {
}
