/*
 * Acts as many unrelated components in one class: the constructor used, and the integer type,
 * decide what the single target field holds, and most interface methods cast target to the type
 * their role expects. A call meant for another role therefore fails with ClassCastException. In
 * the writer role (type 12), target is an ArrayDeque used as a stack. beginObject, beginArray and
 * name push a container or key, every value goes through pushValue into the container or key on
 * top, and endObject pops a finished container into its parent. In the counter role (type 20),
 * target is an AtomicLong holding the raw bits of a double sum. Other roles forward to the object
 * in target: a gauge builder over Codes, a bucket finder over a boundary array, an XML manifest
 * parser, a scheduler and a fragment result callback.
 */
package app.bridge;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.avatar.MetricsExporter;

import storage.Aggregator;
import storage.MetricBatch;
import storage.ObservableStorage;
import storage.Registration;

import app.media2.Dispatcher;
import app.media2.ErrorReporter;
import app.media2.ConfigHolder;
import measurement.LoggerGate;
import app.media2.RecorderSet;
import measurement.Listener;

import app.bridge2.AppBridge;

import io.flutter.plugin.common.MethodChannel;
import io.sentry.ILogger;
import io.sentry.JsonSerializable;
import io.sentry.ObjectWriter;
import io.sentry.SentryLevel;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import java.util.logging.Logger;

import fragment.Fragment;
import fragment.PendingIntentSender;
import fragment.FragmentManagerImpl;

import io.flutter.plugin.editing.SpellCheckPlugin;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import tracks.Handler2;
import tracks.Event;
import tracks.Table;

import core.ExceptionFactory;
import core.Group;
import core.Request;

import metricsapi.MetricBuilder;
import metricsapi.ObservableInstrument;
import exemplar.Bucket;
import exemplar.ExemplarFilter;
import exemplar.Metric;
import parser.Parser;
import parser.Resolver;
import callbacks.Bridge;
import callbacks.Callback;
import support.Provider2;
import lifecycle.Lifecycle;
import result.Result;
import result.ResultCallback;
import device.DeviceInfoCache;
import io.flutter.plugin.common.BinaryMessenger;
import executor.ReplayErrors;
import input.XmlSource;
import imagepicker.util.Scheduler;
import imagepicker.util.Task;
import meta.DebugMetaInfo;
import meta.Resolved;
import source.LoadError;
import source.LoadingSource;
import manifest.Manifest;
import manifest.ManifestParser;
import aggregator.AggregatorFactory;
import aggregator.AggregatorHandle;
import aggregator.BucketIndex;
import persistence.EventDatabaseHelper;
import inject.InstanceProvider;
import reader.Key;
import view.DropAggregation;
import view.RegisteredView;
import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor;
import descriptor.MetricDescriptor;
import scope.ScopeInfo;

