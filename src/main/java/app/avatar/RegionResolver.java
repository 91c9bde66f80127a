package app.avatar;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import region.RegionClient;
import region.RegionInfo;

/**
 * Suspend lambda that looks up the endpoint for an avatar id and key through RegionClient.resolve.
 * The mode field selects one of two variants that make the same lookup and differ only in the log
 * level and message used on failure. create copies the captured arguments and the mode into a new
 * instance bound to the given continuation, and invoke runs that instance's body at once. The body
 * returns a String or null.
 */
public final class RegionResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: background refresh, 1: on-demand resolve
    public final int mode;
    public final String $avatarId;
    public final String $key;

    public RegionResolver(String str, String str2, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.$avatarId = str;
        this.$key = str2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any mode other than 0 becomes 1 in the copy, so an unexpected value behaves as an
        // on-demand resolve.
        switch (mode) {
            case 0:
                return new RegionResolver(this.$avatarId, this.$key, continuation, 0);
            default:
                return new RegionResolver(this.$avatarId, this.$key, continuation, 1);
        }
    }

    // Returns the resolved endpoint, or null when it is missing, empty or the lookup fails.
    @Override
    public final Object invokeSuspend(Object $result) {
        String str = this.$avatarId;
        String str2 = this.$key;
        String str3 = null;
        switch (mode) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any lookup is made.
                ResultKt.throwOnFailure($result);
                try {
                    RegionInfo info = RegionClient.resolve(str, str2, null).region;
                    if (info != null) {
                        String endpoint = info.endpoint;
                        // A zero-length endpoint counts as missing, so a region with endpoint ""
                        // yields null, the same as no region at all.
                        if (endpoint != null && endpoint.length() > 0) {
                            str3 = endpoint;
                        }
                    }
                } catch (Throwable th) {
                    // Any exception thrown during the lookup is logged at debug level, and the
                    // method then returns null.
                    Log.d("RegionResolver", "background refresh failed (cached value stays): " + th.getMessage());
                }
                return str3;
            default:
                ResultKt.throwOnFailure($result);
                try {
                    RegionInfo info = RegionClient.resolve(str, str2, null).region;
                    if (info != null) {
                        String endpoint = info.endpoint;
                        if (endpoint != null && endpoint.length() > 0) {
                            str3 = endpoint;
                        }
                    }
                } catch (Throwable th) {
                    // The on-demand variant logs at warning level instead, and also returns null.
                    Log.w("RegionResolver", "auto resolve error: " + th.getMessage());
                }
                return str3;
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RegionResolver) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
