/*
 * One class serves many unrelated roles, and the kind code stored in u at construction, together
 * with the constructor that ran, decides which role an instance plays. The two Object slots v and
 * w hold that role's state, and each method casts them to the types its role expects. The roles
 * shown are: loading debug-meta properties, a bounded feature-flag buffer behind a lock, a JSON
 * object writer, routing Flutter platform-view calls between two controllers, reflective protobuf
 * repeated-field access, MPEG-TS program-association parsing, an Android-keystore RSA key wrapper,
 * HLS parser filtering, asynchronous MediaCodec adapter creation and fragment lifecycle dispatch.
 * Only loadDebugMeta, clear, clone and toString switch on u; every other method assumes the role
 * whose state it casts.
 */
package io.sentry.internal.debugmeta;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Trace;
import android.security.keystore.KeyGenParameterSpec;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;

import callbacks.ResultHandler;

import codec.HandlerThreadSupplier;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentLifecycleCallbacksDispatcher;
import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;


import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader;
import com.google.android.exoplayer2.extractor.ts.SectionReader;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.internal.PrimitiveRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable.FieldAccessor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable.RepeatedFieldAccessor.ReflectionInvoker;
import com.google.protobuf.Message;
import com.talkino.app.R;

import channels.LocalizationCallHandler;

import dialogs.DialogHost;


import errors.Failures;

import exec.DirectExecutor;


import handling.ExceptionHandler;


import io.flutter.embedding.android.KeyboardManager;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import app.network.session.ProxyHandler;
import io.flutter.embedding.engine.systemchannels.PlatformViewsChannel.PlatformViewBufferResized;
import io.flutter.embedding.engine.systemchannels.PlatformViewsChannel.PlatformViewCreationRequest;
import io.flutter.embedding.engine.systemchannels.PlatformViewsChannel.PlatformViewResizeRequest;
import io.flutter.embedding.engine.systemchannels.PlatformViewsChannel.PlatformViewTouch;
import io.flutter.embedding.engine.systemchannels.PlatformViewsChannel.PlatformViewsHandler;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;
import io.flutter.plugin.platform.PlatformViewsAccessibilityDelegate;
import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.plugin.platform.PlatformViewsController2;
import io.flutter.view.AccessibilityBridge;
import io.flutter.view.FlutterCallbackInformation;
import io.sentry.ILogger;
import io.sentry.ObjectWriter;
import io.sentry.SentryLevel;
import io.sentry.android.core.n1_2;
import io.sentry.featureflags.IFeatureFlagBuffer;
import io.sentry.JsonObjectSerializer;
import io.sentry.protocol.FeatureFlag;
import io.sentry.protocol.FeatureFlags;
import io.sentry.util.AutoClosableReentrantLock;
import io.sentry.vendor.gson.stream.JsonWriter;
import io.opentelemetry.sdk.metrics.internal.concurrent.AdderUtil;
import io.opentelemetry.sdk.metrics.internal.concurrent.LongAdder;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

import problems.Problems;

import push.MessagingOptions;

import selection.Candidate;
import selection.CandidatePicker;


import tasks.CompletableTask;
import tasks.ContinuationListener;

import text.Strings;


/**
 * Each interface lets an instance be passed to a different API, but only the methods that match
 * the role chosen at construction make sense for a given instance.
 */
