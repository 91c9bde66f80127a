/*
 * Bundles three functions behind one Function, chosen by kind: a retry check on an HTTP response,
 * a retry check on an IOException, and a formatter for a map entry. Kinds 0 and 1 return a Boolean
 * and any other kind returns a String.
 */
package app.http;

import io.opentelemetry.exporter.internal.RetryUtil;

import okhttp3.Response;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

public final class MultiFunction implements Function {
    // Selects which of the bundled functions apply() performs.
    public final int kind;

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                // True when the response status code is in OpenTelemetry's retryable set.
                return Boolean.valueOf(RetryUtil.retryableHttpResponseCodes().contains(((Response) obj).code()));
            case 1:
                IOException iOException = (IOException) obj;
                boolean z = true;
                // A socket timeout counts as retryable only when its message is null or mentions a
                // connect timeout, so read timeouts return false.
                if (iOException instanceof SocketTimeoutException) {
                    String message = iOException.getMessage();
                    if (message != null && !message.toLowerCase(Locale.ROOT).contains("connect timed out")) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                } else if (iOException instanceof ConnectException) {
                    return true;
                } else {
                    return false;
                }
            default:
                // Formats the entry as key=v1,v2: ("a", ["x","y"]) gives a=x,y, and an empty value
                // list gives a=.
                Map.Entry entry = (Map.Entry) obj;
                StringBuilder sb = new StringBuilder();
                sb.append((String) entry.getKey());
                sb.append("=");
                StringBuilder joined = new StringBuilder();
                Iterator iterator = ((Iterable) entry.getValue()).iterator();
                while (iterator.hasNext()) {
                    joined.append((CharSequence) iterator.next());
                    if (iterator.hasNext()) {
                        joined.append((CharSequence) ",");
                    }
                }
                return sb.append(joined.toString()).toString();
        }
    }
}
