/*
 * Apache HttpClient ResponseHandler decorator that completes a MetricsBuilder from the response
 * and then hands the response to the wrapped handler. Elapsed time and status code are always set,
 * while content length and type are set only when ResponseHeaders finds them.
 */
package app.httpmetrics;

import metrics.MetricsBuilder;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import app.ui2.MicroTimer;

import java.io.IOException;

/**
 * Records response metrics for Apache HTTP Client responses before passing them to the wrapped handler.
 */
public final class MetricsResponseHandler<T> implements ResponseHandler<T> {

    public final ResponseHandler<? extends T> delegate;
    public final MicroTimer timer;
    public final MetricsBuilder metricsBuilder;


    public MetricsResponseHandler(ResponseHandler<? extends T> delegate, MicroTimer timer, MetricsBuilder metricsBuilder) {
        this.delegate = delegate;
        this.timer = timer;
        this.metricsBuilder = metricsBuilder;
    }

    @Override
    public final T handleResponse(HttpResponse httpResponse) throws IOException {
        metricsBuilder.setResponseTimeMicros(timer.durationMicros());
        metricsBuilder.setResponseCode(httpResponse.getStatusLine().getStatusCode());

        // set content length and type
        Long l = ResponseHeaders.getContentLength(httpResponse);
        if (l != null) {
            metricsBuilder.setResponseContentLength(l);
        }
        String contentType = ResponseHeaders.getContentType(httpResponse);
        if (contentType != null) {
            metricsBuilder.setResponseContentType(contentType);
        }

        // The metric is completed before the delegate runs, so the delegate's processing time is
        // not counted and an exception from it leaves the metric already finished.
        metricsBuilder.complete();
        return delegate.handleResponse(httpResponse);
    }
}
