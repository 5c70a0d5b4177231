// Shim: the app's Timber-backed logger under another name; everything is on logging.Logger2.
package kp;

public class Timber extends logging.Logger2 {
}
