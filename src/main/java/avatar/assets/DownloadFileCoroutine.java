package avatar.assets;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.jvm.functions.Function2;

import app.avatar.AvatarLogger;
import app.avatar.AvatarDownloadException;
import app.avatar.AvatarException;
import app.avatar.AvatarNetworkException;
import network.ClientHolder;

// Kind 0 downloads a URL into a file; kind 1 stores a long value under a preferences key.
public final class DownloadFileCoroutine extends td.i_2 implements Function2 {
    public final int kind;
    public final Object target;
    public final Object payload;
    public Object subject;

    /**
     * Kind 0: subject holds the URL, target the destination file, payload an optional report.
     */
    public DownloadFileCoroutine(String url, File file, DownloadReport report, rd.c_2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.subject = url;
        this.target = file;
        this.payload = report;
    }

    /**
     * Kind 1: subject is set later in d to the preferences object the value is written to.
     */
    public DownloadFileCoroutine(j0.d_2 key, Long value, rd.c_2 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.target = key;
        this.payload = value;
    }

    @Override
    public final rd.c_2 d(final Object o, final rd.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new DownloadFileCoroutine((String) this.subject, (File) this.target, (DownloadReport) this.payload, continuation);
            default: {
                DownloadFileCoroutine downloadFileCoroutine = new DownloadFileCoroutine((j0.d_2) this.target, (Long) this.payload, continuation);
                downloadFileCoroutine.subject = o;
                return downloadFileCoroutine;
            }
        }
    }

    @Override
    public final Object h(final Object o) {
        try {
            switch (this.kind) {
                case 0: {
                    AvatarException error = AvatarNetworkException.REQUEST_FAILED;
                    DownloadReport report = (DownloadReport) this.payload;
                    nd.a_2.e(o);
                    final AvatarLogger instance = AvatarLogger.INSTANCE;
                    final String s = (String) this.subject;
                    final File file = (File) this.target;
                    AvatarLogger.INSTANCE.debug("Manager", "Downloading: " + s + " -> " + file.getName());
                    final a8.z_2 requestBuilder = new a8.z_2();
                    requestBuilder.D(s);
                    final com.google.crypto.tink.internal.q_2 request = requestBuilder.g();
                    String host = null;
                    // Parsed only to learn the host for the report; a parse failure must not stop
                    // the download attempt.
                    ef.n_2 build = null;
                    try {
                        final ef.m_2 b = new ef.m_2();
                        b.c(null, s);
                        build = b.a();
                    } catch (final IllegalArgumentException ex) {
                        // Not a valid HTTP URL; the host stays unknown.
                    }
                    if (build != null) {
                        host = build.d;
                    }
                    ef.v_2 response;
                    try {
                        ef.r_2 httpClient = (ef.r_2) ClientHolder.client.getValue();
                        response = new jf.h_2(httpClient, request, false).f();
                    } catch (final Exception t) {
                        if (report != null) {
                            report.versions.put(s, -1);
                            // Only the first known host is kept; later downloads do not overwrite
                            // it.
                            if (report.token == null && host != null) {
                                report.token = host;
                            }
                        }
                        throw t;
                    }
                    if (report != null) {
                        final int code = response.x;
                        // The HTTP status is recorded even on failure, before the success check.
                        report.versions.put(s, code);
                        if (report.token == null && host != null) {
                            report.token = host;
                        }
                    }
                    // On a non-success status the response is closed before throwing, so the
                    // connection is not held open.
                    if (!response.i()) {
                        response.close();
                        throw new AvatarDownloadException(error, error.getMessage());
                    }
                    // Parent directories are created only after a successful response, so failed
                    // downloads leave no empty folders.
                    final File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    final ef.x_2 body = response.A;
                    // A successful response without a body is treated as a download failure.
                    if (body == null) {
                        throw new AvatarDownloadException(error, error.getMessage());
                    }
                    // Nested try blocks close the output and then the input; on error each stream
                    // is closed with the original throwable kept as the cause chain.
                    final InputStream in = body.n().x0();
                    try {
                        final FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            vf.a_2.q(in, fileOutputStream);
                        } catch (final Throwable t) {
                            a.a_2.j(fileOutputStream, t);
                            throw t;
                        }
                        fileOutputStream.close();
                    } catch (final Throwable t) {
                        a.a_2.j(in, t);
                        throw t;
                    }
                    in.close();
                    // The logged size is read from disk after both streams are closed.
                    AvatarLogger.INSTANCE.debug("Manager", "Downloaded: " + file.getName() + " (" + file.length() + " bytes)");
                    return nd.w_2.a;
                }
                default:
                    nd.a_2.e(o);
                    ((j0.b_2) this.subject).c((j0.d_2) this.target, (Long) this.payload);
                    return nd.w_2.a;
            }
        } catch (final Throwable t) {
            // Rethrows checked exceptions unchanged so callers see the original type.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both branches run the body at once and return Unit, whatever the body returned.
        switch (this.kind) {
            case 0: {
                DownloadFileCoroutine coroutine = (DownloadFileCoroutine) d((me.y_2) o, (rd.c_2) o2);
                nd.w_2 unit = nd.w_2.a;
                coroutine.h(unit);
                return unit;
            }
            default: {
                DownloadFileCoroutine coroutine = (DownloadFileCoroutine) d((j0.b_2) o, (rd.c_2) o2);
                nd.w_2 unit = nd.w_2.a;
                coroutine.h(unit);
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