public class b_2 implements IDebugMetaLoader, CandidatePicker, KeyboardManager.Responder, FieldAccessor, SectionPayloadReader, Continuation,
        PlatformViewsAccessibilityDelegate, PlatformViewsHandler, ObjectWriter, IFeatureFlagBuffer, HlsPlaylistParserFactory, MediaCodecAdapter.Factory,
        FragmentLifecycleCallbacksDispatcher {
    /**
     * The kind code, set by every constructor and read by the switching methods: 0 selects
     * class-loader debug meta, 4 the plain clear, 12 the callback toString, 20 the feature-flag
     * buffer, and 26 or 27 the resource or keystore setup in the Context constructor.
     */
    public final int u;
    /**
     * First per-role slot, for example the JsonWriter, the feature-flag map, the legacy
     * platform-view controller, the FragmentManager or the key alias.
     */
    public Object v;
    /**
     * Second per-role slot, for example the lock, the JsonObjectSerializer, the newer
     * platform-view controller, the reflection invoker or the Context.
     */
    public Object w;

    /**
     * Kind 26 prepares string lookup by name for y0, kind 27 makes sure a keystore key pair exists
     * for D0, and any other kind just keeps the context in v. Checked failures such as keystore
     * errors leave through sneakyThrow without being declared.
     */
    public b_2(Context context, int kind) {
        try {
            u = kind;
            switch (kind) {
                case 26:
                    {
                        Preconditions.checkNotNull(context);
                        Resources resources = context.getResources();
                        v = resources;
                        // The package that owns a resource id known to be in the app is kept, so
                        // y0 can resolve string names in that same package.
                        this.w = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                        return;
                    }
                case 27:
                    {
                        this.w = context;
                        // The alias is the package name plus a fixed suffix, e.g. "com.example"
                        // gives "com.example.FlutterSecureStoragePluginKey", and z0 and D0 later
                        // read it back from v.
                        String alias = f0();
                        v = alias;
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // Loading the Android keystore with a null parameter just opens it,
                        // because no stream is involved.
                        keyStore.load(null);
                        // A new pair is generated only when the alias holds no key, so later
                        // instances reuse the key and D0 can still unwrap keys that were wrapped
                        // earlier.
                        if (keyStore.getKey(alias, null) == null) {
                            // The key pair is generated under the English locale; the previous default is restored afterwards.
                            Locale currentLocale = Locale.getDefault();
                            try {
                                C0(Locale.ENGLISH);
                                Calendar start = Calendar.getInstance();
                                Calendar end = Calendar.getInstance();
                                // The certificate is valid from now until 25 years from now; z0
                                // copies both times into the spec.
                                end.add(Calendar.YEAR, 25);
                                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                                keyPairGenerator.initialize(z0(start, end));
                                keyPairGenerator.generateKeyPair();
                            } finally {
                                C0(currentLocale);
                            }
                        }
                        return;
                    }
                default:
                    v = context;
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void add(String flag, Boolean result) {
        if (flag != null && result != null) {
            // The lock is the one created by the kind 20 constructor; getFeatureFlags and clear
            // take the same lock, so readers never see a half-built map.
            AutoClosableReentrantLock lock = (AutoClosableReentrantLock) this.w;
            lock.acquire();
            try {
                // The map is created lazily, which also covers the case where clear() has set it
                // back to null.
                if ((LinkedHashMap) v == null) {
                    v = new LinkedHashMap<>(10);
                }
                // With 10 flags stored, adding a new name "x" changes nothing, while adding one of
                // the 10 stored names replaces its value.
                if (((LinkedHashMap) v).size() < 10 || ((LinkedHashMap) v).containsKey(flag)) {
                    ((LinkedHashMap) v).put(flag, result);
                }
            } catch (Throwable e) {
                try {
                    lock.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                throw e;
            }
            lock.close();
            return;
        }
    }

    public ObjectWriter nullValue() throws IOException {
        ((JsonWriter) v).nullValue();
        return this;
    }

    @Override
    public void createForPlatformViewLayer(PlatformViewCreationRequest request) {
        ((PlatformViewsController) v).channelHandler.createForPlatformViewLayer(request);
    }

    /**
     * Draws a random index from 0 up to the number of earlier draws, and returns -1 when the draw
     * lands past the end of the candidate array.
     */
    public int B0(Candidate[] candidates) {
        LongAdder counter = (LongAdder) this.v;
        // The counter's sum is the number of earlier calls since the last reset, so the third call
        // (sum 2) draws from 0, 1 or 2.
        int bound = (int) counter.sum() + 1;
        // Random.nextInt needs a positive bound, so a bound made zero or negative by int overflow
        // of a large sum falls back to 1 and the draw is 0.
        int nextInt = ((Random) ((Supplier) w).get()).nextInt(bound > 0 ? bound : 1);
        // The counter is raised after the draw, so the first call after a reset always draws from
        // a bound of 1 and returns 0 when any candidate exists.
        counter.add(1L);
        // With 2 candidates and a draw of 2, the result is -1. As draws build up, -1 becomes more
        // likely for short arrays.
        if (nextInt < candidates.length) {
            return nextInt;
        }
        return -1;
    }

    @Override
    public Object getRaw(GeneratedMessage message) {
        // The raw value is the same object that get returns, read through the message's reflective
        // getter.
        return get(message);
    }

    /**
     * Sets the JVM default locale and writes it into the context's configuration; the context
     * returned by createConfigurationContext is not kept. The constructor calls this around key
     * generation and again in its finally block.
     */
    public void C0(Locale locale) {
        Locale.setDefault(locale);
        Context context = (Context) this.w;
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        context.createConfigurationContext(configuration);
    }

    @Override
    public void setIndent(String indent) {
        JsonWriter writer = (JsonWriter) this.v;
        if (indent != null) {
            if (indent.length() != 0) {
                writer.setIndent(indent);
                return;
            }
        }
        writer.setIndent("");
    }

    /**
     * Unwraps an AES key that was wrapped with the public half of the keystore pair, using the
     * private key found under the alias in v. It throws when the alias holds no key or holds
     * something other than a private key.
     */
    public Key D0(byte[] wrappedKey) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        String alias = (String) this.v;
        Key key = keyStore.getKey(alias, null);
        if (key == null) {
            throw new Exception(Strings.concat("No key found under alias: ", alias));
        }
        if (!(key instanceof PrivateKey)) {
            throw new Exception("Not an instance of a PrivateKey");
        }
        PrivateKey privateKey = (PrivateKey) key;
        Cipher cipher = w0();
        // Mode 4 is Cipher.UNWRAP_MODE; u0 supplies no parameters, so the cipher falls back to its
        // defaults for RSA/ECB/PKCS1Padding.
        cipher.init(4, privateKey, u0());
        // The key type 3 is Cipher.SECRET_KEY, so the result is an AES secret key built from the
        // unwrapped bytes.
        return cipher.unwrap(wrappedKey, "AES", 3);
    }

    @Override
    public void set(GeneratedMessage.Builder builder, Object values) {
        clear(builder);
        for (Object value : (List) values) {
            addRepeated(builder, value);
        }
    }

    @Override
    public int getRepeatedCount(GeneratedMessage.Builder builder) {
        // The element count is read by invoking the builder's count method through the reflection
        // invoker held in w.
        return (Integer) GeneratedMessage.invokeOrDie((Method) ((ReflectionInvoker) w).getCountMethodBuilder, builder, new Object[0]);
    }

    @Override
    public void resize(PlatformViewResizeRequest request, PlatformViewBufferResized callback) {
        if (((PlatformViewsController2) w).getPlatformViewById(request.viewId) != null) {
            return;
        }
        ((PlatformViewsController) v).channelHandler.resize(request, callback);
    }

    @Override
    public void offset(int viewId, double top, double left) {
        if (((PlatformViewsController2) w).getPlatformViewById(viewId) != null) {
            return;
        }
        ((PlatformViewsController) v).channelHandler.offset(viewId, top, left);
    }

    @Override
    public ObjectWriter value(Number number) throws IOException {
        JsonWriter writer = (JsonWriter) this.v;
        if (number == null) {
            writer.nullValue();
            return this;
        }
        String text = number.toString();
        if (!writer.isLenient() && (text.equals("-Infinity") || text.equals("Infinity") || text.equals("NaN"))) {
            Failures.withValue("Numeric values must be finite, but was ", number);
            return null;
        }
        writer.jsonValue(text);
        return this;
    }

    @Override
    public boolean usesVirtualDisplay(int viewId) {
        if (((PlatformViewsController2) w).getPlatformViewById(viewId) != null) {
            return false;
        }
        return ((PlatformViewsController) v).usesVirtualDisplay(viewId);
    }

    @Override
    public List loadDebugMeta() {
        switch (u) {
            case 0:
                {
                    ILogger logger = (ILogger) this.v;
                    ArrayList list = new ArrayList<>();
                    try {
                        // getResources yields one URL for each class-path entry that holds the
                        // file, so several libraries can each add their own debug-meta file.
                        Enumeration<URL> resources = ((ClassLoader) w).getResources("sentry-debug-meta.properties");
                        while (resources.hasMoreElements()) {
                            URL url = resources.nextElement();
                            try (InputStream stream = url.openStream()) {
                                Properties properties = new Properties();
                                properties.load(stream);
                                list.add(properties);
                                logger.log(SentryLevel.INFO, "Debug Meta Data Properties loaded from %s", url);
                            } catch (RuntimeException e) {
                                logger.log(SentryLevel.ERROR, e, "%s file is malformed.", url);
                            }
                        }
                    } catch (IOException e) {
                        logger.log(SentryLevel.ERROR, e, "Failed to load %s", "sentry-debug-meta.properties");
                    }
                    // An empty result, whether no file was found or every file failed, becomes
                    // null after logging.
                    if (list.isEmpty()) {
                        logger.log(SentryLevel.INFO, "No %s file was found.", "sentry-debug-meta.properties");
                        list = null;
                    }
                    return list;
                }
            default:
                {
                    ILogger logger = (ILogger) this.v;
                    // The Context in w is the application context when the (Context, ILogger)
                    // constructor built this instance.
                    AssetManager assets = ((Context) w).getAssets();
                    try {
                        try (InputStream stream = new BufferedInputStream(assets.open("sentry-debug-meta.properties"))) {
                            Properties properties = new Properties();
                            properties.load(stream);
                            return Collections.singletonList(properties);
                        }
                    } catch (FileNotFoundException e) {
                        logger.log(SentryLevel.INFO, "%s file was not found.", "sentry-debug-meta.properties");
                    } catch (IOException e) {
                        logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e);
                    } catch (RuntimeException e) {
                        logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties");
                    }
                    return null;
                }
        }
    }

    public ObjectWriter L() throws IOException {
        // The newline goes through jsonValue, so the writer places it as one raw value at the
        // current position and does not escape it.
        JsonWriter writer = (JsonWriter) this.v;
        writer.jsonValue("\n");
        return this;
    }

    @Override
    public void setRepeated(GeneratedMessage.Builder builder, int index, Object value) {
        // The index and the new element are passed to the builder's indexed setter through
        // reflection.
        GeneratedMessage.invokeOrDie((Method) ((ReflectionInvoker) w).setRepeatedMethod, builder, new Object[]{index, value});
    }

    @Override
    public ObjectWriter value(ILogger logger, Object object) throws IOException {
        ((JsonObjectSerializer) w).serialize(this, logger, object);
        return this;
    }

    @Override
    public void dispose(int viewId) {
        PlatformViewsController2 controller = (PlatformViewsController2) this.w;
        if (controller.getPlatformViewById(viewId) != null) {
            controller.dispose(viewId);
            return;
        }
        ((PlatformViewsController) v).channelHandler.dispose(viewId);
    }

    @Override
    public long createForTextureLayer(PlatformViewCreationRequest request) {
        // Texture-layer creation always goes to the legacy controller, and its long result is
        // returned as is.
        return ((PlatformViewsController) v).channelHandler.createForTextureLayer(request);
    }

    @Override
    public int getRepeatedCount(GeneratedMessage message) {
        return (Integer) GeneratedMessage.invokeOrDie((Method) ((ReflectionInvoker) w).getCountMethod, message, new Object[0]);
    }

    @Override
    public void detachAccessibilityBridge() {
        ((PlatformViewsController) v).detachAccessibilityBridge();
        ((PlatformViewsController2) w).detachAccessibilityBridge();
    }

    @Override
    public ObjectWriter value(Boolean value) throws IOException {
        JsonWriter writer = (JsonWriter) this.v;
        if (value == null) {
            writer.nullValue();
            return this;
        }
        writer.jsonValue(value.booleanValue() ? "true" : "false");
        return this;
    }

    @Override
    public Object getRepeated(GeneratedMessage.Builder builder, int index) {
        // Reads one element from the builder rather than from a built message.
        return GeneratedMessage.invokeOrDie((Method) ((ReflectionInvoker) w).getRepeatedMethodBuilder, builder, new Object[]{index});
    }

    @Override
    public void createPlatformView(PlatformViewCreationRequest request) {
        PlatformViewsController2 controller =
                (PlatformViewsController2) w;
        PlatformViewRegistryImpl registry = controller.registry;
        String viewType = request.viewType;
        int viewId = request.viewId;
        PlatformViewFactory factory = registry.getFactory(viewType);
        if (factory != null) {
            ByteBuffer params = request.params;
            // Creation arguments are decoded with the factory's own codec; a request with no
            // params passes null to create.
            Object args = params != null ? factory.getCreateArgsCodec().decodeMessage(params) : null;
            PlatformView platformView = factory.create(controller.context, viewId, args);
            View view = platformView.getView();
            if (view != null) {
                view.setLayoutDirection(request.direction);
                // Once the view is stored under its id, getPlatformViewById on the newer
                // controller finds it, so later touch, focus, direction and dispose calls are
                // routed there.
                controller.platformViews.put(viewId, platformView);
            } else {
                Problems.fail("PlatformView#getView() returned null, but an Android view reference was expected.");
            }
        } else {
            Failures.withName("Trying to create a platform view of unregistered type: ", viewType);
        }
    }

    @Override
    public void addRepeated(GeneratedMessage.Builder builder, Object value) {
        // The builder's add method appends one element at the end of the repeated field.
        GeneratedMessage.invokeOrDie((Method) ((ReflectionInvoker) w).addRepeatedMethod, builder, new Object[]{value});
    }

    @Override
    public ParsingLoadable.Parser createPlaylistParser() {
        return new FilteringManifestParser(((HlsPlaylistParserFactory) v).createPlaylistParser(), (List) w);
    }

    @Override
    public ObjectWriter name(String name) throws IOException {
        JsonWriter writer = (JsonWriter) this.v;
        if (name != null) {
            writer.name(name);
            return this;
        } else {
            Problems.failNull("name == null");
        }
        return null;
    }

    @Override
    public Object then(Task task) {
        Rpc client = (Rpc) this.v;
        Bundle data = (Bundle) this.w;
        if (!task.isSuccessful()) {
            return task;
        }
        BaseBundle bundle = (Bundle) task.getResult();
        if (bundle != null && bundle.containsKey("google.messenger")) {
            // The new task completes through a listener that runs on the direct executor;
            // flushListeners runs it at once if the send has already finished.
            CompletableTask sent = client.send(data);
            DirectExecutor executor = DirectExecutor.INSTANCE;
            ResultHandler handler = ResultHandler.DEFAULT;
            CompletableTask result = new CompletableTask();
            ContinuationListener listener = new ContinuationListener(executor, handler, result);
            sent.listeners.add(listener);
            sent.flushListeners();
            return result;
        }
        return task;
    }

    @Override
    public void clearFocus(int viewId) {
        PlatformViewsController2 controller = (PlatformViewsController2) this.w;
        if (controller.getPlatformViewById(viewId) != null) {
            controller.clearFocus(viewId);
            return;
        }
        ((PlatformViewsController) v).channelHandler.clearFocus(viewId);
    }

    @Override
    public Object get(GeneratedMessage message) {
        // The getter is invoked with no arguments on the message and returns the whole repeated
        // field.
        return GeneratedMessage.invokeOrDie((Method) ((ReflectionInvoker) w).getMethod, message, new Object[0]);
    }

    @Override
    public Message.Builder getRepeatedBuilder(GeneratedMessage.Builder builder, int index) {
        // Repeated elements are not messages in this accessor, so no nested builder can be handed
        // out.
        throw new UnsupportedOperationException("getRepeatedFieldBuilder() called on a non-Message type.");
    }

    @Override
    public boolean has(GeneratedMessage message) {
        throw new UnsupportedOperationException("hasField() called on a repeated field.");
    }

    @Override
    public boolean isSurfaceControlEnabled() {
        FlutterJNI flutterJNI = ((PlatformViewsController2) w).flutterJNI;
        if (flutterJNI == null) {
            return false;
        }
        return flutterJNI.IsSurfaceControlEnabled();
    }

    @Override
    public Object get(GeneratedMessage.Builder builder) {
        return GeneratedMessage.invokeOrDie((Method) ((ReflectionInvoker) w).getMethodBuilder, builder, new Object[0]);
    }

    @Override
    public Message.Builder getBuilder(GeneratedMessage.Builder builder) {
        throw new UnsupportedOperationException("getFieldBuilder() called on a repeated field.");
    }

    @Override
    public void clear() {
        switch (u) {
            case 4:
                v = null;
                this.w = null;
                return;
            default:
                {
                    AutoClosableReentrantLock lock = (AutoClosableReentrantLock) this.w;
                    lock.acquire();
                    try {
                        v = null;
                    } catch (Throwable e) {
                        try {
                            lock.close();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    lock.close();
                    return;
                }
        }
    }

    @Override
    public IFeatureFlagBuffer clone() {
        switch (u) {
            case 20:
                return new b_2(20, (byte) 0);
            default:
                try {
                    return (IFeatureFlagBuffer) super.clone();
                } catch (CloneNotSupportedException e) {
                    throw sneakyThrow(e);
                }
        }
    }

    @Override
    public void consume(ParsableByteArray data) {
        TsExtractor extractor = (TsExtractor) this.w;
        SparseArray readers = (SparseArray) field(extractor, "tsPayloadReaders");
        ParsableBitArray bits = (ParsableBitArray) this.v;
        // The first byte must be table id 0, and the next byte must have its top bit, the section
        // syntax indicator, set; any other section is ignored.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() & 0x80) != 0) {
            // These six bytes hold the rest of the section length, the stream id, version and
            // section numbers, which are not needed here.
            data.skipBytes(6);
            // Every program entry takes 4 bytes, so 12 bytes left gives 3 entries; a trailing
            // partial entry is dropped by integer division.
            int count = data.bytesLeft() / 4;
            for (int index = 0; index < count; index++) {
                data.readBytes(bits.data, 0, 4);
                bits.setPosition(0);
                int programNumber = bits.readBits(16);
                bits.skipBits(3);
                // Program number 0 carries a network PID, so its 13 bits are skipped and no reader
                // is made.
                if (programNumber == 0) {
                    bits.skipBits(13);
                } else {
                    int pid = bits.readBits(13);
                    // An existing reader for the PID is kept, so a repeated table does not add
                    // readers or raise the count of pending program maps twice.
                    if (readers.get(pid) == null) {
                        readers.put(pid, new SectionReader(newPmtReader(extractor, pid)));
                        setField(extractor, "remainingPmts", (Integer) field(extractor, "remainingPmts") + 1);
                    }
                }
            }
            // Unless the extractor's mode is 2, the PID 0 reader is removed, so the association
            // table is handled once.
            if ((Integer) field(extractor, "mode") != 2) {
                readers.remove(0);
            }
        }
    }

    @Override
    public void onTouch(PlatformViewTouch event) {
        PlatformViewsController2 controller = (PlatformViewsController2) this.w;
        if (controller.getPlatformViewById(event.viewId) != null) {
            controller.onTouch(event);
            return;
        }
        ((PlatformViewsController) v).channelHandler.onTouch(event);
    }

    @Override
    public boolean has(GeneratedMessage.Builder builder) {
        // Presence checks do not apply to repeated fields, which are only counted.
        throw new UnsupportedOperationException("hasField() called on a repeated field.");
    }

    @Override
    public AsynchronousMediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        String name = configuration.codecInfo.name;
        AsynchronousMediaCodecAdapter adapter = null;
        MediaCodec codec = null;
        try {
            Trace.beginSection("createCodec:" + name);
            codec = MediaCodec.createByCodecName(name);
            // w supplies the thread for the buffer enqueuer and v the adapter's callback thread,
            // matching the order set by the (int) constructor.
            AsynchronousMediaCodecBufferEnqueuer callback = new AsynchronousMediaCodecBufferEnqueuer(codec, (HandlerThread) ((HandlerThreadSupplier) w).get());
            adapter = new AsynchronousMediaCodecAdapter(codec, (HandlerThread) ((HandlerThreadSupplier) v).get(), callback,
                    configuration.loudnessCodecController);
            Trace.endSection();
            Surface surface = configuration.surface;
            // Flag 8 is passed only when there is no output surface, the codec supports a detached
            // surface and the SDK is 35 or newer; otherwise no flags are set.
            int flags = surface == null && configuration.codecInfo.detachedSurfaceSupported
                    && Util.SDK_INT >= 35 ? 8 : 0;
            adapter.initialize(configuration.mediaFormat, surface, configuration.crypto, flags);
            return adapter;
        } catch (Exception e) {
            // Once the adapter exists it owns the codec, so it is the adapter that gets released;
            // before that, only the raw codec, if one was created, is released.
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }

    @Override
    public void setLenient(boolean lenient) {
        ((JsonWriter) v).setLenient(lenient);
    }

    public String f0() {
        // The alias is tied to the package, so each app gets its own keystore entry.
        return ((Context) w).getPackageName() + ".FlutterSecureStoragePluginKey";
    }

    @Override
    public void init(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {}

    /**
     * The event is first passed to the dispatcher of the parent fragment's manager with recursive
     * set to true, so ancestors are told before this manager's own registrations are checked. When
     * the registration list in w is empty, the method returns after that walk.
     */
    public void g0(Fragment screen, boolean recursive) {
        Fragment parent = ((FragmentManager) v).getParent();
        if (parent != null) {
            ((b_2) parent.getParentFragmentManager().getLifecycleCallbacksDispatcher()).g0(screen, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) w).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Problems.failUnexpected();
        }
    }

    @Override
    public FeatureFlags getFeatureFlags() {
        AutoClosableReentrantLock lock = (AutoClosableReentrantLock) this.w;
        lock.acquire();
        // Breaking out of this labelled block skips building the list and goes to the unlock and
        // null return at the end.
        collect: {
            FeatureFlags flags;
            try {
                Map flagMap = (LinkedHashMap) this.v;
                if (flagMap == null || flagMap.isEmpty()) {
                    break collect;
                }
                ArrayList list = new ArrayList<>(((LinkedHashMap) this.v).size());
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.v).entrySet()) {
                    list.add(new FeatureFlag((String) entry.getKey(),
                            ((Boolean) entry.getValue()).booleanValue()));
                }
                flags = new FeatureFlags(list);
            } catch (Throwable e) {
                try {
                    lock.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                throw e;
            }
            lock.close();
            return flags;
        }
        lock.close();
        return null;
    }

    @Override
    public void synchronizeToNativeViewHierarchy(boolean enabled) {
        ((PlatformViewsController) v).synchronizeToNativeViewHierarchy = enabled;
    }

    public void h0(Fragment screen, boolean recursive) {
        // Same parent-first walk as g0; the host context is read from the manager before the walk.
        FragmentManager manager = (FragmentManager) this.v;
        Context activity = manager.getHost().getContext();
        Fragment parent = manager.getParent();
        if (parent != null) {
            ((b_2) parent.getParentFragmentManager().getLifecycleCallbacksDispatcher()).h0(screen, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) w).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Problems.failUnexpected();
        }
    }

    @Override
    public void attachAccessibilityBridge(AccessibilityBridge listener) {
        ((PlatformViewsController) v).accessibilityEventsDelegate.setAccessibilityBridge(listener);
        ((PlatformViewsController2) w).accessibilityEventsDelegate.setAccessibilityBridge(listener);
    }

    public void i0(Fragment screen, boolean recursive) {
        // Same parent-first walk up the fragment managers as g0.
        Fragment parent = ((FragmentManager) v).getParent();
        if (parent != null) {
            ((b_2) parent.getParentFragmentManager().getLifecycleCallbacksDispatcher()).i0(screen, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) w).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Problems.failUnexpected();
        }
    }

    @Override
    public ObjectWriter value(long value) throws IOException {
        JsonWriter writer = (JsonWriter) this.v;
        writer.jsonValue(Long.toString(value));
        return this;
    }

    public void j0(Fragment screen, boolean recursive) {
        // Same parent-first walk up the fragment managers as g0.
        Fragment parent = ((FragmentManager) v).getParent();
        if (parent != null) {
            ((b_2) parent.getParentFragmentManager().getLifecycleCallbacksDispatcher()).j0(screen, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) w).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Problems.failUnexpected();
        }
    }

    @Override
    public ObjectWriter endObject() throws IOException {
        ((JsonWriter) v).endObject();
        return this;
    }

    public void k0(Fragment screen, boolean recursive) {
        // Same parent-first walk up the fragment managers as g0.
        Fragment parent = ((FragmentManager) v).getParent();
        if (parent != null) {
            ((b_2) parent.getParentFragmentManager().getLifecycleCallbacksDispatcher()).k0(screen, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) w).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Problems.failUnexpected();
        }
    }

    @Override
    public void setDirection(int viewId, int direction) {
        PlatformViewsController2 controller = (PlatformViewsController2) this.w;
        if (controller.getPlatformViewById(viewId) != null) {
            controller.setDirection(viewId, direction);
            return;
        }
        ((PlatformViewsController) v).channelHandler.setDirection(viewId, direction);
    }

    public void l0(Fragment screen, boolean recursive) {
        // Same parent-first walk up the fragment managers as g0.
        Fragment parent = ((FragmentManager) v).getParent();
        if (parent != null) {
            ((b_2) parent.getParentFragmentManager().getLifecycleCallbacksDispatcher()).l0(screen, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) w).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Problems.failUnexpected();
        }
    }

    @Override
    public ObjectWriter beginObject() {
        try {
            JsonWriter writer = (JsonWriter) this.v;
            writer.beginObject();
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void m0(Fragment screen, boolean recursive) {
        // Same parent-first walk as g0, with the host context read first, as in h0.
        FragmentManager manager = (FragmentManager) this.v;
        Context activity = manager.getHost().getContext();
        Fragment parent = manager.getParent();
        if (parent != null) {
            ((b_2) parent.getParentFragmentManager().getLifecycleCallbacksDispatcher()).m0(screen, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) w).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Problems.failUnexpected();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        // No builder is made for a repeated field as a whole.
        throw new UnsupportedOperationException("newBuilderForField() called on a repeated field.");
    }

    public void n0(Fragment screen, boolean recursive) {
        // Same parent-first walk up the fragment managers as g0.
        Fragment parent = ((FragmentManager) v).getParent();
        if (parent != null) {
            ((b_2) parent.getParentFragmentManager().getLifecycleCallbacksDispatcher()).n0(screen, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) w).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Problems.failUnexpected();
        }
    }

    @Override
    public void handleEvent(KeyEvent event, KeyboardManager.Responder.OnKeyEventHandledCallback response) {
        int action = event.getAction();
        int up = 1;
        // Actions other than down (0) and up (1), such as multiple, are reported as not handled at
        // once and are not sent.
        if (action != 0 && action != 1) {
            response.onKeyEventHandled(false);
            return;
        }
        // The combiner in w merges a pending dead key with this character; it keeps that state
        // between calls, so events must reach it in order.
        Character character = ((KeyboardManager.CharacterCombiner) w).applyCombiningCharacterToBaseCharacter(event.getUnicodeChar());
        // Down maps to 0 and up to 1, and the "type" entry follows from that.
        int keyUp = action == 0 ? 0 : up;
        ProxyHandler holder = (ProxyHandler) this.v;
        // The response callback becomes the channel's reply handler, so the framework's answer is
        // passed straight back as handled or not.
        KeyEventChannel.EventResponseHandler reply = response::onKeyEventHandled;
        BasicMessageChannel channel = (BasicMessageChannel) holder.getTarget();
        HashMap map = new HashMap<>();
        map.put("type", keyUp != 0 ? "keyup" : "keydown");
        map.put("keymap", "android");
        map.put("flags", event.getFlags());
        map.put("plainCodePoint", event.getUnicodeChar(0));
        map.put("codePoint", event.getUnicodeChar());
        map.put("keyCode", event.getKeyCode());
        map.put("scanCode", event.getScanCode());
        map.put("metaState", event.getMetaState());
        map.put("character", character.toString());
        map.put("source", event.getSource());
        map.put("deviceId", event.getDeviceId());
        map.put("repeatCount", event.getRepeatCount());
        // n1_2 is built with code 13 and the reply handler and receives the channel's answer.
        channel.send(map, new n1_2(13, reply));
    }

    public void o0(Fragment screen, boolean recursive) {
        // Same parent-first walk up the fragment managers as g0.
        Fragment parent = ((FragmentManager) v).getParent();
        if (parent != null) {
            ((b_2) parent.getParentFragmentManager().getLifecycleCallbacksDispatcher()).o0(screen, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) w).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Problems.failUnexpected();
        }
    }

    @Override
    public ObjectWriter value(double value) throws IOException {
        JsonWriter writer = (JsonWriter) this.v;
        if (!writer.isLenient() && (Double.isNaN(value) || Double.isInfinite(value))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        writer.jsonValue(Double.toString(value));
        return this;
    }

    public void p0(Fragment screen, Bundle bundle, boolean recursive) {
        // Same parent-first walk as g0, with the saved-state bundle passed up unchanged.
        Fragment parent = ((FragmentManager) v).getParent();
        if (parent != null) {
            ((b_2) parent.getParentFragmentManager().getLifecycleCallbacksDispatcher()).p0(screen, bundle, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) w).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Problems.failUnexpected();
        }
    }

    @Override
    public ObjectWriter value(String value) throws IOException {
        JsonWriter writer = (JsonWriter) this.v;
        if (value == null) {
            writer.nullValue();
            return this;
        }
        writer.value(value);
        return this;
    }

    public void q0(Fragment screen, boolean recursive) {
        // Same parent-first walk up the fragment managers as g0.
        Fragment parent = ((FragmentManager) v).getParent();
        if (parent != null) {
            ((b_2) parent.getParentFragmentManager().getLifecycleCallbacksDispatcher()).q0(screen, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) w).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Problems.failUnexpected();
        }
    }

    @Override
    public Object getRepeated(GeneratedMessage message, int index) {
        // Reads one element from a built message by index.
        return GeneratedMessage.invokeOrDie((Method) ((ReflectionInvoker) w).getRepeatedMethod, message, new Object[]{index});
    }

    public void r0(Fragment screen, boolean recursive) {
        // Same parent-first walk up the fragment managers as g0.
        Fragment parent = ((FragmentManager) v).getParent();
        if (parent != null) {
            ((b_2) parent.getParentFragmentManager().getLifecycleCallbacksDispatcher()).r0(screen, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) w).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Problems.failUnexpected();
        }
    }

    @Override
    public void reset() {
        ((LongAdder) v).reset();
    }

    @Override
    public int pickIndex(Candidate[] candidates, double value) {
        return B0(candidates);
    }

    public void s0(Fragment screen, boolean recursive) {
        // Same parent-first walk up the fragment managers as g0.
        Fragment parent = ((FragmentManager) v).getParent();
        if (parent != null) {
            ((b_2) parent.getParentFragmentManager().getLifecycleCallbacksDispatcher()).s0(screen, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) w).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Problems.failUnexpected();
        }
    }

    @Override
    public View getPlatformViewById(int viewId) {
        PlatformViewsController2 controller = (PlatformViewsController2) this.w;
        if (controller.getPlatformViewById(viewId) != null) {
            return controller.getPlatformViewById(viewId).getView();
        }
        return ((PlatformViewsController) v).getPlatformViewById(viewId);
    }

    /**
     * Serializes an event message as the scheme id, a zero byte, the value or an empty string, a
     * zero byte, the duration and id as 8-byte longs, then the raw payload.
     */
    public byte[] t0(EventMessage message) {
        DataOutputStream output = (DataOutputStream) this.w;
        ByteArrayOutputStream buffer = (ByteArrayOutputStream) this.v;
        // Resetting the shared buffer first lets one stream pair be reused, so each result holds
        // only the current message.
        buffer.reset();
        try {
            // writeBytes keeps only the low byte of each char.
            output.writeBytes(message.schemeIdUri);
            output.writeByte(0);
            String value = message.value;
            // A null value is written as an empty string, but its zero terminator is still
            // written.
            output.writeBytes(value == null ? "" : value);
            output.writeByte(0);
            output.writeLong(message.durationMs);
            output.writeLong(message.id);
            output.write(message.messageData);
            output.flush();
            return buffer.toByteArray();
        } catch (IOException e) {
            // A write failure is handed to ExceptionHandler, and null is returned.
            ExceptionHandler.handle(e);
            return null;
        }
    }

    @Override
    public String toString() {
        switch (u) {
            case 12:
                {
                    StringBuilder builder = new StringBuilder("DartCallback( bundle path: ").append((String) v)
                            .append(", library path: ");
                    FlutterCallbackInformation information = (FlutterCallbackInformation) this.w;
                    return Strings.appendAll(builder.append(information.callbackLibraryPath).append(", function: "),
                            information.callbackName, " )");
                }
            default:
                return super.toString();
        }
    }

    @Override
    public int pickIndexAt(Candidate[] candidates, long value) {
        return B0(candidates);
    }

    /**
     * No parameter spec is supplied, so D0 initializes the cipher with its defaults.
     */
    public AlgorithmParameterSpec u0() {
        return null;
    }

    @Override
    public void clear(GeneratedMessage.Builder builder) {
        // The builder's clear method empties the repeated field; set calls this before adding.
        GeneratedMessage.invokeOrDie((Method) ((ReflectionInvoker) w).clearMethod, builder, new Object[0]);
    }

    /**
     * The bytes are fetched from the Callable in w on the first call and cached in v. A null
     * result is not cached, so the next call asks again, and the caller gets an empty array.
     */
    public byte[] v0() throws Exception {
        if ((byte[]) this.v == null) {
            this.v = (byte[]) ((Callable) w).call();
        }
        byte[] bytes = (byte[]) this.v;
        if (bytes != null) {
            return bytes;
        }
        return new byte[0];
    }

    @Override
    public String getIndent() {
        return ((JsonWriter) v).getIndent();
    }

    public Cipher w0() throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        // The cipher comes from the named keystore provider and matches the ECB mode and PKCS1
        // padding set in z0.
        return Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround");
    }

    @Override
    public ParsingLoadable.Parser createPlaylistParser(HlsMultivariantPlaylist playlist, HlsMediaPlaylist previous) {
        // Same filtering as the no-argument overload, for the parser built from a multivariant
        // playlist and the previous media playlist.
        return new FilteringManifestParser(((HlsPlaylistParserFactory) v).createPlaylistParser(playlist, previous), (List) w);
    }

    /**
     * Synchronized, so concurrent first calls build one read-only copy of the map in v. The copy
     * is cached in w, and later changes to v are not seen.
     */
    public synchronized Map x0() {
        if ((Map) w == null) {
            w = Collections.unmodifiableMap(new HashMap<>((HashMap) v));
        }
        return (Map) w;
    }

    public String y0(String name) {
        String packageName = (String) this.w;
        Resources resources = (Resources) this.v;
        // getIdentifier returns 0 when the package has no string with that name, and that case
        // gives null.
        int identifier = resources.getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    @Override
    public ObjectWriter value(boolean value) throws IOException {
        JsonWriter writer = (JsonWriter) this.v;
        writer.jsonValue(value ? "true" : "false");
        return this;
    }

    /**
     * Builds the spec for the RSA pair under the alias in v: purpose 3 is encrypt plus decrypt,
     * the subject is "CN=" plus the alias, the serial number is 1, and the validity runs from
     * start to end.
     */
    public KeyGenParameterSpec z0(Calendar start, Calendar end) {
        String alias;
        return new KeyGenParameterSpec.Builder(alias = (String) this.v, 3)
                .setCertificateSubject(new X500Principal(Strings.concat("CN=", alias))).setDigests("SHA-256")
                .setBlockModes("ECB").setEncryptionPaddings("PKCS1Padding")
                .setCertificateSerialNumber(BigInteger.valueOf(1L)).setCertificateNotBefore(start.getTime())
                .setCertificateNotAfter(end.getTime()).build();
    }

    public IFeatureFlagBuffer clone_2() {
        // Same result as clone for kind 20: a fresh, empty buffer with its own lock.
        return new b_2(20, (byte) 0);
    }

    @Override
    public ObjectWriter beginArray() throws IOException {
        ((JsonWriter) v).beginArray();
        return this;
    }

    @Override
    public ObjectWriter endArray() throws IOException {
        ((JsonWriter) v).endArray();
        return this;
    }

    @Override
    public ObjectWriter jsonValue(String value) throws IOException {
        ((JsonWriter) v).jsonValue(value);
        return this;
    }

    /**
     * Only w is set and v starts null, e.g. the Callable for v0 or the map cache for x0.
     */
    public b_2(int kind, Object value) {
        u = kind;
        w = value;
    }

    /**
     * General form that sets both slots directly, e.g. the two platform-view controllers, the lock
     * and map, or the Rpc client and bundle.
     */
    public b_2(int kind, Object first, Object second) {
        u = kind;
        v = first;
        w = second;
    }

    /**
     * Kind 23 keeps the dialog in v and its host in w.
     */
    public b_2(DialogHost host, AlertDialog dialog) {
        u = 23;
        this.v = dialog;
        this.w = host;
    }

    /**
     * Kind 17 is the JSON writer role; maxDepth limits how deeply value(ILogger, Object) nests.
     */
    public b_2(Writer writer, int maxDepth) {
        u = 17;
        v = new JsonWriter(writer);
        w = new JsonObjectSerializer(maxDepth);
    }

    /**
     * Kind 28 is the fragment lifecycle dispatcher role, with an empty registration list that the
     * g0 to s0 methods iterate.
     */
    public b_2(FragmentManager manager) {
        u = 28;
        this.v = manager;
        w = new CopyOnWriteArrayList<>();
    }

    /**
     * Kind 6 is the keyboard responder role; each instance has its own character combiner, so
     * dead-key state is not shared.
     */
    public b_2(ProxyHandler holder) {
        u = 6;
        w = new KeyboardManager.CharacterCombiner();
        this.v = holder;
    }

    /**
     * Kind 0 searches the class path with this class's loader, or with the default loader when
     * that one is null.
     */
    public b_2(ILogger logger) {
        u = 0;
        ClassLoader classLoader = b_2.class.getClassLoader();
        this.v = logger;
        w = io.sentry.util.ClassLoaderUtils.classLoaderOrDefault(classLoader);
    }

    /**
     * Kind 19 prefers the application context, falling back to the given context when it has none,
     * and loadDebugMeta then reads from its assets.
     */
    public b_2(Context context, ILogger logger) {
        u = 19;
        Context applicationContext = context.getApplicationContext();
        w = applicationContext != null ? applicationContext : context;
        this.v = logger;
    }

    /**
     * Kind 8 copies both maps of the registry, so later changes to either side do not affect the
     * other.
     */
    public b_2(PrimitiveRegistry source) {
        u = 8;
        v = new HashMap<>(source.primitiveConstructorMap);
        w = new HashMap<>(source.primitiveWrapperMap);
    }

    /**
     * Kind 3 is the random candidate picker, with a fresh draw counter.
     */
    public b_2(Supplier randomSupplier) {
        u = 3;
        v = AdderUtil.createLongAdder();
        this.w = randomSupplier;
    }

    /**
     * Kind 29 sets up the JSON method channel "flutter/localization" and gives its calls to a
     * handler that wraps this instance.
     */
    public b_2(BinaryMessenger messenger) {
        u = 29;
        LocalizationCallHandler handler = new LocalizationCallHandler(this);
        MethodChannel channel = new MethodChannel(messenger, "flutter/localization", JSONMethodCodec.INSTANCE, null);
        v = channel;
        channel.setMethodCallHandler(handler);
    }

    /**
     * Sets only the kind; the char parameter just keeps this overload apart from the byte and int
     * ones.
     */
    public b_2(int kind, char unused) {
        u = kind;
    }

    /**
     * The kind is fixed at 24; the parameter is handed to both thread suppliers, marked 0 for
     * callbacks and 1 for queueing.
     */
    public b_2(int type) {
        u = 24;
        HandlerThreadSupplier callbackThreads = new HandlerThreadSupplier(type, 0);
        HandlerThreadSupplier queueingThreads = new HandlerThreadSupplier(type, 1);
        v = callbackThreads;
        w = queueingThreads;
    }

    /**
     * Sets up empty state for the kind: 7 a counter and concurrent map, 8 two maps, 20 an empty
     * flag buffer with a lock, 25 a 512-byte buffer wrapped by a data stream for t0, and a single
     * map in v for any other kind.
     */
    public b_2(int kind, byte unused) {
        u = kind;
        switch (kind) {
            case 7:
                w = new AtomicInteger(0);
                v = new ConcurrentHashMap<>();
                return;
            case 8:
                v = new HashMap<>();
                w = new HashMap<>();
                return;
            case 20:
                v = null;
                w = new AutoClosableReentrantLock();
                return;
            case 25:
                {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                    v = stream;
                    w = new DataOutputStream(stream);
                    return;
                }
            default:
                v = new HashMap<>();
                return;
        }
    }

    public b_2(MessagingOptions options) {
        // Kind 5 keeps the options in v and a class name string in w.
        u = 5;
        this.v = options;
        w = "com.google.firebase.messaging.FirebaseMessaging";
    }

    /**
     * Kind 7 with a given concurrent map and a new counter starting at 0.
     */
    public b_2(ConcurrentHashMap cache) {
        u = 7;
        w = new AtomicInteger(0);
        this.v = cache;
    }

    public b_2(AssetManager assetManager, String bundlePath, FlutterCallbackInformation information) {
        // Kind 12 keeps the bundle path and callback information that toString prints.
        u = 12;
        this.v = bundlePath;
        this.w = information;
    }

    public b_2(TsExtractor extractor) {
        // Kind 13 keeps the extractor and a 4-byte bit array that consume reuses for every program
        // entry.
        u = 13;
        this.w = extractor;
        v = new ParsableBitArray(new byte[4]);
    }

    public b_2(String name, Class messageClass, Class builderClass) {
        // Kind 9 keeps the repeated getter's return type in v and the invoker used by every
        // accessor method in w.
        u = 9;
        ReflectionInvoker invoker = new ReflectionInvoker(name, messageClass, builderClass);
        v = ((Method) invoker.getRepeatedMethod).getReturnType();
        w = invoker;
    }

    // The TS extractor keeps its readers, pending program-map count and mode private; they are reached by reflection.
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setField(Object owner, String name, Object value) {
        // Writes a private field of the extractor the same way field reads one; failures become
        // IllegalStateException.
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SectionPayloadReader newPmtReader(TsExtractor extractor, int pid) {
        // Builds the extractor's nested program-map reader through reflection with the extractor
        // and the PID, so the PID's SectionReader sends sections to it.
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(TsExtractor.class.getName() + "$PmtReader")
                    .getDeclaredConstructor(TsExtractor.class, int.class);
            constructor.setAccessible(true);
            return (SectionPayloadReader) constructor.newInstance(extractor, pid);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable leave unchanged, and the RuntimeException return
        // type lets callers write throw so the compiler accepts the control flow.
        throw (T) thrown;
    }
}
