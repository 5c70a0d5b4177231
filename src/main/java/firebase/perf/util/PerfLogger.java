/*
 * Writes messages to the Android log under the tag FirebasePerformance at debug, info, warn or
 * error level, but only while enabled is true, and it starts false. A single instance is created
 * lazily with double-checked locking on the volatile field.
 */
package firebase.perf.util;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
  public static volatile PerfLogger instance;

  /**
   * Every method checks this first, so a disabled logger never formats, and a mismatched format
   * string throws only when logging is enabled.
   */
  public boolean enabled = false;
  public final LazyFactory impl;

  public static PerfLogger getInstance() {
    if (instance == null) {
      synchronized (PerfLogger.class) {
        if (instance == null) {
          instance = new PerfLogger();
        }
      }
    }
    return instance;
  }
  public PerfLogger() {
    LazyFactory sharedFactory;
    // the shared factory is created on first use
    synchronized (LazyFactory.class) {
      if (LazyFactory.shared == null) {
        LazyFactory.shared = new LazyFactory();
      }
      sharedFactory = LazyFactory.shared;
    }
    impl = sharedFactory;
  }

  public void debug(String message) {
    if (!enabled) return;
    Log.d("FirebasePerformance", message);
  }

  public void debugFormat(String message, Object... args) {
    if (!enabled) return;
    // Locale.ENGLISH keeps output the same across device locales; for example, %.2f of 1.5 prints
    // 1.50 rather than 1,50 under a German locale.
    Log.d("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
  }

  public void infoFormat(String message, Object... args) {
    if (!enabled) return;
    Log.i("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
  }

  public void warn(String message) {
    if (!enabled) return;
    Log.w("FirebasePerformance", message);
  }

  public void warnFormat(String message, Object... args) {
    if (!enabled) return;
    Log.w("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
  }

  public void errorFormat(String message, Object... args) {
    if (!enabled) return;
    Log.e("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
  }


}
