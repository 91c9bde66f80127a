// Stand-in for FlutterFire core's FlutterFirebaseCorePlugin (the firebase_core Flutter plugin, not on Maven
// Central): its FirebaseCoreHostApi initializeApp (pigeon; the options as type 129, a list of their fields) runs
// the tree's initializeApp body (webview.channel.MultiTaskRunnable, the last kind; its number is not known from the
// tree) on the shared pool and answers on the main thread with the app's name, options and plugin constants.
package io.flutter.plugins.firebase.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseOptions;

import coreplugin.InitResultHandler;
import coreplugin.OptionsMessage;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import webview.channel.MultiTaskRunnable;

public class FlutterFirebaseCorePlugin implements FlutterPlugin {
    private Context applicationContext;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        applicationContext = binding.getApplicationContext();
        // Only initializeApp gets a handler here. FlutterFire's FirebaseCoreHostApi also answers
        // initializeCore and optionsFromResource, which get no handler in this stub.
        new BasicMessageChannel<>(binding.getBinaryMessenger(), "dev.flutter.pigeon.firebase_core_platform_interface.FirebaseCoreHostApi.initializeApp",
                PigeonCodec.INSTANCE, null).setMessageHandler((message, reply) -> {
            List<?> args = (List<?>) message;
            TaskCompletionSource<Object> source = new TaskCompletionSource<>();
            InitResultHandler response = app -> Map.of("name", app.getName(), "options", toMessage(app.getOptions()), "pluginConstants", Map.of());
            FlutterFirebasePlugin.cachedThreadPool.execute(new MultiTaskRunnable(applicationContext, args.get(1), args.get(0), source, response, 7));
            source.getTask().addOnCompleteListener(task -> new Handler(Looper.getMainLooper()).post(() -> reply.reply(task.isSuccessful()
                    ? Collections.singletonList(task.getResult())
                    : Arrays.asList(task.getException().getClass().getSimpleName(), task.getException().toString(), null))));
        });
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        applicationContext = null;
    }

    private static OptionsMessage toMessage(FirebaseOptions options) {
        return new OptionsMessage(options.getApiKey(), options.getApplicationId(), options.getGcmSenderId(), options.getProjectId(),
                options.getDatabaseUrl(), options.getStorageBucket(), options.getGaTrackingId(), null);
    }

    /** The host API's codec: the standard one, with the options as type 129 (apiKey, appId, messagingSenderId, projectId, authDomain, databaseURL, storageBucket, measurementId, trackingId, ...). */
    public static final class PigeonCodec extends StandardMessageCodec {
        public static final PigeonCodec INSTANCE = new PigeonCodec();

        @Override
        protected Object readValueOfType(byte type, ByteBuffer buffer) {
            if (type == (byte) 129) {
                List<?> f = (List<?>) readValue(buffer);
                return new OptionsMessage((String) f.get(0), (String) f.get(1), (String) f.get(2), (String) f.get(3), (String) f.get(5),
                        (String) f.get(6), (String) f.get(8), (String) f.get(4));
            }
            return super.readValueOfType(type, buffer);
        }

        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            if (value instanceof OptionsMessage) {
                OptionsMessage o = (OptionsMessage) value;
                stream.write(129);
                writeValue(stream, Arrays.asList(o.apiKey, o.appId, o.messagingSenderId, o.projectId, o.authDomain, o.databaseUrl,
                        o.storageBucket, null, o.trackingId));
                return;
            }
            super.writeValue(stream, value);
        }
    }
}
