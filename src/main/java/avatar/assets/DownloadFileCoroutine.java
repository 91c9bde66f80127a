/*
 * Runs one of two coroutine bodies chosen by kind. One fetches a URL over HTTP with the client
 * held by ClientHolder and streams the body into a file. The other sets a long value on a
 * MutablePreferences under a given key. For downloads, an optional report records the HTTP status
 * per URL (-1 when the call fails) and the host of the first parsable URL. invoke builds a fresh
 * copy through create and runs invokeSuspend on it, and kind 1 only works through that path
 * because create is where the preferences object is stored.
 */
package avatar.assets;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.avatar.AvatarLogger;
import app.avatar.AvatarDownloadException;
import app.avatar.AvatarException;
import app.avatar.NamedEntity;
import network.ClientHolder;

// Kind 0 downloads a URL into a file; kind 1 stores a long value under a preferences key.
public final class DownloadFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * Holds the URL for kind 0. For kind 1 it stays null until create stores the preferences
     * object here.
     */
    public Object subject;

    public DownloadFileCoroutine(String url, File file, CharacterListLoader report, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.subject = url;
        this.target = file;
        this.payload = report;
    }

    public DownloadFileCoroutine(Preferences.Key key, Long value, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.target = key;
        this.payload = value;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new DownloadFileCoroutine((String) this.subject, (File) this.target, (CharacterListLoader) this.payload, continuation);
            default: {
                DownloadFileCoroutine downloadFileCoroutine = new DownloadFileCoroutine((Preferences.Key) this.target, (Long) this.payload, continuation);
                // The first argument of invoke becomes the MutablePreferences that invokeSuspend
                // writes to.
                downloadFileCoroutine.subject = o;
                return downloadFileCoroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            switch (this.kind) {
                case 0: {
                    // Both failure paths below, a non-2xx response and a missing body, throw with
                    // this error and its name.
                    NamedEntity error = AvatarDownloadException.DOWNLOAD_FAILED;
                    CharacterListLoader report = (CharacterListLoader) this.payload;
                    ResultKt.throwOnFailure(o);
                    final AvatarLogger instance = AvatarLogger.INSTANCE;
                    final String s = (String) this.subject;
                    final File file = (File) this.target;
                    AvatarLogger.INSTANCE.debug("Manager", "Downloading: " + s + " -> " + file.getName());
                    final Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(s);
                    final Request request = requestBuilder.build();
                    String host = null;
                    HttpUrl build = null;
                    // A string that HttpUrl cannot parse leaves host null, so the report's host is
                    // not set from it.
                    try {
                        build = HttpUrl.get(s);
                    } catch (final IllegalArgumentException ex) {
                        // Not a valid HTTP URL; the host stays unknown.
                    }
                    if (build != null) {
                        host = build.host();
                    }
                    Response response;
                    try {
                        OkHttpClient httpClient = ClientHolder.client.getValue();
                        response = httpClient.newCall(request).execute();
                    } catch (final Exception t) {
                        if (report != null) {
                            report.versions.put(s, -1);
                            if (report.token == null && host != null) {
                                report.token = host;
                            }
                        }
                        throw t;
                    }
                    if (report != null) {
                        final int code = response.code();
                        // Every completed call is recorded, including error codes such as 404,
                        // before the success check below.
                        report.versions.put(s, code);
                        if (report.token == null && host != null) {
                            report.token = host;
                        }
                    }
                    if (!response.isSuccessful()) {
                        // Closing releases the connection before throwing, and the body is not
                        // read.
                        response.close();
                        throw new AvatarException(error, error.getName());
                    }
                    final File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        // Creates any missing parent directories so FileOutputStream can open the
                        // target; an existing file is truncated.
                        parentFile.mkdirs();
                    }
                    final ResponseBody body = response.body();
                    if (body == null) {
                        throw new AvatarException(error, error.getName());
                    }
                    final InputStream in = body.source().inputStream();
                    try {
                        final FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            // Copies with an 8192-byte buffer. On failure, closeFinally closes the
                            // stream, attaches any close error as suppressed and then the error is
                            // rethrown.
                            ByteStreamsKt.copyTo(in, fileOutputStream, 8192);
                        } catch (final Throwable t) {
                            CloseableKt.closeFinally(fileOutputStream, t);
                            throw t;
                        }
                        fileOutputStream.close();
                    } catch (final Throwable t) {
                        CloseableKt.closeFinally(in, t);
                        throw t;
                    }
                    in.close();
                    // file.length() reads the size from disk after both streams are closed.
                    AvatarLogger.INSTANCE.debug("Manager", "Downloaded: " + file.getName() + " (" + file.length() + " bytes)");
                    return Unit.INSTANCE;
                }
                default:
                    ResultKt.throwOnFailure(o);
                    ((MutablePreferences) this.subject).set((Preferences.Key) this.target, (Long) this.payload);
                    return Unit.INSTANCE;
            }
        } catch (final Throwable t) {
            // Rethrows checked and unchecked throwables alike without wrapping them.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                DownloadFileCoroutine coroutine = (DownloadFileCoroutine) create((CoroutineScope) o, (Continuation) o2);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is discarded, and Unit is returned whenever it
                // completes without throwing.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                DownloadFileCoroutine coroutine = (DownloadFileCoroutine) create((MutablePreferences) o, (Continuation) o2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    // Rethrows any throwable without declaring it, as Kotlin code may.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