public final class ComponentHandler implements MetricBuilder, Metric, Parser, com.google.gson.internal.ObjectConstructor,
    Listener, Bridge, Handler2, ObjectWriter, ResultCallback, Callback,
    Provider2, Lifecycle {
  /**
   * State of the active role; its runtime type depends on the constructor, and getContext may
   * replace it when it is null.
   */
  public Object target;
  /**
   * Fixed at construction; it picks the initial target in the int constructor and the format used
   * by toString.
   */
  public final int type;

  /**
   * Type 13 starts with an empty LinkedHashSet, 17 with a parser factory for parseResource, and 20
   * with an AtomicLong whose bits 0L decode to a sum of 0.0. Type 11 leaves target null, so
   * getContext creates it later; every other type gets a plain Object.
   */
  public ComponentHandler(int type) {
    this.type = type;
    switch (this.type) {
      case 11:
        break;
      case 13:
        this.target = new LinkedHashSet();
        break;
      case 17:
        try {
          this.target = XmlPullParserFactory.newInstance();
        } catch (XmlPullParserException e) {
          // A factory failure is logged and construction then ends by throwing, so no type 17
          // instance exists without a factory.
          ReplayErrors.logError("Couldn't create XmlPullParserFactory instance", e);
          throw null;
        }

        return;
      case 20:
        this.target = new AtomicLong();
        break;
      default:
        this.target = new Object();
    }
  }

  /**
   * Seeds the stack with the caller's map as its root. For example, name("a") then value(1) leaves
   * [map, "a"], and pushValue pops "a" and puts a=1 into that map.
   */
  public ComponentHandler(HashMap map) {
    this.type = 12;
    ArrayDeque deque = new ArrayDeque();
    this.target = deque;
    deque.addLast(map);
  }

  /**
   * Registers a spell-check method handler on the "flutter/spellcheck" channel with the standard
   * codec; target stays null for this type.
   */
  public ComponentHandler(BinaryMessenger messenger) {
    this.type = 15;
    SpellCheckPlugin.MethodHandler handler = new SpellCheckPlugin.MethodHandler(this);
    (new MethodChannel(messenger, "flutter/spellcheck", io.flutter.plugin.common.StandardMethodCodec.INSTANCE, null)).setMethodCallHandler(handler);
  }

  /**
   * Gauge builder state. buildWithCallback later changes the kind from GAUGE to OBSERVABLE_GAUGE
   * before it builds the descriptor.
   */
  public ComponentHandler(TimestampComparator owner, String name, String description, String unit,
      AppBridge source) {
    this.type = 0;
    Codes codes = new Codes(name, io.opentelemetry.sdk.metrics.InstrumentType.GAUGE, 1, owner);
    codes.description = description;
    codes.unit = unit;
    codes.source = source;
    this.target = codes;
  }

  public ComponentHandler(List boundaries) {
    this.type = 1;
    // Boundaries are converted once here, so findBucket searches the same array on every call.
    this.target = BucketIndex.toBoundaries(boundaries);
  }

  /**
   * The caller must pair type and target so that target matches the methods it will call.
   */
  public ComponentHandler(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  /**
   * Only the id is kept; version and data are not stored.
   */
  public ComponentHandler(UUID id, int version, byte[] data) {
    this.type = 18;
    this.target = id;
  }

  /**
   * Returns milliseconds, or null for an unknown suffix or an unparsable number; duration must not
   * be null because trim is called on it. For example, "250us" gives 0.25, "2ms" gives 2.0 and
   * "1.5s" gives 1500.0, while "5" gives null.
   */
  public static Double parseDurationMillis(String duration) {
    String trimmed = duration.trim();
    try {
      // A bare zero is the only value accepted without a unit.
      if (trimmed.equals("0")) return 0d;
      if (trimmed.endsWith("ms")) {
        return Double.parseDouble(trimmed.substring(0, trimmed.length() - 2));
      } else if (trimmed.endsWith("ns")) {
        return Double.parseDouble(trimmed.substring(0, trimmed.length() - 2)) / 1e6;
      } else if (trimmed.endsWith("us")) {
        return Double.parseDouble(trimmed.substring(0, trimmed.length() - 2)) / 1e3;
      } else if (trimmed.endsWith("s")) {
        return Double.parseDouble(trimmed.substring(0, trimmed.length() - 1)) * 1e3;
      }
    } catch (NumberFormatException ignored) {
    }
    return null;
  }

  public static DebugMetaInfo buildDebugMeta(DeviceInfoCache deviceInfoCache) {
    new io.sentry.internal.debugmeta.b_2(1, (byte) 0);
    deviceInfoCache.getClass();
    new HashMap();
    throw null;
  }

  /**
   * Uses binary multiples and whole numbers only. "2KB" gives 2048, "8GB" gives 8589934592, and
   * "1.5GB" fails parseLong and gives null. A bare "B" is tested last because KB, MB and GB also
   * end in B.
   */
  public static Long parseSizeBytes(String size) {
    String trimmed = size.trim();
    try {
      if (trimmed.endsWith("GB")) {
        // The int product 1073741824 is widened to long by the multiplication, so large counts do
        // not overflow at int size.
        return Long.parseLong(trimmed.substring(0, trimmed.length() - 2)) * (1024 * 1024 * 1024);
      } else if (trimmed.endsWith("MB")) {
        return Long.parseLong(trimmed.substring(0, trimmed.length() - 2)) * (1024 * 1024);
      } else if (trimmed.endsWith("KB")) {
        return Long.parseLong(trimmed.substring(0, trimmed.length() - 2)) * 1024;
      } else if (trimmed.endsWith("B")) {
        return Long.parseLong(trimmed.substring(0, trimmed.length() - 1));
      }
    } catch (NumberFormatException ignored) {
    }
    return null;
  }

  /**
   * Puts a value into the container on top of the stack. A List gets it appended; a String on top
   * is a pending key, so the key is popped and the value is put into the Map under it. Any other
   * shape is only logged.
   */
  public void pushValue(Object value) {
    ArrayDeque stack = (ArrayDeque)this.target;
    Object top = stack.peekLast();
    if (top instanceof List) {
      ((List)top).add(value);
    } else if (top instanceof String) {
      // Removing the key leaves the map on top again, ready for the next name.
      String name = (String)stack.removeLast();
      top = stack.peekLast();
      if (top != null) {
        if (top instanceof Map) {
          ((Map)top).put(name, value);
        } else {
          LatencyEvent.log("Stack element is not a Map.");
        }
      } else {
        LatencyEvent.log("Stack is empty.");
      }
    } else {
      LatencyEvent.log("Invalid stack state, expected array or string on top");
    }
  }

  /**
   * Pushes a fresh list so each element lands in it; nested containers push and pop their own
   * level. The finished list is then popped into its parent.
   */
  public void writeCollection(ILogger logger, Collection collection) throws IOException {
    ArrayDeque stack = (ArrayDeque)this.target;
    stack.add(new ArrayList());
    Iterator iterator = collection.iterator();

    while(iterator.hasNext()) {
      this.writeValue(logger, iterator.next());
    }

    this.pushValue(stack.removeLast());
  }

  /**
   * Only String keys are written; entries with other keys are skipped together with their values.
   * Each key is pushed just before its value, so pushValue pairs them.
   */
  public void writeMap(ILogger logger, Map map) throws IOException {
    ArrayDeque stack = (ArrayDeque)this.target;
    stack.addLast(new HashMap());
    Iterator iterator = map.keySet().iterator();

    while(iterator.hasNext()) {
      Object key = iterator.next();
      if (key instanceof String) {
        stack.add((String)key);
        this.writeValue(logger, map.get(key));
      }
    }

    this.pushValue(stack.removeLast());
  }

  /**
   * Dispatches by runtime type in the order shown. Collections are tested before arrays, and a
   * Calendar is written as the map calendarToMap returns. Objects with no matching branch are only
   * logged.
   */
  public void writeValue(ILogger logger, Object value) throws IOException {
    if (value == null) {
      this.pushValue((Object)null);
    } else if (value instanceof Character) {
      this.pushValue(Character.toString((Character)value));
    } else if (value instanceof String) {
      this.pushValue((String)value);
    } else if (value instanceof Boolean) {
      this.pushValue((Boolean)value);
    } else if (value instanceof Number) {
      this.pushValue((Number)value);
    } else if (value instanceof Date) {
      Date date = (Date)value;

      try {
        this.pushValue(io.sentry.DateUtils.getTimestamp(date));
      } catch (Exception e) {
        logger.log(SentryLevel.ERROR, "Error when serializing Date", e);
        // Pushing null on failure still consumes any pending key, so the key and value pairing
        // stays aligned.
        this.pushValue((String)null);
      }
    } else if (value instanceof TimeZone) {
      TimeZone zone = (TimeZone)value;

      try {
        this.pushValue(zone.getID());
      } catch (Exception e) {
        logger.log(SentryLevel.ERROR, "Error when serializing TimeZone", e);
        this.pushValue((String)null);
      }
    } else if (value instanceof JsonSerializable) {
      ((JsonSerializable)value).serialize(this, logger);
    } else if (value instanceof Collection) {
      this.writeCollection(logger, (Collection)value);
    } else if (value.getClass().isArray()) {
      // An object array is wrapped as a list view and written like any collection.
      this.writeCollection(logger, Arrays.asList((Object[])value));
    } else if (value instanceof Map) {
      this.writeMap(logger, (Map)value);
    } else if (value instanceof Locale) {
      this.pushValue(((Locale)value).toString());
    } else if (value instanceof AtomicIntegerArray) {
      this.writeCollection(logger, io.sentry.util.JsonSerializationUtils.atomicIntegerArrayToList((AtomicIntegerArray)value));
    } else if (value instanceof AtomicBoolean) {
      this.pushValue(((AtomicBoolean)value).get());
    } else if (value instanceof URI) {
      this.pushValue(value.toString());
    } else if (value instanceof InetAddress) {
      this.pushValue(value.toString());
    } else if (value instanceof UUID) {
      this.pushValue(value.toString());
    } else if (value instanceof Currency) {
      this.pushValue(value.toString());
    } else if (value instanceof Calendar) {
      this.writeMap(logger, io.sentry.util.JsonSerializationUtils.calendarToMap((Calendar)value));
    } else if (value.getClass().isEnum()) {
      // An enum is written as its toString, which is the constant name unless the enum overrides
      // it.
      this.pushValue(value.toString());
    } else {
      logger.log(SentryLevel.WARNING, "Failed serializing unknown object.", value);
    }
  }

  /**
   * Returns Resolved.EMPTY for every request; the getClass calls only make a null payload fail
   * with NullPointerException.
   */
  public final Resolved resolve(Request request) {
    request.payload.getClass();
    request.payload.getClass();
    return Resolved.EMPTY;
  }

  /**
   * A failed compareAndSet means another thread changed the sum between get and set, so the loop
   * retries and no concurrent add is lost. For example, stored bits of 1.5 plus 2.0 store the bits
   * of 3.5.
   */
  @Override
  public final void add(double delta) {
    AtomicLong sum = (AtomicLong) this.target;
    long current;
    // The double sum is stored as raw long bits and updated with compare-and-set.
    do {
      current = sum.get();
    } while (!sum.compareAndSet(current, Double.doubleToLongBits(Double.longBitsToDouble(current) + delta)));
  }

  /**
   * level minus one picks a recorder: 1 gives level1, 4 gives level4, and 2 or 5 choose the hashed
   * variant when hashSubId is set, else the compressed variant when compressed is set, else the
   * plain one. Every other level, including 3, uses defaultLevel. For example, level 5 with
   * compressed true and hashSubId false gives level5Compressed. Each branch calls ensureLoaded
   * before it reads the recorder.
   */
  public void logMessage(int level, String category, List args, boolean hashSubId, boolean compressed) {
    com.google.crypto.tink.internal.f_2 fVar = (Dispatcher) target;
    LoggerGate loggerGate;
    switch (level - 1) {
      case 0:
        ConfigHolder configHolder = (ConfigHolder) fVar.u;
        RecorderSet recorders = configHolder.recorders;
        ConfigHolder.ensureLoaded(recorders);
        loggerGate = recorders.level1;
        break;
      case 1:
        if (hashSubId) {
          ConfigHolder configHolder2 = (ConfigHolder) fVar.u;
          RecorderSet recorders2 = configHolder2.recorders;
          ConfigHolder.ensureLoaded(recorders2);
          loggerGate = recorders2.level2Hashed;
        } else if (!compressed) {
          ConfigHolder configHolder3 = (ConfigHolder) fVar.u;
          RecorderSet recorders3 = configHolder3.recorders;
          ConfigHolder.ensureLoaded(recorders3);
          loggerGate = recorders3.level2;
        } else {
          ConfigHolder configHolder4 = (ConfigHolder) fVar.u;
          RecorderSet recorders4 = configHolder4.recorders;
          ConfigHolder.ensureLoaded(recorders4);
          loggerGate = recorders4.level2Compressed;
        }
        break;
      case 3:
        ConfigHolder configHolder5 = (ConfigHolder) fVar.u;
        RecorderSet recorders5 = configHolder5.recorders;
        ConfigHolder.ensureLoaded(recorders5);
        loggerGate = recorders5.level4;
        break;
      case 4:
        if (hashSubId) {
          ConfigHolder configHolder6 = (ConfigHolder) fVar.u;
          RecorderSet recorders6 = configHolder6.recorders;
          ConfigHolder.ensureLoaded(recorders6);
          loggerGate = recorders6.level5Hashed;
        } else if (!compressed) {
          ConfigHolder configHolder7 = (ConfigHolder) fVar.u;
          RecorderSet recorders7 = configHolder7.recorders;
          ConfigHolder.ensureLoaded(recorders7);
          loggerGate = recorders7.level5;
        } else {
          ConfigHolder configHolder8 = (ConfigHolder) fVar.u;
          RecorderSet recorders8 = configHolder8.recorders;
          ConfigHolder.ensureLoaded(recorders8);
          loggerGate = recorders8.level5Compressed;
        }
        break;
      default:
        ConfigHolder configHolder9 = (ConfigHolder) fVar.u;
        RecorderSet recorders9 = configHolder9.recorders;
        ConfigHolder.ensureLoaded(recorders9);
        loggerGate = recorders9.defaultLevel;
    }

    // One to three args are passed one by one; an empty list, or one with more than three entries,
    // emits the category alone.
    switch (args.size()) {
      case 1:
        loggerGate.emit(category, args.get(0));
        break;
      case 2:
        loggerGate.emit(category, args.get(0), args.get(1));
        break;
      case 3:
        loggerGate.emit(category, args.get(0), args.get(1), args.get(2));
        break;
      default:
        loggerGate.emit(category);
    }
    return;
  }

  /**
   * Builds a new helper on every call, using the context from the provider in target and the fixed
   * schema version and database name.
   */
  @Override
  public final Object get() {
    Context context = (Context) ((InstanceProvider) this.target).get();
    int version = Integer.valueOf(EventDatabaseHelper.SCHEMA_VERSION);
    return new EventDatabaseHelper(version, context, "com.google.android.datatransport.events");
  }

  /**
   * The event is ignored; the call only asks the scheduler's listener to continue loading.
   */
  @Override
  public final void notifyListener(Event event) {
    Scheduler scheduler = (Scheduler) this.target;
    scheduler.listener.onContinueLoading(scheduler);
  }

  @Override
  public final Object lookup(String key) {
    return ((Resolver)this.target).resolve(key, null);
  }

  /**
   * The loader's own error is checked first and the stored pending error second. Either one
   * escapes unchanged through sneakyThrow, even when it is checked.
   */
  @Override
  public final void maybeThrowError() {
    try {
      LoadingSource loadingSource = (LoadingSource) this.target;
      loadingSource.loader.maybeThrowError();
      LoadError pendingError = loadingSource.pendingError;
      if (pendingError != null) {
        throw pendingError;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final double sum() {
    return Double.longBitsToDouble(((AtomicLong) target).get());
  }

  /**
   * Swaps in 0L, the bits of +0.0, and returns the sum from just before the swap. An add that
   * races the swap is counted either in the returned value or in the next one.
   */
  @Override
  public final double sumAndReset() {
    Object sum = this.target;
    long current;
    while (true) {
      current = ((AtomicLong)sum).get();
      if (((AtomicLong)sum).compareAndSet(current, 0L)) {
        break;
      }
    }

    return Double.longBitsToDouble(current);
  }

  /**
   * These lifecycle hooks are accepted and do nothing; this class keeps no name, enabled flag or
   * resettable state for them.
   */
  @Override
  public final void setName(String name) {
  }

  @Override
  public final void setEnabled(boolean enabled) {
  }

  @Override
  public final void reset() {
  }

  /**
   * Overwrites the description given to the constructor with fixed text; withUnit below does the
   * same with the unit.
   */
  @Override
  public final MetricBuilder withDescription() {
    ((Codes) target).description = "The number of items queued";
    return this;
  }

  @Override
  public final MetricBuilder withUnit() {
    ((Codes) target).unit = "1";
    return this;
  }

  /**
   * For each reader key of the owner, finds the views that match this instrument, skips views that
   * drop their data, and registers an ObservableStorage with that key's aggregator. The storages
   * form one batch, and the consumer is bound to that batch. The resulting Registration joins the
   * owner's listeners, which collectMetrics in MetricsCollector copies and updates on every pass.
   */
  @Override
  public final ObservableInstrument buildWithCallback(Consumer consumer) {
    Codes codes = (Codes) this.target;
    // The kind is changed before buildDescriptor, so the descriptor records an observable gauge.
    codes.kind = io.opentelemetry.sdk.metrics.InstrumentType.OBSERVABLE_GAUGE;
    InstrumentDescriptor descriptor = codes.buildDescriptor();
    TimestampComparator owner = (TimestampComparator) codes.owner;
    ScopeInfo scope = owner.clock;
    ArrayList storages = new ArrayList();
    for (Map.Entry entry : (Set<Map.Entry>) owner.entries.entrySet()) {
      Key key = (Key) entry.getKey();
      Aggregator value = (Aggregator) entry.getValue();
      for (RegisteredView registeredView : (List<RegisteredView>) key.viewRegistry.findViews(descriptor, scope)) {
        DropAggregation drop = DropAggregation.INSTANCE;
        View view = registeredView.view;
        // A view with drop aggregation gets no storage.
        if (drop == view.aggregation) {
          continue;
        }
        Logger logger = ObservableStorage.LOGGER;
        MetricDescriptor metricDescriptor = MetricDescriptor.create(view, registeredView.source, descriptor);
        AggregatorFactory factory = (AggregatorFactory) view.aggregation;
        ExemplarFilter filter = ExemplarFilter.DEFAULT;
        MetricsExporter exporter = key.reader.exporter;
        AggregatorHandle aggregatorHandle = factory.createAggregator(descriptor, filter, 2);
        storages.add((ObservableStorage) value.register(new ObservableStorage(key, metricDescriptor,
            aggregatorHandle, registeredView.processor, registeredView.limit)));
      }
    }
    MetricBatch batch = new MetricBatch(descriptor, storages);
    io.sentry.android.replay.util.h_2 callback = new io.sentry.android.replay.util.h_2(20, consumer, batch);
    List batches = Collections.singletonList(batch);
    Registration registration = new Registration(batches, callback);
    TimestampComparator registrationOwner = (TimestampComparator) codes.owner;
    // The same lock guards the copy of listeners taken in collectMetrics, so adding here cannot
    // interleave with that copy.
    synchronized (registrationOwner.lock) {
      registrationOwner.listeners.add(registration);
    }
    return new ObservableHandle((TimestampComparator) codes.owner, registration);
  }

  @Override
  public final String getTag() {
    return null;
  }

  @Override
  public final ObjectWriter value(Number number) {
    pushValue(number);
    return this;
  }

  @Override
  public final ObjectWriter jsonValue(String value) {
    return this;
  }

  @Override
  public final ObjectWriter value(ILogger iLogger, Object obj) throws IOException {
    writeValue(iLogger, obj);
    return this;
  }

  /**
   * Searches the boundary array built by the type 1 constructor; the long variant below widens its
   * value to double.
   */
  @Override
  public final int findBucket(Bucket[] buckets, double value) {
    return BucketIndex.findBucket((double[]) target, value);
  }

  @Override
  public final int findBucketLong(Bucket[] buckets, long value) {
    return BucketIndex.findBucket((double[]) target, value);
  }

  /**
   * Every call throws JsonIOException with the String in target as its message, so gson fails
   * whenever it needs an instance from this constructor.
   */
  @Override
  public final Object construct() {
    throw new com.google.gson.JsonIOException((String) target);
  }

  @Override
  public final ObjectWriter value(Boolean bool) {
    pushValue(bool);
    return this;
  }

  @Override
  public final ObjectWriter name(String name) {
    ((ArrayDeque) target).add(name);
    return this;
  }

  @Override
  public final void report(String key, int status, Throwable error, byte[] body, Map headers) {
    ((ErrorReporter) target).onResult(key, status, error, body, headers);
  }

  @Override
  public final ObjectWriter endObject() {
    // Pops the finished container and hands it to pushValue, which places it in the parent.
    // endArray uses the same path, and neither checks which container kind is on top.
    pushValue(((ArrayDeque) target).removeLast());
    return this;
  }

  /**
   * Launch records are consumed oldest first. If there is no record, or no active fragment for its
   * who value, the result is logged and dropped; otherwise the fragment gets the stored request
   * code together with the result.
   */
  @Override
  public final void onActivityResult(Object result) {
    Result activityResult = (Result) result;
    FragmentManagerImpl manager = (FragmentManagerImpl) this.target;
    PendingIntentSender intentSender = (PendingIntentSender) manager.launchedIntentSenders.pollFirst();
    if (intentSender == null) {
      Log.w("FragmentManager", "No IntentSenders were started for " + this);
      return;
    }
    String who = intentSender.who;
    int requestCode = intentSender.requestCode;

    Fragment fragment = manager.fragmentStore.findActiveFragment(who);
    if (fragment == null) {
      Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
      return;
    }
    fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
  }

  @Override
  public final ObjectWriter value(long value) {
    pushValue(value);
    return this;
  }

  /**
   * Each call counts one task as done, and only the call that brings pendingCount to zero builds
   * the table. The first loop sums the group counts to size the array, and the second copies the
   * groups in task order. For example, tasks with 2 and 3 groups fill slots 0 to 1 and then 2 to
   * 4. The listener is told only after the table is set.
   */
  public final void mergeAndNotify() {
    Scheduler scheduler = (Scheduler) target;
    scheduler.pendingCount--;
    if (scheduler.pendingCount > 0) {
      return;
    }
    int total = 0;
    for (Task task : scheduler.tasks) {
      task.assertPrepared();
      total += task.groupTable.length;
    }
    Group[] groups = new Group[total];
    int index = 0;
    for (Task task : scheduler.tasks) {
      task.assertPrepared();
      int count = task.groupTable.length;
      int i = 0;
      while (i < count) {
        task.assertPrepared();
        groups[index] = task.groupTable.get(i);
        i++;
        index++;
      }
    }
    scheduler.table = new Table(groups);
    scheduler.listener.onPrepared(scheduler);
  }

  @Override
  public final ObjectWriter value(double value) {
    pushValue(value);
    return this;
  }

  @Override
  public final ObjectWriter value(String str) {
    pushValue(str);
    return this;
  }

  @Override
  public final ObjectWriter value(boolean value) {
    pushValue(value);
    return this;
  }

  @Override
  public final ObjectWriter beginObject() {
    ((ArrayDeque) target).addLast(new HashMap());
    return this;
  }

  /**
   * Each call makes a new pull parser from the type 17 factory. A null encoding lets the parser
   * detect it, and the URI string goes to ManifestParser. XmlPullParserException is wrapped by
   * ExceptionFactory.
   */
  @Override
  public final Object parseResource(Uri uri, XmlSource mediaDescription) throws IOException {
    try {
      XmlPullParserFactory xmlPullParserFactory = (XmlPullParserFactory) target;
      XmlPullParser newPullParser = xmlPullParserFactory.newPullParser();
      newPullParser.setInput(mediaDescription, null);
      return (Manifest) new ManifestParser(uri.toString()).parse(newPullParser);
    } catch (XmlPullParserException e) {
      throw ExceptionFactory.create(null, e);
    }
  }

  /**
   * Creates the contexts on first use; target must be null or a Contexts instance, or the cast
   * fails.
   */
  public final io.sentry.protocol.Contexts getContext() {
    if (((io.sentry.protocol.Contexts) this.target) == null) {
      this.target = new io.sentry.protocol.Contexts();
    }
    return (io.sentry.protocol.Contexts) this.target;
  }

  /**
   * Type 0 describes its builder state, and type 20 prints the current sum, for example "3.5".
   */
  @Override
  public final String toString() {
    switch (this.type) {
      case 0:
        return ((Codes) this.target).describe(ComponentHandler.class.getSimpleName());
      case 20:
        return Double.toString(this.sum());
      default:
        return super.toString();
    }
  }

  @Override
  public final ObjectWriter beginArray() {
    ((ArrayDeque) target).addLast(new ArrayList());
    return this;
  }

  @Override
  public final ObjectWriter endArray() {
    return endObject();
  }

  @Override
  public final ObjectWriter nullValue() {
    pushValue(null);
    return this;
  }

  /**
   * Formatting options are ignored because the writer builds in-memory maps and lists, not text.
   */
  @Override
  public final void setLenient(boolean lenient) {
  }

  @Override
  public final void setIndent(String indent) {
  }

  @Override
  public final String getIndent() {
    return null;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure removes the cast at runtime, so the original throwable propagates as it is; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
