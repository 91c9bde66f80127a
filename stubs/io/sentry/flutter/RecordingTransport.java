// Stand-in for the error-reporting service's HTTP transport (Sentry's AsyncHttpTransport): nothing is
// sent; each envelope that would go out is kept in order, for a test or the start example to read.
package io.sentry.flutter;

import io.sentry.Hint;
import io.sentry.ITransportFactory;
import io.sentry.SentryEnvelope;
import io.sentry.transport.ITransport;
import io.sentry.transport.RateLimiter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RecordingTransport implements ITransport {
    public static final List<SentryEnvelope> SENT = new CopyOnWriteArrayList<>();
    public static final ITransportFactory FACTORY = (options, requestDetails) -> new RecordingTransport();

    @Override
    public void send(SentryEnvelope envelope, Hint hint) {
        SENT.add(envelope);
    }

    @Override
    public void flush(long timeoutMillis) {}

    @Override
    public RateLimiter getRateLimiter() {
        return null;
    }

    @Override
    public void close(boolean isRestarting) {}

    @Override
    public void close() {}
}
