/*
 * Wraps a batch of downloads in a two-argument coroutine body. invoke copies the captured context,
 * file, report, download function, counter and item list into a fresh instance through d, then
 * runs h on it. h hands those same values and the received scope to a new ResourcePreloader and
 * returns what that call produces.
 */
package avatar.assets;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function2;

public final class LaunchDownloadsCoroutine extends td.i_2 implements Function2 {
    public Object scope;
    public final nd.g_2 context;
    public final File file;
    public final DownloadReport report;
    public final Function2 download;
    public final AtomicInteger completed;
    public final List items;

    public LaunchDownloadsCoroutine(nd.g_2 context, File file, DownloadReport report, Function2 download,
                                    AtomicInteger completed, List items, rd.c_2 completion) {
        super(2, completion);
        this.context = context;
        this.file = file;
        this.report = report;
        this.download = download;
        this.completed = completed;
        this.items = items;
    }

    @Override
    public final rd.c_2 d(Object value, rd.c_2 completion) {
        AtomicInteger completed = this.completed;
        List items = this.items;
        // The counter and list are passed by reference, so every copy and its preloader share one
        // AtomicInteger and one list.
        LaunchDownloadsCoroutine coroutine = new LaunchDownloadsCoroutine(
                this.context, this.file, this.report, this.download,
                completed, items, completion);
        // The first argument of invoke, kept here for h to read.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object h(Object result) {
        nd.a_2.e(result);
        me.y_2 scope = (me.y_2) this.scope;
        List items = this.items;
        nd.g_2 context = this.context;
        File file = this.file;
        DownloadReport report = this.report;
        Function2 download = this.download;
        AtomicInteger completed = this.completed;
        return me.b0_2.c(
                scope, null,
                new ResourcePreloader(context, file, report, download, completed, items, null),
                3);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LaunchDownloadsCoroutine) this.d((me.y_2) p1, (rd.c_2) p2))
                .h(nd.w_2.a);
    }
}
