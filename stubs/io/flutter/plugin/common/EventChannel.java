// Stand-in for Flutter's io.flutter.plugin.common.EventChannel (Flutter embedding): a stream of events to
// Dart. Dart starts and stops it with the "listen" and "cancel" method calls; each event goes to Dart as a
// success or error envelope, and the end of the stream as an empty message.
package io.flutter.plugin.common;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private final MethodCodec codec = StandardMethodCodec.INSTANCE;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        AtomicReference<EventSink> activeSink = new AtomicReference<>();
        messenger.setMessageHandler(name, (message, reply) -> {
            MethodCall call = codec.decodeMethodCall(message);
            if (call.method.equals("listen")) {
                if (activeSink.getAndSet(null) != null) {
                    try {
                        handler.onCancel(null);
                    } catch (RuntimeException e) {
                        Log.e("EventChannel#" + name, "Failed to close existing event stream", e);
                    }
                }
                try {
                    EventSink sink = new EventSink() {
                        @Override
                        public void success(Object event) {
                            if (activeSink.get() == this) {
                                messenger.send(name, codec.encodeSuccessEnvelope(event));
                            }
                        }

                        @Override
                        public void error(String errorCode, String errorMessage, Object errorDetails) {
                            if (activeSink.get() == this) {
                                messenger.send(name, codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
                            }
                        }

                        @Override
                        public void endOfStream() {
                            // Unlike Flutter's sink, this one also clears the active sink, so a
                            // later "cancel" from Dart gets an error reply and onCancel is not
                            // called.
                            if (activeSink.compareAndSet(this, null)) {
                                messenger.send(name, null);
                            }
                        }
                    };
                    activeSink.set(sink);
                    handler.onListen(call.arguments, sink);
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } catch (RuntimeException e) {
                    activeSink.set(null);
                    Log.e("EventChannel#" + name, "Failed to open event stream", e);
                    reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                }
            } else if (call.method.equals("cancel")) {
                if (activeSink.getAndSet(null) == null) {
                    reply.reply(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
                    return;
                }
                try {
                    handler.onCancel(call.arguments);
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } catch (RuntimeException e) {
                    Log.e("EventChannel#" + name, "Failed to close event stream", e);
                    reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                }
            } else {
                reply.reply(null);
            }
        });
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
