/*
 * Converts a Trace, and recursively every sub-trace in trace.F, into one nested n_2 value.
 * Counters go in by name with their current counts, custom attributes and spans are added after
 * them, and q() produces the result.
 */
package app.metrics2;

import com.google.firebase.perf.metrics.Trace;

import fd.l_2;
import fd.n_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds perf metrics based on a trace.
 */
public final class TraceMetricBuilder {
  public final Trace trace;

  public TraceMetricBuilder(Trace trace) {
    this.trace = trace;
  }

  public n_2 buildPerfMetric() {
    final n_2.a_2 traceMetric = n_2.Z();
    traceMetric.B(trace.B);
    traceMetric.y(trace.I.s);
    traceMetric.A(
            trace.J.z - trace.I.z);

    for (NamedCounter counter : (Collection<NamedCounter>) trace.C.values()) {
      traceMetric.x(counter.name, counter.count.get());
    }

    if (!trace.F.isEmpty()) {
      for (Trace subTrace : (ArrayList<Trace>) trace.F) {
        traceMetric.w(new TraceMetricBuilder(subTrace).buildPerfMetric());
      }
    }

    Map<String, String> customAttributes = trace.getAttributes();
    traceMetric.s();
    n_2.K(traceMetric.z).putAll(customAttributes);

    List<bd.a_2> traceSpans;

    // Spans are copied while holding trace.E's lock, dropping null entries, so the conversion
    // below works on a fixed list even if trace.E changes afterward.
    synchronized (trace.E) {
      List<bd.a_2> spans = new ArrayList<>();
      for (bd.a_2 span : trace.E) {
        if (span != null) {
          spans.add(span);
        }
      }
      traceSpans = Collections.unmodifiableList(spans);
    }

    final l_2[] spans = bd.a_2.b(traceSpans);
    // When the conversion returns null, no spans are attached.
    if (spans != null) {
      List<l_2> spansList = Arrays.asList(spans);
      traceMetric.s();
      n_2.M(traceMetric.z, spansList);
    }

    return traceMetric.q();
  }
}
