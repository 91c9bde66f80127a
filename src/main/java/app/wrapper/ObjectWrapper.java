/*
 * Packs many unrelated adapters into one class: each constructor fixes an int kind and an Object
 * value, and each method casts value to the one type it works with. Those types include a Gson
 * TreeTypeAdapter or Class, a ProfileInstallReceiver, a text Layout, a video or audio renderer, a
 * cache directory path source, a SourceFlow, a SinkHolder, an attribute ArrayList, an
 * AudioAttributes.Builder and a DoubleAdder. An instance therefore supports only the methods that
 * match what it was built with, and any other call fails with ClassCastException. Per-instance
 * state is just these two final fields, so all mutation happens inside the wrapped object.
 */
package app.wrapper;

import android.media.AudioAttributes;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Surface;
import android.window.BackEvent;

import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.gson.JsonElement;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.bind.TreeTypeAdapter;

import audio.AudioRenderer;
import audio.EventDispatcher;
import audio.EventTask;

import app.replay.view.DispatchRunnable;

import io.flutter.plugin.common.BinaryMessenger;

import f0.TransformingCollector;

import fb.AttributeSet;
import io.opentelemetry.api.common.AttributeType;

import gb.AttributeKey;
import gb.Checks;
import gb.Sorting;

import io.flutter.plugin.common.MethodChannel;
import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.EnvelopeSender;
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration;


import j9.MessageLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.DoubleAdder;

import ma.MethodCallHandler;
import ma.SourceFlow;

import n3.InstallerCallback;

import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugin.common.EventChannel.StreamHandler;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import r9.SinkHolder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import wc.DoubleCounter;

import com.google.android.exoplayer2.util.TimedValueQueue;


import y1.VideoFrameListener;
import y1.VideoRenderer;

