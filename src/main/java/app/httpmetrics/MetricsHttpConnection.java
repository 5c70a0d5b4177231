/*
 * Decorates an HttpURLConnection so that each wrapped call also feeds one shared MetricsBuilder:
 * the URL at construction, the start time and method on first use, and the response code, content
 * type and length and time to first response. The -1 sentinels in requestStartTime and
 * responseTime make those timestamps one-shot. Streams are wrapped in MetricsInputStream or
 * MetricsOutputStream with the same builder and timer, while non-stream content completes the
 * metric at once. On IOException the metric is handed to MessageFormatter.recordException before
 * the exception is rethrown.
 */
package app.httpmetrics;

import com.google.protobuf.q_2;
import firebase.perf.util.PerfLogger;
import metrics.MetricsBuilder;
import proto.RequestMetric;
import app.ui2.MicroTimer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Wraps an HttpURLConnection to monitor network metrics
 */
public final class MetricsHttpConnection {

    /**
     * Shared logger, used only for the debug note when the error-stream path cannot read a
     * response code.
     */
    public static final PerfLogger LOGGER = PerfLogger.getInstance();
    public final HttpURLConnection connection;
    public final MetricsBuilder metricsBuilder;
    public final MicroTimer timer;
    /**
     * -1 means no start recorded yet; connect and recordRequestMethod set it once from the timer's
     * wall clock after a reset.
     */
    public long requestStartTime = -1L;
    /**
     * -1 means time to response is not yet taken; the first getResponseCode or getResponseMessage
     * wrapper sets it.
     */
    public long responseTime = -1L;

    public MetricsHttpConnection(HttpURLConnection connection, MicroTimer timer, MetricsBuilder metricsBuilder) {
        this.connection = connection;
        this.metricsBuilder = metricsBuilder;
        this.timer = timer;
        // The URL is recorded up front, so even a request that fails on connect has it in its
        // metric.
        this.metricsBuilder.setUrl(connection.getURL().toString());
    }

    /**
     * Wraps HttpURLConnection#connect()
     *
     * @throws IOException
     */
    public final void connect() throws IOException {
        // Only the first call resets the timer, so later calls keep measuring from the original
        // start.
        if (requestStartTime == -1) {
            timer.reset();
            requestStartTime = timer.wallMicros;
            metricsBuilder.setRequestStartTimeMicros(requestStartTime);
        }

        try {
            connection.connect();
        } catch (IOException e) {
            // The failure is recorded before rethrowing, so the caller still sees the original
            // exception.
            MessageFormatter.recordException(timer, metricsBuilder, metricsBuilder);
            throw e;
        }
    }

    /**
     * Wraps HttpURLConnection#getContent()
     *
     * @return an object with metrics
     * @throws IOException
     */
    public final Object getContentWithMetrics() throws IOException {
        MicroTimer timer = this.timer;
        // Runs before getResponseCode so the start time and method are in place even if the
        // request is first sent here.
        recordRequestMethod();
        int responseCode = connection.getResponseCode();
        metricsBuilder.setResponseCode(responseCode);
        Object content;
        try {
            content = connection.getContent();
        } catch (IOException e) {
            MessageFormatter.recordException(timer, metricsBuilder, metricsBuilder);
            throw e;
        }
        // A stream is wrapped so reading it goes on feeding the builder; any other content is
        // already complete, so length, type and elapsed time are set and the metric is finished.
        if (content instanceof InputStream) {
            metricsBuilder.setResponseContentType(connection.getContentType());
            content = new MetricsInputStream((InputStream) content, metricsBuilder, timer);
        } else {
            metricsBuilder.setResponseContentType(connection.getContentType());
            metricsBuilder.setResponseContentLength(connection.getContentLength());
            metricsBuilder.setResponseTimeMicros(timer.durationMicros());
            metricsBuilder.complete();
        }
        return content;
    }

    /**
     * Wraps HttpURLConnection#getContent(Class[])
     *
     * @param types Class array specifying the object.
     * @return an object with metrics
     * @throws IOException
     */
    public final Object getContentWithTypes(Class[] types) throws IOException {
        // Same flow as getContentWithMetrics, except the content types are passed through to the
        // connection.
        MicroTimer timer = this.timer;
        recordRequestMethod();
        int responseCode = connection.getResponseCode();
        metricsBuilder.setResponseCode(responseCode);
        Object content;
        try {
            content = connection.getContent(types);
        } catch (IOException e) {
            MessageFormatter.recordException(timer, metricsBuilder, metricsBuilder);
            throw e;
        }
        if (content instanceof InputStream) {
            metricsBuilder.setResponseContentType(connection.getContentType());
            content = new MetricsInputStream((InputStream) content, metricsBuilder, timer);
        } else {
            metricsBuilder.setResponseContentType(connection.getContentType());
            metricsBuilder.setResponseContentLength(connection.getContentLength());
            metricsBuilder.setResponseTimeMicros(timer.durationMicros());
            metricsBuilder.complete();
        }
        return content;
    }

