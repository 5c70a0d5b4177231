/*
 * Samples how much JVM heap is in use, on one background thread. startCollecting records the
 * interval and schedules a repeating task built from this collector and a start timer.
 * buildMemorySample turns one Runtime reading into a MemoryReading stamped with a client time
 * taken from that timer. The executor, listener queue and Runtime are fixed at construction, while
 * intervalMs and collectTask change with each start.
 */
package app.metrics;

import android.annotation.SuppressLint;

import androidx.lifecycle.j_2;

import com.google.protobuf.q_2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import perfdata.MemoryReading;

import app.ui2.MicroTimer;
import timing.Numbers;

import firebase.perf.util.PerfLogger;

public final class MemoryGaugeCollector {
    public static final PerfLogger LOGGER = PerfLogger.getInstance();
    public ScheduledFuture collectTask = null;
    public final ScheduledExecutorService executor;
    /**
     * -1 means no start yet; it is set before scheduling, so it holds the new interval even when
     * scheduling is rejected.
     */
    public long intervalMs = -1;
    public final ConcurrentLinkedQueue<MemoryReading> listeners;
    public final Runtime runtime;

    @SuppressLint({"ThreadPoolCreation"})
    public MemoryGaugeCollector() {
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        Runtime appRuntime = Runtime.getRuntime();
        this.executor = service;
        this.listeners = new ConcurrentLinkedQueue<>();
        this.runtime = appRuntime;
    }

    /**
     * interval must be positive: scheduleAtFixedRate throws IllegalArgumentException for a zero or
     * negative period, and only RejectedExecutionException is caught here.
     */
    public final synchronized void startCollecting(long interval, MicroTimer startTime) {
        this.intervalMs = interval;
        try {
            // An initial delay of 0 makes the first run happen at once, then again every interval
            // milliseconds.
            this.collectTask = this.executor.scheduleAtFixedRate(new j_2(this, 4, startTime), 0, interval, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            LOGGER.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }

    public final MemoryReading buildMemorySample(MicroTimer startTime) {
        if (startTime == null) {
            return null;
        }
        // For example, wallMicros of 1,000,000 and a duration of 250 give 1,000,250.
        long dataCollectionTimeInMicros = startTime.wallMicros + startTime.getDurationMicros();
        q_2.a_2 memoryMetric = MemoryReading.newBuilder();
        memoryMetric.s();
        MemoryReading.setClientTimeMicros((MemoryReading) memoryMetric.z, dataCollectionTimeInMicros);
        // Used heap is total minus free bytes, divided by 1024 with truncation: 8,388,608 total
        // and 4,194,304 free give 4,096 KB.
        int heapSpaceInKb = Numbers.toInt(((this.runtime.totalMemory() - this.runtime.freeMemory()) * 1) / 1024);
        memoryMetric.s();
        MemoryReading.setUsedHeapKb((MemoryReading) memoryMetric.z, heapSpaceInKb);
        return (MemoryReading) memoryMetric.q();
    }
}
