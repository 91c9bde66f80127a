package network;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;

/** The one OkHttp client the SDK's REST calls share, built on first use. */
public final class ClientHolder {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first uses still build a single
     * client.
     */
    public static final Lazy<OkHttpClient> client = LazyKt.lazy(OkHttpClient::new);
}