    /**
     * Wraps HttpURLConnection#getErrorStream()
     *
     * @return InputStream
     */
    public final InputStream getErrorStreamWithMetrics() {
        HttpURLConnection connection;
        InputStream inputStream = null;
        connection = this.connection;
        MetricsBuilder metricsBuilder = this.metricsBuilder;
        recordRequestMethod();
        // A failure to read the code is only logged, so the error stream is still returned.
        try {
            metricsBuilder.setResponseCode(connection.getResponseCode());
        } catch (IOException e) {
            LOGGER.debug("IOException thrown trying to obtain the response code");
        }
        InputStream inputStream1 = connection.getErrorStream();
        // When the connection has no error stream, null is returned unwrapped.
        if (inputStream1 != null) {
            inputStream = new MetricsInputStream(inputStream1, metricsBuilder, timer);
        }

        return inputStream;
    }

    /**
     * Wraps HttpURLConnection#getInputStream()
     *
     * @return InputStream
     * @throws IOException if an I/O error occurs while opening the input stream
     */
    public final InputStream getInputStreamWithMetrics() throws IOException {
        MicroTimer timer = this.timer;
        recordRequestMethod();
        int responseCode = connection.getResponseCode();
        metricsBuilder.setResponseCode(responseCode);
        // Code and content type are recorded before the body stream is opened, so they stay in the
        // metric even if getInputStream throws.
        metricsBuilder.setResponseContentType(connection.getContentType());
        try {
            InputStream inputStream = connection.getInputStream();
            if (inputStream != null) {
                inputStream = new MetricsInputStream(inputStream, metricsBuilder, timer);
            }
            return inputStream;
        } catch (IOException e) {
            MessageFormatter.recordException(timer, metricsBuilder, metricsBuilder);
            throw e;
        }
    }

    /**
     * Wraps HttpURLConnection#getOutputStream()
     *
     * @return MetricsOutputStream
     * @throws IOException
     */
    public final OutputStream getOutputStreamWithMetrics() throws IOException {
        MicroTimer timer = this.timer;
        MetricsBuilder metricsBuilder = this.metricsBuilder;

        // Unlike the read paths this does not call recordRequestMethod, so writing a body alone
        // sets no start time or method.
        try {
            OutputStream outputStream = connection.getOutputStream();
            if (outputStream != null) {
                outputStream = new MetricsOutputStream(outputStream, metricsBuilder, timer);
            }

            return outputStream;
        } catch (IOException e) {
            MessageFormatter.recordException(timer, metricsBuilder, metricsBuilder);
            throw e;
        }
    }

    /**
     * Wraps HttpURLConnection#getResponseCode()
     *
     * @return the HTTP status code
     * @throws IOException
     */
    public final int getResponseCodeWithMetrics() throws IOException {
        recordRequestMethod();
        // Time to response is taken only on the first call; later calls keep the first value.
        if (responseTime == -1L) {
            responseTime = timer.durationMicros();
            // the time is written straight into the metric message
            q_2.a_2 protoBuilder = metricsBuilder.protoBuilder;
            protoBuilder.s();
            RequestMetric.setTimeToResponseInitiatedMicros((RequestMetric) protoBuilder.z, responseTime);
        }
        try {
            int responseCode = connection.getResponseCode();
            metricsBuilder.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            MessageFormatter.recordException(timer, metricsBuilder, metricsBuilder);
            throw e;
        }
    }

    /**
     * Wraps HttpURLConnection#getResponseMessage()
     *
     * @return the HTTP response message
     * @throws IOException
     */
    public final String getResponseMessageWithMetrics()
            throws IOException {
        HttpURLConnection connection;
        connection = this.connection;
        recordRequestMethod();
        if (this.responseTime == -1L) {
            responseTime = timer.durationMicros();
            // the time is written straight into the metric message
            q_2.a_2 protoBuilder = metricsBuilder.protoBuilder;
            protoBuilder.s();
            RequestMetric.setTimeToResponseInitiatedMicros((RequestMetric) protoBuilder.z, responseTime);
        }
        try {
            String responseMessage = connection.getResponseMessage();
            // The response code is read after the message so the metric carries it too.
            metricsBuilder.setResponseCode(connection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            MessageFormatter.recordException(timer, metricsBuilder, metricsBuilder);
            throw e;
        }
    }

    /**
     * Starts the clock if nothing else has, then records the method: the connection's own value,
     * or, when that is null, POST if doOutput is set and GET otherwise.
     */
    public final void recordRequestMethod() {
        if (requestStartTime == -1) {
            timer.reset();
            requestStartTime = timer.wallMicros;
            metricsBuilder.setRequestStartTimeMicros(requestStartTime);
        }

        String requestMethod = connection.getRequestMethod();
        if (requestMethod != null) {
            metricsBuilder.setRequestMethod(requestMethod);
        } else if (connection.getDoOutput()) {
            metricsBuilder.setRequestMethod("POST");
        } else {
            metricsBuilder.setRequestMethod("GET");
        }
    }

    // everything below here is delegate methods

    @Override
    public final boolean equals(Object arg0) {
        // Equality, hash code and text all come from the wrapped connection.
        return connection.equals(arg0);
    }

    @Override
    public final int hashCode() {
        return connection.hashCode();
    }

    @Override
    public final String toString() {
        return connection.toString();
    }
}
