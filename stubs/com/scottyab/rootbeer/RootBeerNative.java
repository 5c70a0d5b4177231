// Stand-in for RootBeer's RootBeerNative (com.scottyab:rootbeer-lib): a = whether its native library (toolChecker)
// loaded; it is not present here, so a stays false and the native check is skipped, as on a phone where it fails to load.
package com.scottyab.rootbeer;

public class RootBeerNative {
    public static boolean a;

    static {
        try {
            System.loadLibrary("toolChecker");
            a = true;
        } catch (UnsatisfiedLinkError e) {
            a = false;
        }
    }

    public native int checkForRoot(Object[] pathArray);

    public native int setLogDebugMessages(boolean logDebugMessages);
}
