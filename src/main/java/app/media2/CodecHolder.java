/*
 * Keeps two untyped slots, primary and secondary, whose meaning is fixed by the constructor used
 * and recorded in kind. On top of them it implements several unrelated interfaces: a MediaCodec
 * adapter, protobuf map-field reflection accessors, a Sentry logger filter, an OpenTelemetry
 * exemplar filter, a data source factory and a program-stream timestamp seeker. It also carries
 * helpers for caption tracks, pooled stacks, touch events, availability caching, trigger retries
 * and failing pending results. Most methods cast the slots to the types their matching constructor
 * stored, so a method must only be called on an instance built by that constructor. Kind 24
 * instances point at another holder whose sources map they prune on completion.
 */
package app.media2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import api.ApiKey;
import io.opentelemetry.api.common.Attributes;
import audio.LoudnessHelper;
import availability.ServiceAvailability;
import app.media.ps.PsReader;
import checks.Failures;
import collect.ArrayStack;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable.FieldAccessor;
import com.google.protobuf.Message;
import config.ConfigSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.decoder.CryptoInfo;
import exemplar.SampleFilter;
import io.opentelemetry.sdk.metrics.internal.exemplar.ExemplarReservoir;
import com.google.android.exoplayer2.extractor.CeaUtil;
import com.google.android.exoplayer2.extractor.Extractor;
import extractor.ExtractorLoader;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult;
import extractor.TimestampSeeker;
import com.google.android.exoplayer2.extractor.TrackOutput;
import gesture.TouchRecord;
import gmsapi.ApiClient;
import gmsapi.Require;
import inputview.ViewSupport;
import ipc.CompatMessenger;
import listing.Section;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import mediacodec.FrameRenderedCallback;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;
import strings.Concat;
import textinput.InputHolder;
import io.opentelemetry.api.trace.Span;
import ts.TrackIds;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import java.lang.reflect.Constructor;
import java.net.MalformedURLException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

