/*
 * Lazily obtains SharedPreferences and writes doubles, longs, strings and booleans to them with
 * the asynchronous apply(). Each put checks prefs first; if they are unset, it asks initPrefs to
 * queue an InitPrefsTask on the supplied executor, using the application context taken from
 * AppConfig. Because that task runs on the executor, prefs are usually still null right after the
 * request, and a write made before prefs is set is skipped. Once prefs is set, every later put
 * writes directly.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;

import app.config.AppConfig;
import app.ui3.InitPrefsTask;
import firebase.perf.util.PerfLogger;

/* Caches a SharedPreferences instance and writes values to it */
public final class PreferenceCache {

    public static final PerfLogger logger;
    public static PreferenceCache instance;
    /**
     * Declared volatile so that a value assigned from another thread, such as the executor's, is
     * visible to each put without taking the lock.
     */
    public volatile SharedPreferences prefs;
    public final ExecutorService executor;

    static {
        logger = PerfLogger.getInstance();
    }

    public PreferenceCache(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Returns null instead of throwing while AppConfig is not yet initialized; the first
     * getInstance call is only a probe whose IllegalStateException marks that case.
     */
    public static Context getAppContext() {
        try {
            AppConfig.getInstance();
        } catch (IllegalStateException ise) {
            // not initialized yet
            return null;
        }
        AppConfig config = AppConfig.getInstance();
        config.checkState();

        return config.context;
    }

    /**
     * Does nothing if prefs are already set or no context is available; otherwise it only queues
     * the loading task, so prefs are not yet set when this returns.
     */
    public final synchronized void initPrefs(final Context context) {
        if (prefs != null || context == null) {
            return;
        }
        executor.execute(new InitPrefsTask(this, 3, context));
    }

    public final void putDouble(String key, double value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) {
                return;
            }
        }
        // SharedPreferences has no double type, so the raw IEEE bits are stored as a long. For
        // example 1.0 is stored as 0x3FF0000000000000, and a reader must convert back with
        // Double.longBitsToDouble.
        prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public final void putLong(String key, long value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) {
                return;
            }
        }
        prefs.edit().putLong(key, value).apply();
    }

    public final void putString(String key, String value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) {
                return;
            }
        }
        // A null value removes the key rather than storing null.
        if (value == null) {
            prefs.edit().remove(key).apply();
            return;
        }
        prefs.edit().putString(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) {
                return;
            }
        }
        prefs.edit().putBoolean(key, value).apply();
    }
}
