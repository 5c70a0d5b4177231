/*
 * OkHttp Callback decorator that fills a MetricsBuilder for an asynchronous call before forwarding
 * each outcome to the wrapped callback. The start time is fixed at construction and paired with an
 * end time read from the timer when a response arrives. On failure the request's URL, method and
 * start time are recorded, and MessageFormatter.recordException finishes the metric. In both paths
 * the metric work runs before the delegate, which still receives the same call, response or
 * exception.
 */
package app.httpmetrics;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import connection.Call;
import metrics.MetricsBuilder;
import okhttp.Callback;
import okhttp.HttpUrl;
import okhttp.Request;
import okhttp.Response;
import app.ui2.MicroTimer;
import transport.TransportConfig;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Wraps an OkHttp callback to record request metrics.
 */
public final class MetricsCallback implements Callback {

    public final Callback delegate;
    public final MetricsBuilder metricsBuilder;
    public final MicroTimer timer;
    public final long startTime;

    public MetricsCallback(Callback callback, TransportConfig networkRequestMetricBuilder, MicroTimer timer, long startTime) {
        delegate = callback;
        // The builder is created here from the given TransportConfig, so each callback instance
        // fills its own metric.
        metricsBuilder = new MetricsBuilder(networkRequestMetricBuilder);
        this.startTime = startTime;
        this.timer = timer;
    }

    @Override // Callback
    public final void onResponse(
            Call call, Response response) {
        MicroTimer timer = this.timer;

        long endTimeMicros = timer.durationMicros();
        FirebasePerfOkHttpClient.a(response, metricsBuilder, startTime, endTimeMicros);
        delegate.onResponse(call, response);
    }

    @Override // Callback
    public final void onFailure(Call call, IOException e) {
        Request request = call.request;
        MetricsBuilder builder = metricsBuilder;
        // URL and method are copied only when the request and each of these parts are non-null, so
        // a partial request still gets its start time recorded.
        if (request != null) {
            HttpUrl url = request.url;
            if (url != null) {
                URL url1 = null;
                try {
                    url1 = new URL(url.urlString);
                } catch (MalformedURLException e1) {
                    throw new RuntimeException(e1);
                }
                final String string = url1.toString();
                builder.setUrl(string);
            }

            String method = request.method;
            if (method != null) {
                builder.setRequestMethod(method);
            }
        }
        final long start_time = startTime;
        builder.setRequestStartTimeMicros(start_time);
        MicroTimer timer = this.timer;
        MessageFormatter.recordException(timer, builder, builder);
        delegate.onFailure(call, e);
    }
}