public final class CodecHolder implements DataSource.Factory, ExemplarReservoir, FieldAccessor, TimestampSeeker, ILogger, OnCompleteListener, MediaCodecAdapter {
    public static CodecHolder sharedInstance;
    /**
     * Set by every constructor. toString reads it to decide whether to format the kind 26
     * key=value entries; no other shown method checks it.
     */
    public int kind;
    /**
     * Its meaning depends on the constructor: for example the MediaCodec for kind 25, the
     * FieldDescriptor for kind 9 or the ArrayStack for kind 8. Methods cast it without looking at
     * kind.
     */
    public Object primary;
    /**
     * Companion to primary and typed the same way by the constructor: for example the
     * LoudnessHelper for kind 25, the map entry default instance for kind 9 or the fallback
     * Supplier for kind 8.
     */
    public Object secondary;
    /** Kind 29: the APK holding a native library, and the library's entry in it (set by ImagePickerUtils.findNativeLibrary). */
    public java.util.zip.ZipFile zipFile;
    public java.util.zip.ZipEntry zipEntry;

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) this.primary).setOutputSurface(surface);
    }

    /**
     * Enabled only when the options' debug flag is on and the level ranks at or above the
     * diagnostic level by enum ordinal. A null level is rejected. All three log overloads consult
     * this before forwarding.
     */
    @Override
    public boolean isEnabled(SentryLevel sentryLevel) {
        SentryOptions sentryOptions = (SentryOptions) this.primary;
        SentryLevel diagnosticLevel = sentryOptions.getDiagnosticLevel();
        return sentryLevel != null && sentryOptions.isDebug() && sentryLevel.ordinal() >= diagnosticLevel.ordinal();
    }

    /**
     * Returns the same unmodifiable snapshot list that get builds for a message.
     */
    @Override
    public Object getRaw(GeneratedMessage message) {
        return get(message);
    }

    @Override
    public DataSource createDataSource() {
        // Kind 1: each call builds a fresh HTTP source from the stored factory and wraps it,
        // together with the application context, in a DefaultDataSource.
        Context applicationContext = (Context) this.primary;
        DefaultHttpDataSource.Factory factory = (DefaultHttpDataSource.Factory) this.secondary;
        return new DefaultDataSource(applicationContext, factory.createDataSource());
    }

    @Override
    public void set(GeneratedMessage.Builder message, Object value) {
        // Replaces the whole field. Clearing first means an empty list leaves the field empty, and
        // each element then goes through addRepeated, so entries of another message class are
        // converted.
        clear(message);
        for (Object item : (List) value) {
            addRepeated(message, item);
        }
    }

    @Override
    public int getRepeatedCount(GeneratedMessage.Builder message) {
        // Counts entries through the map field's list view, looked up by the field number of the
        // descriptor in primary (kind 9).
        return message.internalGetMapFieldReflection(((FieldDescriptor) this.primary).getNumber()).getList().size();
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return ((MediaCodec) this.primary).getOutputBuffer(index);
    }

    @Override
    public void offerLongMeasurement(long value, Attributes attributes, io.opentelemetry.context.Context context) {
        // Measurements reach the wrapped reservoir only when the filter's mode is non-zero and the
        // span in the given context is sampled; otherwise they are dropped without any record.
        if (((SampleFilter) this.primary).mode != 0 && Span.fromContext(context).getSpanContext().isSampled()) {
            ((ExemplarReservoir) this.secondary).offerLongMeasurement(value, attributes, context);
        }
    }

    @Override
    public void onSeekFinished() {
        ParsableByteArray cursor = (ParsableByteArray) this.secondary;
        // Clears any buffered bytes by pointing the cursor at the shared empty array, so the next
        // searchForTimestamp starts from nothing. The getClass call only checks for null.
        byte[] empty = Util.EMPTY_BYTE_ARRAY;
        cursor.getClass();
        cursor.reset(empty, empty.length);
    }

    /**
     * This and the other buffer, surface and parameter calls forward unchanged to the MediaCodec
     * held in primary (kind 25).
     */
    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.primary).queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    public void addEntry(String key, Object obj) {
        ArrayList entries = (ArrayList) this.primary;
        String valueText = String.valueOf(obj);
        // Stores a pre-joined "key=value" string, with the builder sized exactly for key, '=' and
        // value. A null obj is stored as the text "null".
        String entry = Concat.appendAll(new StringBuilder(key.length() + 1 + valueText.length()), key, "=", valueText);
        entries.add(entry);
    }

    /**
     * Pops the top of the kind 8 stack, nulling its slot so the array no longer keeps the object
     * reachable. When the stack is empty, the supplier in secondary creates a new object instead.
     */
    public Object popPooledObject() {
        ArrayStack stack = (ArrayStack) this.primary;
        int size = stack.size;
        Object obj = null;
        if (size != 0) {
            Object[] items = (Object[]) stack.items;
            int last = size - 1;
            Object top = items[last];
            items[last] = null;
            stack.size = last;
            obj = top;
        }
        return obj == null ? ((Supplier) this.secondary).get() : obj;
    }

    @Override
    public void setRepeated(GeneratedMessage.Builder message, int index, Object obj) {
        List list = message.internalGetMutableMapFieldReflection(((FieldDescriptor) this.primary).getNumber()).getMutableList();
        Message entry = (Message) obj;
        Message defaultEntry = (Message) this.secondary;
        // An entry of the expected map-entry class is stored as it is. Any other Message is copied
        // into a new entry by merging it onto the default instance's builder. Null stays null and
        // replaces the element at index.
        entry = entry == null ? null : !defaultEntry.getClass().isInstance(entry) ? defaultEntry.toBuilder().mergeFrom(entry).build() : entry;
        list.set(index, entry);
    }

    public void parseMetadata(long timeUs, ParsableByteArray cursor) {
        // Needs at least 9 bytes for the two ints and the byte read next. Shorter input is ignored
        // and the cursor is left untouched.
        if (cursor.bytesLeft() < 9) {
            return;
        }
        int userDataStartCode = cursor.readInt();
        int userDataIdentifier = cursor.readInt();
        int userDataTypeCode = cursor.readUnsignedByte();
        // Only payloads whose three header values match these constants go to CeaUtil, which
        // writes caption samples at timeUs into the outputs filled by createCaptionTracks. On a
        // mismatch the cursor has already advanced 9 bytes.
        if (userDataStartCode != 434 || userDataIdentifier != 1195456820 || userDataTypeCode != 3) {
            return;
        }
        CeaUtil.consumeCcData(timeUs, cursor, (TrackOutput[]) this.secondary);
    }

    public void createCaptionTracks(ExtractorOutput output, TrackIds idGenerator) {
        List formats = (List) this.primary;
        TrackOutput[] outputs = (TrackOutput[]) this.secondary;
        // Builds one output per format. The array length comes from the format list size at
        // construction, so formats and outputs line up by index.
        for (int index = 0; index < outputs.length; index++) {
            // The generator advances once per track; checkInitialized guards the trackId and
            // formatId reads that follow.
            idGenerator.next();
            idGenerator.checkInitialized();
            TrackOutput trackWriter = output.track(idGenerator.trackId, 3);
            Format format = (Format) formats.get(index);
            String mimeType = format.sampleMimeType;
            // A format whose sample MIME type is neither CEA-608 nor CEA-708 makes checkArgument
            // throw. Tracks created for earlier indexes stay registered with the output.
            Assertions.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption MIME type provided: " + mimeType);
            Format.Builder builder = new Format.Builder();
            idGenerator.checkInitialized();
            // The new format copies only the id, the normalized MIME type, selection flags,
            // language, accessibility channel and initialization data from the source format.
            builder.setId(idGenerator.formatId);
            builder.setSampleMimeType(MimeTypes.normalizeMimeType(mimeType));
            builder.setSelectionFlags(format.selectionFlags);
            builder.setLanguage(format.language);
            builder.setAccessibilityChannel(format.accessibilityChannel);
            builder.setInitializationData(format.initializationData);
            trackWriter.format(builder.build());
            outputs[index] = trackWriter;
        }
    }

    public Extractor instantiateExtractor(Object... extractorConstructorParameters) {
        Constructor constructor;
        // Locking on the flag makes the constructor lookup and the missing-class latch atomic.
        // Once a ClassNotFoundException sets the flag, every later call returns null without
        // asking the loader again.
        synchronized (this.secondary) {
            if (((AtomicBoolean) this.secondary).get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((ExtractorLoader) this.primary).getConstructor();
                } catch (ClassNotFoundException unused) {
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = null;
                } catch (Exception e) {
                    // Other lookup failures are not latched and are rethrown wrapped, so a later
                    // call tries the loader again.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            // Instances are created outside the lock. A constructor failure, or arguments that do
            // not fit its parameters, surfaces as IllegalStateException.
            return (Extractor) constructor.newInstance(extractorConstructorParameters);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    @Override
    public int getRepeatedCount(GeneratedMessage message) {
        return message.internalGetMapFieldReflection(((FieldDescriptor) this.primary).getNumber()).getList().size();
    }

    /**
     * Primary is the trigger that failed to register and secondary is the registry. The trigger
     * goes back on the pending list and is retried with a doubling delay. For example, with the
     * delay at 4 seconds a retry is scheduled in 4000 ms and the delay becomes 8. Once the delay
     * exceeds the configured maximum, it resets to 1 and nothing is scheduled for this failure.
     */
    public void onRegisterTriggerFailed(Throwable error) {
        TriggerRegistry registry = (TriggerRegistry) this.secondary;
        registry.checkOnWorker();
        MeasurementService service = (MeasurementService) registry.owner;
        registry.registering = false;
        registry.pendingTriggers().add((PendingTrigger) this.primary);
        if (registry.retryDelaySeconds > ((Integer) MeasurementFlags.maxTriggerBackoff.get(null)).intValue()) {
            registry.retryDelaySeconds = 1;
            MeasurementLog log = service.log;
            MeasurementService.checkInitialized(log);
            log.warning.log2("registerTriggerAsync failed. May try later. App ID, throwable", MeasurementLog.safeArg(service.appInfo().getAppId()), MeasurementLog.safeArg(error.toString()));
            return;
        }
        MeasurementLog retryLog = service.log;
        MeasurementService.checkInitialized(retryLog);
        retryLog.warning.log3("registerTriggerAsync failed. App ID, delay in seconds, throwable", MeasurementLog.safeArg(service.appInfo().getAppId()), MeasurementLog.safeArg(String.valueOf(registry.retryDelaySeconds)), MeasurementLog.safeArg(error.toString()));
        int delaySeconds = registry.retryDelaySeconds;
        if (registry.retryTask == null) {
            // The retry task is created once and reused for later failures.
            registry.retryTask = new DelayedTask(registry, service, 1);
        }
        // Scheduled with the delay before doubling, converted to milliseconds.
        registry.retryTask.schedule(delaySeconds * 1000L);
        int current = registry.retryDelaySeconds;
        registry.retryDelaySeconds = current + current;
    }

    public MotionEvent pollTouchEvent(TouchRecord record) {
        long id = record.id;
        LongSparseArray events = (LongSparseArray) this.primary;
        PriorityQueue pendingIds = (PriorityQueue) this.secondary;
        // Pending ids come out smallest first. Every id older than the record's id is dropped
        // together with its stored event, so unclaimed events do not pile up. Example: pending 3,
        // 5 and 7 with record id 5 removes event 3, consumes 5 and returns its event, leaving 7.
        while (!pendingIds.isEmpty() && ((Long) pendingIds.peek()).longValue() < id) {
            events.remove(((Long) pendingIds.poll()).longValue());
        }
        if (!pendingIds.isEmpty() && ((Long) pendingIds.peek()).longValue() == id) {
            pendingIds.poll();
        }
        // Returns null when no event was stored for this id.
        MotionEvent motionEvent = (MotionEvent) events.get(id);
        events.remove(id);
        return motionEvent;
    }

    @Override
    public Object getRepeated(GeneratedMessage.Builder message, int index) {
        return message.internalGetMapFieldReflection(((FieldDescriptor) this.primary).getNumber()).getList().get(index);
    }

    public void pushToStack(Object obj) {
        ArrayStack stack = (ArrayStack) this.primary;
        // Null is refused. A null on the stack would look like an empty stack to popPooledObject,
        // which would then call the supplier.
        if (obj == null) {
            Failures.fail("Null is not permitted as element in the stack");
            return;
        }
        Object[] items = (Object[]) stack.items;
        int size = stack.size;
        // A full array doubles in capacity, so with the initial 10 slots the 11th push copies
        // everything into 20.
        if (size == items.length) {
            Object[] grown = new Object[items.length * 2];
            System.arraycopy(items, 0, grown, 0, size);
            stack.items = grown;
        }
        Object[] current = (Object[]) stack.items;
        int slot = stack.size;
        stack.size = slot + 1;
        current[slot] = obj;
    }

    @Override
    public void addRepeated(GeneratedMessage.Builder message, Object value) {
        List list = message.internalGetMutableMapFieldReflection(((FieldDescriptor) this.primary).getNumber()).getMutableList();
        Message entry = (Message) value;
        Message defaultEntry = (Message) this.secondary;
        // Uses the same entry conversion as setRepeated, but appends instead of replacing.
        list.add(entry == null ? null : !defaultEntry.getClass().isInstance(entry) ? defaultEntry.toBuilder().mergeFrom(entry).build() : entry);
    }

    public int getOrCreateId(Context context, ApiClient api) {
        Require.notNull(context);
        Require.notNull(api);
        int minApkVersion = api.minApkVersion();
        // The cache maps a minimum APK version to its availability result, with -1 meaning not yet
        // known. A hit returns without further work.
        SparseIntArray cache = (SparseIntArray) this.primary;
        int cached;
        synchronized (cache) {
            cached = cache.get(minApkVersion, -1);
        }
        if (cached != -1) {
            return cached;
        }
        SparseIntArray cache2 = (SparseIntArray) this.primary;
        synchronized (cache2) {
            int result = 0;
            int index = 0;
            // a higher version already known to be available answers this one too
            while (true) {
                if (index >= cache2.size()) {
                    result = -1;
                    break;
                }
                int key = cache2.keyAt(index);
                // Example: with {20: 0} cached, a request for 15 stores and returns 0 without
                // calling the availability check.
                if (key > minApkVersion && cache2.get(key) == 0) {
                    break;
                }
                index++;
            }
            if (result == -1) {
                // Otherwise the availability service is queried, and its answer, whatever it is,
                // is cached under this version.
                result = ((ServiceAvailability) this.secondary).checkAvailable(context, minApkVersion);
            }
            cache2.put(minApkVersion, result);
            return result;
        }
    }

    public void notifyAllPending(boolean all, Status status) {
        Map results = (Map) this.primary;
        // Both maps are copied under their own locks and the copies are iterated. The failure
        // calls below therefore run without holding either lock, and removals from the live maps
        // cannot disturb the loops.
        HashMap resultsCopy = new HashMap();
        synchronized (results) {
            resultsCopy.putAll(results);
        }
        Map sources = (Map) this.secondary;
        HashMap sourcesCopy = new HashMap();
        synchronized (sources) {
            sourcesCopy.putAll(sources);
        }
        for (Map.Entry entry : (Set<Map.Entry>) resultsCopy.entrySet()) {
            // When all is false, only entries whose value is true are failed.
            if (all || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) sourcesCopy.entrySet()) {
            if (all || ((Boolean) entry2.getValue()).booleanValue()) {
                TaskCompletionSource source = (TaskCompletionSource) entry2.getKey();
                ApiException apiError = new ApiException(status);
                // trySetException leaves sources that are already complete unchanged instead of
                // throwing.
                source.trySetException(apiError);
            }
        }
    }

    /**
     * The argument order puts secondary before primary.
     */
    public CodecHolder(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 26: secondary is used only for its class name in toString, for example Req{a=1, b=2}.
     * Entries start empty and are added by addEntry.
     */
    public CodecHolder(Object secondary) {
        this.kind = 26;
        this.secondary = secondary;
        this.primary = new ArrayList();
    }

    @Override
    public Object get(GeneratedMessage message) {
        ArrayList list = new ArrayList();
        // Re-reads the count and elements through the field-number lookup and returns an
        // unmodifiable copy, so later changes to the message field do not show in it.
        for (int index = 0; index < getRepeatedCount(message); index++) {
            list.add(getRepeated(message, index));
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Map fields expose no per-element or nested builders and no presence check, so
     * getRepeatedBuilder, getBuilder and both has methods always throw.
     */
    @Override
    public Message.Builder getRepeatedBuilder(GeneratedMessage.Builder builder, int index) {
        throw new UnsupportedOperationException("Map fields cannot be repeated");
    }

    @Override
    public boolean has(GeneratedMessage message) {
        throw new UnsupportedOperationException("hasField() is not supported for repeated fields.");
    }

    @Override
    public Object get(GeneratedMessage.Builder message) {
        ArrayList list = new ArrayList();
        for (int index = 0; index < getRepeatedCount(message); index++) {
            list.add(getRepeated(message, index));
        }
        return Collections.unmodifiableList(list);
    }

    @Override
    public Message.Builder getBuilder(GeneratedMessage.Builder builder) {
        throw new UnsupportedOperationException("Nested builder not supported for map fields.");
    }

    @Override
    public void offerDoubleMeasurement(double value, Attributes attributes, io.opentelemetry.context.Context context) {
        if (((SampleFilter) this.primary).mode != 0 && Span.fromContext(context).getSpanContext().isSampled()) {
            ((ExemplarReservoir) this.secondary).offerDoubleMeasurement(value, attributes, context);
        }
    }

    @Override
    public boolean has(GeneratedMessage.Builder message) {
        throw new UnsupportedOperationException("hasField() is not supported for repeated fields.");
    }

    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, render);
    }

    @Override
    public void flush() {
        ((MediaCodec) this.primary).flush();
    }

    /**
     * The ExoPlayer crypto info is converted to its framework form before queueing.
     */
    @Override
    public void queueSecureInputBuffer(int index, int offset, CryptoInfo info, long presentationTimeUs, int flags) {
        ((MediaCodec) this.primary).queueSecureInputBuffer(index, offset, info.getFrameworkCryptoInfo(), presentationTimeUs, flags);
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) this.primary).getOutputFormat();
    }

    @Override
    public void detachOutputSurface() {
        ((MediaCodec) this.primary).detachOutputSurface();
    }

    @Override
    public List collectAndReset(Attributes attributes) {
        // Collects straight from the wrapped reservoir. The sampling filter applies only when
        // measurements are offered.
        return ((ExemplarReservoir) this.secondary).collectAndReset(attributes);
    }

    @Override
    public void setParameters(Bundle params) {
        ((MediaCodec) this.primary).setParameters(params);
    }

    @Override
    public void log(SentryLevel sentryLevel, Throwable throwable, String message, Object... args) {
        ILogger iLogger = (ILogger) this.secondary;
        // Each log overload forwards only when a delegate logger exists and isEnabled accepts the
        // level.
        if (iLogger == null || !isEnabled(sentryLevel)) {
            return;
        }
        iLogger.log(sentryLevel, throwable, message, args);
    }

    @Override
    public int dequeueInputBufferIndex() {
        // A zero timeout makes this a non-blocking poll, which returns a negative status when no
        // input buffer is free.
        return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
    }

    @Override
    public Message.Builder newBuilder() {
        // Builders start from the map-entry default instance stored for kind 9.
        return ((Message) this.secondary).newBuilderForType();
    }

    /**
     * Kind 24: once the task completes, its source is removed from the sources map of the linked
     * holder (the map kind 23 creates), so notifyAllPending no longer fails it.
     */
    @Override
    public void onComplete(Task pendingResult) {
        ((Map) ((CodecHolder) this.secondary).secondary).remove((TaskCompletionSource) this.primary);
    }

    @Override
    public void log(SentryLevel sentryLevel, String message, Throwable throwable) {
        ILogger iLogger = (ILogger) this.secondary;
        if (iLogger == null || !isEnabled(sentryLevel)) {
            return;
        }
        iLogger.log(sentryLevel, message, throwable);
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int result;
        // Loops past -3, MediaCodec's output-buffers-changed code, so callers see only a buffer
        // index or another status. The zero timeout keeps each poll non-blocking.
        while (true) {
            result = ((MediaCodec) this.primary).dequeueOutputBuffer(bufferInfo, 0L);
            if (result != -3) {
                return result;
            }
        }
    }

    @Override
    public Object getRepeated(GeneratedMessage message, int index) {
        return message.internalGetMapFieldReflection(((FieldDescriptor) this.primary).getNumber()).getList().get(index);
    }

    @Override
    public void release() {
        LoudnessHelper loudness = (LoudnessHelper) this.secondary;
        MediaCodec mediaCodec = (MediaCodec) this.primary;
        // stop is called only on API 30 to 32 before release. The finally block still drops the
        // loudness registration (API 35 and later) and releases the codec if stop throws.
        try {
            int sdkInt = Util.SDK_INT;
            if (sdkInt >= 30 && sdkInt < 33) {
                mediaCodec.stop();
            }
        } finally {
            if (Util.SDK_INT >= 35 && loudness != null) {
                loudness.removeCodec(mediaCodec);
            }
            mediaCodec.release();
        }
    }

    @Override
    public void releaseOutputBuffer(int index, long renderTimeNs) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, renderTimeNs);
    }

    public CodecHolder(int kind) {
        this.kind = kind;
        // Kinds 7, 23 and 27 get their containers here, and every other kind gets the main Looper
        // plus a Handler on it. Kind 23 uses synchronized weak-keyed maps, so results and sources
        // held only by these maps can be collected.
        switch (kind) {
            case 7:
                this.primary = new LongSparseArray();
                this.secondary = new PriorityQueue();
                return;
            case 23:
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                return;
            case 27:
                this.primary = new SparseIntArray();
                this.secondary = ServiceAvailability.INSTANCE;
                return;
            default:
                Looper mainLooper = Looper.getMainLooper();
                // getClass only checks the main looper for null.
                mainLooper.getClass();
                this.primary = mainLooper;
                this.secondary = new Handler(mainLooper);
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 26 has a custom form; other kinds use Object's default text.
        switch (this.kind) {
            case 26:
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName());
                builder.append('{');
                ArrayList entries = (ArrayList) this.primary;
                int size = entries.size();
                for (int index = 0; index < size; index++) {
                    builder.append((String) entries.get(index));
                    if (index < size - 1) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws java.io.IOException {
        long position = input.getPosition();
        // Peeks at most 20000 bytes from the current position without consuming input. Offsets
        // into the buffer are added to position to form absolute input positions.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        ParsableByteArray cursor = (ParsableByteArray) this.secondary;
        cursor.reset(bytesToSearch);
        input.peekFully(cursor.getData(), 0, bytesToSearch);
        // endOfLastPack is where the last scanned pack ended. startOfLastPack is the offset just
        // after the most recent in-range pack's SCR.
        int endOfLastPack = -1;
        int startOfLastPack = -1;
        // This sentinel means no timestamp at or below the target has been seen yet.
        long lastTimestampInRange = -9223372036854775807L;
        while (cursor.bytesLeft() >= 4) {
            byte[] data = cursor.getData();
            // Resynchronises byte by byte until the four bytes at the cursor read 442, the value
            // after which a pack's SCR is read.
            if (PsReader.readBigEndianInt(cursor.getPosition(), data) != 442) {
                cursor.skipBytes(1);
                continue;
            }
            cursor.skipBytes(4);
            long scr = PsReader.readScrFromPack(cursor);
            if (scr != -9223372036854775807L) {
                long timestamp = ((TimestampAdjuster) this.primary).adjustTsTimestamp(scr);
                // Past the target: if no earlier pack was in range, the whole window is too late
                // and is reported as overestimated at the window start. Otherwise the previous
                // in-range pack is the answer.
                if (timestamp > targetTimestamp) {
                    if (lastTimestampInRange == -9223372036854775807L) {
                        return TimestampSearchResult.overestimatedResult(timestamp, position);
                    }
                    return TimestampSearchResult.targetFoundResult(position + startOfLastPack);
                }
                startOfLastPack = cursor.getPosition();
                // A pack at or within 100000 below the target counts as found. With a target of
                // 1000000, a timestamp of 950000 returns here, while 850000 is recorded as the
                // best lower bound and scanning continues.
                if (timestamp + 100000 > targetTimestamp) {
                    return TimestampSearchResult.targetFoundResult(position + startOfLastPack);
                }
                lastTimestampInRange = timestamp;
            }
            int limit = cursor.limit();
            // Each shortfall below jumps the cursor to the limit. That ends the outer loop once
            // endOfLastPack is recorded.
            if (cursor.bytesLeft() < 10) {
                cursor.setPosition(limit);
            } else {
                cursor.skipBytes(9);
                // Only the low three bits of this byte give the stuffing length skipped next.
                int stuffingLength = cursor.readUnsignedByte() & 7;
                if (cursor.bytesLeft() < stuffingLength) {
                    cursor.setPosition(limit);
                } else {
                    cursor.skipBytes(stuffingLength);
                    if (cursor.bytesLeft() < 4) {
                        cursor.setPosition(limit);
                    } else {
                        skipHeaders:
                        {
                            byte[] headerData = cursor.getData();
                            // An optional header marked by 443 is skipped whole, using its
                            // two-byte length.
                            if (PsReader.readBigEndianInt(cursor.getPosition(), headerData) == 443) {
                                cursor.skipBytes(4);
                                int headerLength = cursor.readUnsignedShort();
                                if (cursor.bytesLeft() < headerLength) {
                                    cursor.setPosition(limit);
                                    break skipHeaders;
                                }
                                cursor.skipBytes(headerLength);
                            }
                            while (cursor.bytesLeft() >= 4) {
                                byte[] packetData = cursor.getData();
                                int startCode = PsReader.readBigEndianInt(cursor.getPosition(), packetData);
                                // Packets are skipped until the next pack start, the value 441, or
                                // four bytes that lack the 00 00 01 prefix. A length that runs
                                // past the buffer is clamped to its limit.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                cursor.skipBytes(4);
                                if (cursor.bytesLeft() < 2) {
                                    cursor.setPosition(limit);
                                    break;
                                }
                                int packetLength = cursor.readUnsignedShort();
                                cursor.setPosition(Math.min(cursor.limit(), cursor.getPosition() + packetLength));
                            }
                        }
                    }
                }
            }
            endOfLastPack = cursor.getPosition();
        }
        // No pack passed the target or came within 100000 of it, so the caller is told to continue
        // after the last pack, with that timestamp as a lower bound.
        if (lastTimestampInRange != -9223372036854775807L) {
            return TimestampSearchResult.underestimatedResult(lastTimestampInRange, position + endOfLastPack);
        }
        return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    @Override
    public void clear(GeneratedMessage.Builder message) {
        // Clears through the builder's mutable list view, so the map field itself is emptied.
        message.internalGetMutableMapFieldReflection(((FieldDescriptor) this.primary).getNumber()).getMutableList().clear();
    }

    @Override
    public void setVideoScalingMode(int mode) {
        ((MediaCodec) this.primary).setVideoScalingMode(mode);
    }

    @Override
    public void log(SentryLevel sentryLevel, String message, Object... args) {
        ILogger iLogger = (ILogger) this.secondary;
        if (iLogger == null || !isEnabled(sentryLevel)) {
            return;
        }
        iLogger.log(sentryLevel, message, args);
    }

    @Override
    public void setOnFrameRenderedListener(MediaCodecAdapter.OnFrameRenderedListener listener, Handler handler) {
        ((MediaCodec) this.primary).setOnFrameRenderedListener(new FrameRenderedCallback(this, listener, 1), handler);
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return ((MediaCodec) this.primary).getInputBuffer(index);
    }

    /**
     * Leaves both slots null; only kind is set.
     */
    public CodecHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Same as the three-argument constructor but in primary, secondary order; flag is not stored.
     */
    public CodecHolder(Object primary, Object secondary, int kind, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 15: exactly one of primary (a framework Messenger) and secondary (a CompatMessenger) is
     * set, chosen by the binder's interface descriptor. Any other descriptor, including null, is
     * logged and rejected with RemoteException.
     */
    public CodecHolder(IBinder binder) throws RemoteException {
        this.kind = 15;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(binder);
            this.secondary = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.secondary = new CompatMessenger(binder);
            this.primary = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    /**
     * Links a task source to the holder whose sources map onComplete prunes. getClass rejects a
     * null holder with NullPointerException.
     */
    public CodecHolder(CodecHolder codecHolder, TaskCompletionSource source) {
        this.kind = 24;
        this.primary = source;
        codecHolder.getClass();
        this.secondary = codecHolder;
    }

    public CodecHolder(String str, ConfigSource configSource, ApiKey apiKey) {
        this.kind = 22;
        this.secondary = str;
        this.primary = configSource;
    }

    /**
     * Kind 18: a null url throws, and a MalformedURLException from the conversion is rethrown as
     * IllegalArgumentException.
     */
    public CodecHolder(String str, HashMap map) {
        this.kind = 18;
        io.sentry.util.Objects.requireNonNull(str, "url is required");
        try {
            this.primary = URI.create(str).toURL();
            this.secondary = map;
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", e);
        }
    }

    /**
     * Kind 16: on API 33 and later the view is configured first, and the input holder gets a
     * back-reference to this object.
     */
    public CodecHolder(View view, InputMethodManager inputMethodManager, InputHolder holder) {
        this.kind = 16;
        if (Build.VERSION.SDK_INT >= 33) {
            ViewSupport.configure(view);
        }
        this.secondary = view;
        this.primary = inputMethodManager;
        holder.owner = this;
    }

    /**
     * Kind 8: an empty stack with room for 10 items before the first doubling; the supplier makes
     * objects whenever a pop finds nothing.
     */
    public CodecHolder(Supplier supplier) {
        this.kind = 8;
        ArrayStack stack = new ArrayStack(2, '\0');
        stack.items = new Object[10];
        stack.size = 0;
        this.primary = stack;
        this.secondary = supplier;
    }

    public CodecHolder(Section section, ArrayList arrayList) {
        this.kind = 12;
        // getClass rejects a null list before anything is stored.
        arrayList.getClass();
        this.primary = section;
        this.secondary = arrayList;
    }

    /**
     * Kind 14: one output slot per caption format, all null until createCaptionTracks fills them.
     */
    public CodecHolder(List list) {
        this.kind = 14;
        this.primary = list;
        this.secondary = new TrackOutput[list.size()];
    }

    /**
     * Kind 13: the cursor starts empty and is resized by each searchForTimestamp.
     */
    public CodecHolder(TimestampAdjuster adjuster) {
        this.kind = 13;
        this.primary = adjuster;
        this.secondary = new ParsableByteArray();
    }

    public CodecHolder(Context context) {
        this(context, new DefaultHttpDataSource.Factory());
    }

    public CodecHolder(Context context, DefaultHttpDataSource.Factory dataSourceFactory) {
        this.kind = 1;
        // Only the application context is kept, whatever context is passed in.
        this.primary = context.getApplicationContext();
        this.secondary = dataSourceFactory;
    }

    public CodecHolder(MediaCodec mediaCodec, LoudnessHelper listener) {
        this.kind = 25;
        this.primary = mediaCodec;
        this.secondary = listener;
        // Below API 35, or without a helper, the codec is not registered for loudness. If a
        // controller exists but refuses the codec, the codec is left out of the helper's set.
        // Adding the same codec to the set twice fails checkState.
        if (Util.SDK_INT < 35 || listener == null) {
            return;
        }
        LoudnessCodecController loudnessCodecController = (LoudnessCodecController) listener.controller;
        if (loudnessCodecController == null || loudnessCodecController.addMediaCodec(mediaCodec)) {
            Assertions.checkState(((HashSet) listener.codecs).add(mediaCodec));
        }
    }

    public CodecHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 4;
        this.primary = cryptoInfo;
        // Starts with a zero pattern object alongside the wrapped crypto info.
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public CodecHolder(Animation animation) {
        this.kind = 28;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * The animator is wrapped in a new AnimatorSet and primary stays null, the reverse of the
     * Animation form, which leaves secondary null.
     */
    public CodecHolder(Animator animator) {
        this.kind = 28;
        this.primary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        animatorSet.play(animator);
    }

    public CodecHolder(ExtractorLoader loader) {
        this.kind = 2;
        this.primary = loader;
        // The flag starts false, meaning no ClassNotFoundException has been latched yet.
        this.secondary = new AtomicBoolean(false);
    }

    public CodecHolder(FieldDescriptor accessor, Class cls) {
        this.kind = 9;
        this.primary = accessor;
        // The message class's static getDefaultInstance is invoked reflectively, and the map entry
        // default instance for this field number is kept. newBuilder and the entry conversion in
        // addRepeated and setRepeated depend on it.
        this.secondary = ((GeneratedMessage) GeneratedMessage.invokeOrDie(GeneratedMessage.getMethodOrDie(cls, "getDefaultInstance", new Class[0]), null, new Object[0]))
                .internalGetMapFieldReflection(accessor.getNumber()).getMapEntryMessageDefaultInstance();
    }
}
