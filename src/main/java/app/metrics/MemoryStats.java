/*
 * Takes one memory snapshot when built: it keeps the app Runtime and the ActivityManager from the
 * given Context, and fills memoryInfo right away through getMemoryInfo, which nothing here
 * refreshes afterwards.
 */
package app.metrics;

import android.app.ActivityManager;
import android.content.Context;

import firebase.perf.util.PerfLogger;

public final class MemoryStats {
    public final Runtime runtime;
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;

    static {
        // Makes sure the shared logger is set up
        PerfLogger.getInstance();
    }

    public MemoryStats(Context context) {
        Runtime appRuntime = Runtime.getRuntime();
        this.runtime = appRuntime;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        this.memoryInfo = info;
        this.activityManager.getMemoryInfo(info);
    }
}
