/*
 * Adds each accepted string as a value of one fixed header name on an OkHttp request builder, so a
 * list of values becomes repeated headers.
 */
package app.http;

import okhttp3.Request;

import java.util.function.Consumer;

public final class PropertyConsumer implements Consumer {
    public final Request.Builder transition;
    public final String key;

    public PropertyConsumer(Request.Builder transition, String key) {
        this.transition = transition;
        this.key = key;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        String value = (String) obj;
        String name = this.key;
        this.transition.addHeader(name, value);
    }
}
