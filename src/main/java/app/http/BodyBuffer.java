/*
 * Reads an OkHttp response body fully into a byte array once and caches it in cachedBytes. Later
 * bufferBody calls return the same array without touching the already consumed stream.
 */
package app.http;

import app.bridge.Preconditions;

import kotlin.io.CloseableKt;

import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import java.io.IOException;

public final class BodyBuffer {
    public byte[] cachedBytes;
    public final Response request;
    public final ResponseBody body;

    public BodyBuffer(Response httpRequest, ResponseBody responseBody) {
        this.request = httpRequest;
        this.body = responseBody;
    }

    public final byte[] bufferBody() throws IOException {
        if (this.cachedBytes == null) {
            ResponseBody responseBody = this.body;
            long contentLength = responseBody.contentLength();
            // A body longer than Integer.MAX_VALUE bytes cannot fit in one array. An unknown
            // length of -1 passes this check.
            if (contentLength > 2147483647L) {
                Preconditions.fail("Cannot buffer entire body for content length: " + contentLength);
                return null;
            }
            BufferedSource source = responseBody.source();
            byte[] bytes;
            try {
                bytes = source.readByteArray();
            } catch (Throwable th) {
                // On a read failure the source is closed together with the original throwable,
                // which then propagates.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(source, th);
                }
            }
            source.close();
            int length = bytes.length;
            // A known length must match the bytes read: a header of 100 with 80 bytes read throws,
            // and -1 skips the check.
            if (contentLength != -1L && contentLength != ((long) length)) {
                throw new IOException("Content-Length (" + contentLength + ") and stream length (" + length + ") disagree");
            }
            this.cachedBytes = bytes;
        }
        return this.cachedBytes;
    }
}
