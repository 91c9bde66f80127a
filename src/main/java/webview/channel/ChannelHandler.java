/*
 * Collects static helpers that each build a message and throw one specific exception, plus a
 * handler whose int kind, fixed at construction and its only state, selects how it acts in three
 * callback roles. As a MessageHandler it answers a WebView feature query with a one-element list,
 * or with a three-element error list when the check throws. As a Reply it sorts an incoming reply
 * into an error from [code, message, details], a success, or a channel-error naming the channel
 * for its kind. As a ListenerSet.Event it accepts an AnalyticsListener.
 */
package webview.channel;

import android.util.Log;

import androidx.webkit.WebViewFeature;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.gms.internal.measurement.v1_2;
import com.google.android.gms.internal.measurement.w1_2;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.AndroidWebKitError;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ChannelHandler implements BasicMessageChannel.Reply, BasicMessageChannel.MessageHandler, ListenerSet.Event {
    /**
     * reply() handles 0 and 2 explicitly and treats every other value like the X509Certificate
     * channel; invoke() returns for every value.
     */
    public final int kind;

    public ChannelHandler(int kind) {
        this.kind = kind;
    }

    public static void throwDecodeFailure() throws v1_2 {
        throw new v1_2();
    }

    public static void throwInvalidFieldNumber(int fieldNumber) {
        throw new IllegalArgumentException(fieldNumber + " is not a valid field number.");
    }

    public static void throwNegativeSize(int capacity, int size) {
        // The capacity argument only presizes the builder and is not part of the text, so
        // throwNegativeSize(64, -3) throws with "serialized size must be non-negative, was -3".
        String message = new StringBuilder(capacity)
                .append((Object) "serialized size must be non-negative, was ")
                .append(size).toString();
        throw new IllegalStateException(message);
    }

    public static void throwParameterMismatch(int required, int provided, Object before, Object after) {
        // Parts are joined with no separators: before "x", after "y", required 2 and provided 5
        // give "xy2 parameters found 5".
        String message = "" + before + after + required + " parameters found " + provided;
        throw new IllegalArgumentException(message);
    }

    public static void throwNullSubfield(int field, Object value) {
        String message = "Source subfield " + field + " is present but null: " + value;
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(int index, StringBuilder context) {
        // The index is appended to the caller's own builder, so that StringBuilder is changed
        // before the exception is thrown.
        context.append(index);
        String message = context.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwUtf8TooLong(long length) {
        String message = "UTF-8 length does not fit in int: " + length;
        throw new IllegalArgumentException(message);
    }

    public static void throwInvalidRead(Object stream, int result) {
        String message = stream + "#read(byte[]) returned invalid result: " + result + "\nThe InputStream implementation is buggy.";
        throw new IllegalStateException(message);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast is unchecked and erased, so the throwable itself propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e), and the method
        // never returns normally.
        throw (T) t;
    }

    public static void throwWrapped(String message) {
        // w1_2 is thrown and caught at once so it can leave through rethrow without a throws
        // clause on this method.
        try {
            throw new w1_2(message);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void throwIllegalArgument(String prefix, Object value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgumentPair(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateMulti(String prefix, Object a, Object b, Object c, Object d) {
        String message = new StringBuilder(prefix).append(a).append(b).append(c).append(d).toString();
        throw new IllegalStateException(message);
    }

    public static void throwParseException(StringBuilder context, Object value, Throwable cause) {
        // As in throwIndexOutOfBounds, the caller's builder receives the value; cause is kept as
        // the JsonSyntaxException's cause.
        context.append(value);
        String message = context.toString();
        throw new com.google.gson.JsonSyntaxException(message, cause);
    }

    public static void throwIllegalState(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnsupportedWith(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalStateWith(String message, Object value) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwJsonException(String prefix, Object value) {
        // value.toString() is called explicitly, so a null value throws NullPointerException here
        // rather than appending "null" as the other helpers do.
        throw new com.google.gson.JsonParseException(new StringBuilder(prefix).append((Object) value.toString()).toString());
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply callback) {
        // These casts run outside the try, so a message that is not a List, is empty, or has a
        // non-String first element throws to the caller instead of being sent back as an error
        // reply.
        Object value = ((List) message).get(0);
        String key = (String) value;
        List reply;
        try {
            // Success is a one-element list holding the Boolean, which keeps it apart from the
            // three-element error form that reply() detects with size() > 1.
            reply = Collections.singletonList(WebViewFeature.isFeatureSupported(key));
        } catch (Throwable e) {
            if (e instanceof AndroidWebKitError) {
                AndroidWebKitError error = (AndroidWebKitError) e;
                // AndroidWebKitError supplies its own code, message and details unchanged.
                reply = Arrays.asList(error.code, error.message, error.details);
            } else {
                // Any other throwable becomes [simple class name, toString(), cause plus stack
                // trace]; an IllegalStateException, for example, yields code
                // "IllegalStateException".
                String simpleName = e.getClass().getSimpleName();
                String description = e.toString();
                StringBuilder sb = new StringBuilder();
                sb.append("Cause: ");
                sb.append(e.getCause());
                sb.append(", Stacktrace: ");
                sb.append(Log.getStackTraceString(e));
                reply = Arrays.asList(simpleName, description, sb.toString());
            }
        }
        callback.reply(reply);
    }

    /**
     * The second argument is not stored, so this builds the same object as the one-argument
     * constructor.
     */
    public ChannelHandler(int kind, Object ignored) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object obj) {
        // The cast still throws ClassCastException for an argument that is not an
        // AnalyticsListener, even though no kind calls the listener.
        AnalyticsListener replyTarget = (AnalyticsListener) obj;
        switch (this.kind) {
            case 23:
                return;
            case 24:
                return;
            case 25:
                return;
            case 26:
                return;
            case 27:
                return;
            case 28:
                return;
            default:
                return;
        }
    }

    // A reply list of more than one element carries [code, message, details] of an error.
    @Override
    public void reply(Object message) {
        switch (this.kind) {
            // Kind 0 is the WebViewClient.onReceivedRequestError reply. A List with more than one
            // element must hold at least three, since get(2) is read; a one-element list is the
            // success form; null or any non-List falls through to the channel-error branch.
            case 0: {
                if (message instanceof List) {
                    List list = (List) message;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        String errorMessage = (String) list.get(1);
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, errorMessage, details);
                        int state = WebViewClientApi.state;
                        return;
                    }
                    int state = WebViewClientApi.state;
                    return;
                }
                String channelName = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError";
                AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", "");
                int state = WebViewClientApi.state;
                return;
            }
            // Kind 2 applies the same three-way split for WebViewPoint.pigeon_newInstance and
            // reads ProxyApiRegistrar.state instead.
            case 2: {
                if (message instanceof List) {
                    List list = (List) message;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        String errorMessage = (String) list.get(1);
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, errorMessage, details);
                        int state = ProxyApiRegistrar.state;
                        return;
                    }
                    int state = ProxyApiRegistrar.state;
                    return;
                }
                String channelName = "dev.flutter.pigeon.webview_flutter_android.WebViewPoint.pigeon_newInstance";
                AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", "");
                int state = ProxyApiRegistrar.state;
                return;
            }
            // Every other kind, including 1 and negative values, is handled as the
            // X509Certificate.pigeon_newInstance reply.
            default: {
                if (message instanceof List) {
                    List list = (List) message;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        String errorMessage = (String) list.get(1);
                        String details = (String) list.get(2);
                        AndroidWebKitError error = new AndroidWebKitError(code, errorMessage, details);
                        int state = ProxyApiRegistrar.state;
                        return;
                    }
                    int state = ProxyApiRegistrar.state;
                    return;
                }
                String channelName = "dev.flutter.pigeon.webview_flutter_android.X509Certificate.pigeon_newInstance";
                AndroidWebKitError error = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", "");
                int state = ProxyApiRegistrar.state;
                return;
            }
        }
    }
}
