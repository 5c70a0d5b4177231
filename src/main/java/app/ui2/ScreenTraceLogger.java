/*
 * Copies the a, b and c counts of a b_2 onto a Trace as _fr_tot, _fr_slo and _fr_fzn, storing only
 * counts above zero, then logs all three counts, zeros included.
 */
package app.ui2;

import com.google.firebase.perf.metrics.Trace;

import firebase.perf.util.a_2;

import app.metrics2.b_2;

public final class ScreenTraceLogger {
    public static final a_2 logger = a_2.d();

    public static void logFrameMetrics(Trace trace, b_2 metrics) {
        int i = metrics.a;
        if (i > 0) {
            trace.putMetric("_fr_tot", (long) metrics.a);
        }
        int i2 = metrics.b;
        if (i2 > 0) {
            trace.putMetric("_fr_slo", (long) metrics.b);
        }
        int i3 = metrics.c;
        if (i3 > 0) {
            trace.putMetric("_fr_fzn", (long) metrics.c);
        }
        a_2 perfLogger = logger;
        StringBuilder sb = new StringBuilder();
        sb.append("Screen trace: ");
        sb.append(trace.B);
        sb.append(" _fr_tot:");
        sb.append(metrics.a);
        sb.append(" _fr_slo:");
        sb.append(metrics.b);
        sb.append(" _fr_fzn:");
        sb.append(metrics.c);
        perfLogger.a(sb.toString());
    }
}