/* Shared holder whose behaviour depends on the kind it was created with. */
public class ObjectWrapper implements MessageLogger, ObjectConstructor, Flow, SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory,
        replay.TextLayout, InstallerCallback, StreamHandler, DoubleCounter, VideoFrameListener {
    public static volatile ObjectWrapper instance;
    /**
     * Chooses the container built by the int-only constructor and the format used by toString: 13
     * means value is a String and 21 means it is a DoubleAdder.
     */
    public final int kind;
    /**
     * Set once by a constructor; every method casts it to its own expected type, so the caller
     * must pair each instance with the methods that fit it.
     */
    public final Object value;

    /**
     * Wraps the given object as is, with no check that kind and obj agree.
     */
    public ObjectWrapper(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Kind 11 wraps an AtomicBoolean that starts at defaultValue.
     */
    public ObjectWrapper(boolean defaultValue) {
        this.kind = 11;
        this.value = new AtomicBoolean(defaultValue);
    }

    /**
     * Turns a BackEvent into a map with keys touchOffset, progress and swipeEdge; touchOffset is a
     * two-element list only when both coordinates are numbers, so touchX 12.5 with touchY NaN
     * gives null.
     */
    public static HashMap backEventToMap(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        HashMap map = new HashMap(3);
        boolean hasTouchOffset = false;
        if (!Float.isNaN(touchX)) {
            hasTouchOffset = !Float.isNaN(touchY);
        }
        map.put("touchOffset", hasTouchOffset ? Arrays.asList(Float.valueOf(touchX), Float.valueOf(touchY)) : null);
        map.put("progress", Float.valueOf(backEvent.getProgress()));
        map.put("swipeEdge", Integer.valueOf(backEvent.getSwipeEdge()));
        return map;
    }

    /**
     * The Gson used here is read through PrivateAccess.field under the name gson, with value
     * passed as the TreeTypeAdapter instance, so value must be one.
     */
    public JsonElement toJsonTree(Object obj) {
        return ((com.google.gson.Gson) internals.PrivateAccess.field(TreeTypeAdapter.class, this.value, "gson")).toJsonTree(obj);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        Class type = (Class) this.value;
        try {
            return UnsafeAllocator.INSTANCE.newInstance(type);
        } catch (Exception e5) {
            throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e5);
        }
    }

    /**
     * Kind 13 returns the wrapped String and kind 21 the DoubleAdder's current sum as text; every
     * other kind falls back to Object's identity string.
     */
    public String toString() {
        int i = this.kind;
        if (i != 13) {
            if (i != 21) {
                return super.toString();
            }
            return ((DoubleAdder) this.value).toString();
        }
        return (String) this.value;
    }

    @Override // n3.InstallerCallback
    public void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Kinds 1, 8, 18, 19 and 21 get a TimedValueQueue, ArrayList, AudioAttributes.Builder,
     * access-ordered LinkedHashMap and DoubleAdder; any other kind, including 11 and 14, gets an
     * empty HashMap.
     */
    public ObjectWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.value = new TimedValueQueue(10);
                break;
            case 8:
                this.value = new ArrayList();
                break;
            case 18:
                this.value = new AudioAttributes.Builder();
                break;
            case 19:
                // The true flag orders iteration by access, so a get moves an entry to the end and
                // the least recently used entry comes first.
                this.value = new LinkedHashMap(0, 0.75f, true);
                break;
            case 21:
                this.value = new DoubleAdder();
                break;
            default:
                this.value = new HashMap();
                break;
        }
    }

    @Override // n3.InstallerCallback
    public void onResultReceived(int reason, Object element) {
        String version;
        switch (reason) {
            case 1:
                version = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                version = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                version = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                version = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                version = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                version = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                version = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                version = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                version = "";
                break;
            case 10:
                version = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                version = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (reason == 6 || reason == 7 || reason == 8) {
            Log.e("ProfileInstaller", version, (Throwable) element);
        } else {
            Log.d("ProfileInstaller", version);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(reason);
    }

    @Override // io.sentry.android.replay.util.m_2
    public int l() {
        return ((Layout) this.value).getLineCount();
    }

    @Override // io.sentry.android.replay.util.m_2
    public int a(int position) {
        return ((Layout) this.value).getLineTop(position);
    }

    @Override // io.sentry.android.replay.util.m_2
    public int g(int position) {
        return ((Layout) this.value).getLineBottom(position);
    }

    @Override // io.sentry.android.replay.util.m_2
    public float r(int position) {
        Layout layout = (Layout) this.value;
        if (layout.getEllipsizedWidth() <= 0 || layout.getEllipsizedWidth() >= layout.getWidth()) {
            return layout.getLineLeft(position);
        }
        return 0.0f;
    }

    @Override // io.sentry.android.replay.util.m_2
    public float m(int position) {
        Layout layout = (Layout) this.value;
        if (layout.getEllipsizedWidth() <= 0 || layout.getEllipsizedWidth() >= layout.getWidth()) {
            return layout.getLineRight(position);
        }
        return layout.getEllipsizedWidth();
    }

    @Override // io.sentry.android.replay.util.m_2
    public Integer n() {
        Layout layout = (Layout) this.value;
        // Starting at the minimum int lets even a zero-length span win when it is the only one.
        int maxArea = Integer.MIN_VALUE;
        Integer dominantColor = null;
        if (layout.getText() instanceof Spanned) {
            for (ForegroundColorSpan span : ((Spanned) layout.getText()).getSpans(0, layout.getText().length(), ForegroundColorSpan.class)) {
                int start = ((Spanned) layout.getText()).getSpanStart(span);
                int end = ((Spanned) layout.getText()).getSpanEnd(span);
                if (start != -1 && end != -1) {
                    int area = end - start;
                    if (area > maxArea) {
                        dominantColor = Integer.valueOf(span.getForegroundColor());
                        maxArea = area;
                    }
                }
            }
            if (dominantColor != null) {
                return Integer.valueOf(dominantColor.intValue() | -16777216);
            }
        }
        return null;
    }

    @Override // y1.VideoFrameListener
    public void onFrameDropped() {
        VideoRenderer decoderVideoRenderer = (VideoRenderer) this.value;
        if (decoderVideoRenderer.outputSurface != null) {
            decoderVideoRenderer.updateDroppedBufferCounters(0, 1);
        }
    }

    @Override // y1.VideoFrameListener
    public void onFirstFrameRendered() {
        VideoRenderer decoderVideoRenderer = (VideoRenderer) this.value;
        Surface surface = decoderVideoRenderer.outputSurface;
        if (surface != null) {
            EventDispatcher eventDispatcher = decoderVideoRenderer.eventDispatcher;
            Handler handler = eventDispatcher.handler;
            if (handler != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                handler.post(new DispatchRunnable(eventDispatcher, surface, elapsedRealtime, 5));
            }
            decoderVideoRenderer.renderedFirstFrame = true;
        }
    }

    @Override // io.sentry.e2_2
    public SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget create(IScopes iScopes, SentryOptions sentryOptions) {
        io.sentry.util.Objects.requireNonNull(iScopes, "Scopes are required");
        io.sentry.util.Objects.requireNonNull(sentryOptions, "SentryOptions is required");
        String cacheDirPath = ((SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetDirPath) this.value).getDirPath();
        if (cacheDirPath == null || !hasValidPath(cacheDirPath, sentryOptions.getLogger())) {
            sentryOptions.getLogger().log(SentryLevel.ERROR, "No cache dir path is defined in options.");
            return null;
        }
        EnvelopeSender envelopeSender = new EnvelopeSender(iScopes, sentryOptions.getSerializer(), sentryOptions.getLogger(), sentryOptions.getFlushTimeoutMillis(), sentryOptions.getMaxQueueSize());
        ILogger logger = sentryOptions.getLogger();
        File file = new File(cacheDirPath);
        return processDir(envelopeSender, cacheDirPath, logger);
    }

    @Override // pe.Flow
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = ((SourceFlow) this.value).collect(new TransformingCollector(0, collector), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override // na.StreamHandler
    public void onListen(Object obj, EventSink eventSink) {
        SinkHolder sinkHolder = (SinkHolder) this.value;
        sinkHolder.eventSink = eventSink;
    }

    @Override // na.StreamHandler
    public void onCancel(Object obj) {
        ((SinkHolder) this.value).eventSink = null;
    }

    @Override // j9.MessageLogger
    public void warn(String message) {
        Log.println(5, "BrimeLio", message);
    }

    @Override // j9.MessageLogger
    public void log(String message) {
        if (((app.brimelio.callbacks.ReplaySession) this.value).getDebug()) {
            Log.println(3, "BrimeLio", message);
        }
    }

    /**
     * Keeps the list as alternating key and value entries; a null key, a key with an empty name or
     * a null value is silently dropped, so a pair is never half added.
     */
    public void addKeyValue(AttributeKey key, Object value) {
        ArrayList list = (ArrayList) this.value;
        if (key != null && !key.name.isEmpty() && value != null) {
            list.add(key);
            list.add(value);
        }
    }

    /**
     * A single pair with a non-null key is used as is. Otherwise pairs are sorted by
     * AttributeSet.KEY_ORDER and compacted, with the later pair winning for equal keys and a null
     * value removing that key. Sorted pairs (a,2),(b,1),(b,3) become (a,2),(b,3): the second b
     * moves size back from 4 to 2 and overwrites the first.
     */
    public AttributeSet buildAttributes() {
        ArrayList list = (ArrayList) this.value;
        if (list.size() == 2 && list.get(0) != null) {
            Object[] data = list.toArray();
            return new AttributeSet(data);
        }
        Object[] data = list.toArray();
        // Keys with an empty name are dropped
        for (int i = 0; i < data.length; i += 2) {
            AttributeKey key = (AttributeKey) data[i];
            if (key != null && key.name.isEmpty()) {
                data[i] = null;
            }
        }
        Comparator keyOrder = AttributeSet.KEY_ORDER;
        Checks.checkArgument("You must provide an even number of key/value pair arguments.", data.length % 2 == 0);
        if (data.length != 0) {
            Object[] copy = new Object[data.length];
            System.arraycopy(data, 0, copy, 0, data.length);
            // The copy is the sort's source and data receives the sorted result, so data must be
            // fully copied beforehand.
            Sorting.mergeSort(copy, 0, data.length, data, keyOrder);
            // Compact the sorted pairs: a repeated key replaces the previous pair, null values are skipped
            int size = 0;
            Object previousKey = null;
            for (int i = 0; i < data.length; i += 2) {
                Object key = data[i];
                Object entryValue = data[i + 1];
                if (key != null) {
                    if (previousKey != null && keyOrder.compare(key, previousKey) == 0) {
                        size -= 2;
                    }
                    if (entryValue == null) {
                        previousKey = null;
                    } else {
                        int valueIndex = size + 1;
                        data[size] = key;
                        size += 2;
                        data[valueIndex] = entryValue;
                        previousKey = key;
                    }
                }
            }
            // Shrinks the array only when compaction removed pairs.
            if (data.length != size) {
                Object[] trimmed = new Object[size];
                System.arraycopy(data, 0, trimmed, 0, size);
                data = trimmed;
            }
        }
        return new AttributeSet(data);
    }

    public void addStringPair(String key, String value) {
        // The key is wrapped as a STRING attribute key, so the same empty-name and null rules
        // apply.
        addKeyValue(AttributeKey.create(AttributeType.STRING, key), value);
    }

    public AudioAttributesImpl buildAudioAttributes() {
        // Value must be the AudioAttributes.Builder created for kind 18.
        return new AudioAttributesImplApi21(((AudioAttributes.Builder) this.value).build());
    }

    public ObjectWrapper withUsage(int i) {
        // Usage 16 is passed to the builder as 12; every other value is passed unchanged, and this
        // is returned for chaining.
        if (i == 16) {
            i = 12;
        }
        ((AudioAttributes.Builder) this.value).setUsage(i);
        return this;
    }

    public Object fromJsonTree(JsonElement jsonElement, Class cls) {
        return ((com.google.gson.Gson) internals.PrivateAccess.field(TreeTypeAdapter.class, this.value, "gson")).fromJson(jsonElement, cls);
    }

    public ObjectWrapper withUsageValue(int i) {
        return withUsage(i);
    }

    /**
     * The error is always logged, but it reaches listeners only when the renderer's dispatcher has
     * a handler to post the event to.
     */
    public void onAudioSinkError(Exception e10) {
        com.google.android.exoplayer2.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", e10);
        EventDispatcher eventDispatcher = ((AudioRenderer) this.value).eventDispatcher;
        Handler handler = eventDispatcher.handler;
        if (handler != null) {
            handler.post(new EventTask(eventDispatcher, e10, 4));
        }
    }

    @Override // wc.DoubleCounter
    public double sum() {
        return ((DoubleAdder) this.value).sum();
    }

    public ObjectWrapper(BinaryMessenger messenger) {
        // Kind 14 wraps a MethodChannel named flutter/backgesture using the standard codec, with a
        // new MethodCallHandler attached before the constructor returns.
        this.kind = 14;
        MethodCallHandler methodCallHandler = new MethodCallHandler();
        MethodChannel methodChannel = new MethodChannel(messenger, "flutter/backgesture", StandardMethodCodec.INSTANCE, null);
        this.value = methodChannel;
        methodChannel.setMethodCallHandler(methodCallHandler);
    }

    @Override // wc.DoubleCounter
    public void add(double value) {
        ((DoubleAdder) this.value).add(value);
    }

    @Override // wc.DoubleCounter
    public double sumThenReset() {
        return ((DoubleAdder) this.value).sumThenReset();
    }
}
