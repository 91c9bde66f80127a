/*
 * Records SDK events as OpenTelemetry log records, persisting each one first so it can be sent
 * later. log() buffers events in pendingEvents until ClockSync is calibrated. After that,
 * storeEvent converts the monotonic timestamp to wall time, turns the contents into strings and
 * appends a JSON line with a fresh id to the OtelEventStore file. Before startExport sets ready,
 * stored events wait in that file and only events that could not be stored go into queuedEvents;
 * afterwards each event is emitted at once with its id as "_index". emit maps the level to a
 * severity and attaches identity, device and content attributes, and does nothing while
 * loggerProvider is null.
 */
package app.avatar;

import android.os.SystemClock;
import android.util.Log;

import app.device.DeviceInfoCache;
import app.session.ConnectionInfo;
import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.api.logs.LogRecordBuilder;
import io.opentelemetry.api.logs.Severity;
import io.opentelemetry.sdk.common.CompletableResultCode;
import io.opentelemetry.sdk.logs.SdkLoggerProvider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class EventLogger {
  /**
   * emit returns without output while this is null.
   */
  public static SdkLoggerProvider loggerProvider = null;
  public static volatile boolean initialized = false;
  /**
   * Set by startExport. While it is false, storeEvent emits nothing and leaves events in the store
   * file or in queuedEvents.
   */
  public static volatile boolean ready = false;

  /**
   * Holds events that could not be persisted before export started. It is guarded by its own
   * monitor and emptied by flushQueued.
   */
  public static final ArrayList queuedEvents = (ArrayList) (new ArrayList());
  /**
   * Holds events logged before clock calibration, together with their elapsedRealtime capture
   * times. It is guarded by its own monitor.
   */
  public static final ArrayList<PreCalibrationEvent> pendingEvents = new ArrayList<>();

  public static void emit(
      LogLevel level,
      String event,
      long deviceTimestamp,
      Long serverTimestamp,
      Pair[] contents,
      long eventId
  ) {
    String clientId = ClientIdentity.CLIENT.getId();
    String token = AvatarSdk.clientId;
    String clientIdSuffix;
    // Keeps the last eight characters of AvatarSdk.clientId, or the whole value if it is shorter:
    // "abcdefghij" gives "cdefghij" and "abc" stays "abc".
    if (token.length() > 0) {
      int length = token.length();
      clientIdSuffix = token.substring(length - (8 > length ? length : 8));
    } else {
      clientIdSuffix = "";
    }
    SdkLoggerProvider logger = loggerProvider;
    // With no provider yet, the event is dropped without raising an error.
    if (logger == null) {
      return;
    }
    int severity;
    // Level ordinals 0 and 3 become 10, ordinal 1 becomes 14 and ordinal 2 becomes 18; any other
    // ordinal throws.
    switch (level.ordinal()) {
      case 0:
      case 3:
        severity = 10;
        break;
      case 1:
        severity = 14;
        break;
      case 2:
        severity = 18;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    // severity is one past the enum position, so 10 selects Severity.values()[9], which is the
    // entry the switch below names INFO.
    LogRecordBuilder logBuilder =
        logger.get("acme-sdk").logRecordBuilder().setTimestamp(deviceTimestamp, TimeUnit.MILLISECONDS).setSeverity(Severity.values()[severity - 1]);
    String severityText;
    // Uses the same one-based numbering, so the text names the Severity chosen above. Only 10, 14
    // and 18 can reach this switch.
    switch (severity) {
      case 1:
        severityText = "UNDEFINED_SEVERITY_NUMBER";
        break;
      case 2:
        severityText = "TRACE";
        break;
      case 3:
        severityText = "TRACE2";
        break;
      case 4:
        severityText = "TRACE3";
        break;
      case 5:
        severityText = "TRACE4";
        break;
      case 6:
        severityText = "DEBUG";
        break;
      case 7:
        severityText = "DEBUG2";
        break;
      case 8:
        severityText = "DEBUG3";
        break;
      case 9:
        severityText = "DEBUG4";
        break;
      case 10:
        severityText = "INFO";
        break;
      case 11:
        severityText = "INFO2";
        break;
      case 12:
        severityText = "INFO3";
        break;
      case 13:
        severityText = "INFO4";
        break;
      case 14:
        severityText = "WARN";
        break;
      case 15:
        severityText = "WARN2";
        break;
      case 16:
        severityText = "WARN3";
        break;
      case 17:
        severityText = "WARN4";
        break;
      case 18:
        severityText = "ERROR";
        break;
      case 19:
        severityText = "ERROR2";
        break;
      case 20:
        severityText = "ERROR3";
        break;
      case 21:
        severityText = "ERROR4";
        break;
      case 22:
        severityText = "FATAL";
        break;
      case 23:
        severityText = "FATAL2";
        break;
      case 24:
        severityText = "FATAL3";
        break;
      case 25:
        severityText = "FATAL4";
        break;
      default:
        throw new NullPointerException();
    }

    logBuilder = logBuilder.setSeverityText(severityText).setBody(event);
    AttributesBuilder attrBuilder = Attributes.builder();
    // Every record gets the same identity attributes: the event name, AvatarSdk.traceId as
    // user_id, the client and session ids, the token suffix and the latest connection id.
    attrBuilder.put("event.name", event);
    attrBuilder.put("user_id", AvatarSdk.traceId);
    attrBuilder.put("client_id", clientId);
    attrBuilder.put("session_id", ClientIdentity.SESSION.getId());
    attrBuilder.put("session_token_suffix", clientIdSuffix);
    attrBuilder.put("connection_id", ConnectionInfo.latestConnectionId);
    Map deviceInfo = DeviceInfoCache.attributes;
    // A null device map is treated as empty, and device values of any kind other than the four
    // handled ones are skipped.
    for (Iterator iterator = (deviceInfo == null ? MapsKt.emptyMap() : deviceInfo).entrySet().iterator(); iterator.hasNext();) {
      Map.Entry entry = (Map.Entry) iterator.next();
      String key = (String) entry.getKey();
      AvatarHandle value = (AvatarHandle) entry.getValue();
      if (value instanceof StrValue) {
        attrBuilder.put(AttributeKey.stringKey(key), ((StrValue) value).value);
        continue;
      }
      if (value instanceof BoolValue) {
        attrBuilder.put(AttributeKey.booleanKey(key), ((BoolValue) value).value);
        continue;
      }
      if (value instanceof LongValue) {
        attrBuilder.put(AttributeKey.longKey(key), ((LongValue) value).value);
        continue;
      }
      if (value instanceof DoubleValue) {
        attrBuilder.put(AttributeKey.doubleKey(key), ((DoubleValue) value).value);
      }
    }
    // server_timestamp is added only when storeEvent obtained a server time.
    if (serverTimestamp != null) {
      attrBuilder.put(AttributeKey.longKey("server_timestamp"), serverTimestamp);
    }

    // Content pairs are added after the device attributes. Values of any other kind are skipped
    // here, whereas storeEvent throws on them.
    for (Pair entry : contents) {
      String key = (String) entry.getFirst();
      AvatarHandle value = (AvatarHandle) entry.getSecond();
      if (value instanceof StrValue) {
        attrBuilder.put(AttributeKey.stringKey(key), ((StrValue) value).value);
      } else if (value instanceof BoolValue) {
        attrBuilder.put(AttributeKey.booleanKey(key), ((BoolValue) value).value);
      } else if (value instanceof LongValue) {
        attrBuilder.put(AttributeKey.longKey(key), ((LongValue) value).value);
      } else if (value instanceof DoubleValue) {
        attrBuilder.put(AttributeKey.doubleKey(key), ((DoubleValue) value).value);
      }
    }

    // Only persisted events carry a non-negative id. LogExporter uses "_index" to match the record
    // against the store file and to delete its line after a successful send.
    if (eventId >= 0L) {
      attrBuilder.put(AttributeKey.longKey("_index"), eventId);
    }

    Attributes built = attrBuilder.build();
    if (!built.isEmpty()) {
      logBuilder.setAllAttributes(built);
    }

    logBuilder.emit();
  }

  public static void storeEvent(
      LogLevel level,
      String event,
      Pair[] contents,
      long timestamp
  ) {
    // Converts the monotonic timestamp to wall time, reading both clock bases under the ClockSync
    // lock: 5000 with monoBaseMs 1000 and wallClockBaseMs 1000000 gives 1004000.
    ClockSync clock = ClockSync.INSTANCE;
    long deviceTimestamp;
    synchronized (clock) {
      long baseline = ClockSync.wallClockBaseMs;
      deviceTimestamp = timestamp - ClockSync.monoBaseMs + baseline;
    }

    Long serverTimestamp = clock.toServerTimeOrNull(timestamp);
    String levelName = level.name();
    int capacity = MapsKt.mapCapacity(contents.length);
    // Sized from mapCapacity with a floor of 16; the map keeps the contents in their original
    // order.
    LinkedHashMap stringContents = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

    for (Pair it : contents) {
      Object key = it.getFirst();
      AvatarHandle value = (AvatarHandle) it.getSecond();
      String text;
      if (value instanceof StrValue) {
        text = ((StrValue) value).value;
      } else if (value instanceof BoolValue) {
        text = String.valueOf(((BoolValue) value).value);
      } else if (value instanceof LongValue) {
        text = String.valueOf(((LongValue) value).value);
      } else if (value instanceof DoubleValue) {
        double number = ((DoubleValue) value).value;
        long whole = (long) number;
        // Whole doubles print without a fraction, so 3.0 becomes "3" while 2.5 stays "2.5".
        text = number == whole ? String.valueOf(whole) : String.valueOf(number);
      } else {
        // A value of none of the four kinds throws here, before anything is persisted, and the
        // exception reaches the caller of log.
        throw new NoWhenBranchMatchedException();
      }

      stringContents.put(key, text);
    }

    long eventId;
    // Id assignment, trimming and appending all happen under OtelEventStore.lock. replayPersisted
    // and LogExporter hold the same lock while they read or rewrite the file.
    synchronized (OtelEventStore.lock) {
      eventId = -1L;
      File file = OtelEventStore.storeFile;
      // With no store file, the event keeps id -1 and is handled as unpersisted.
      if (file != null) {
        int lineCount = OtelEventStore.countEvents(file);
        // Once the file holds 10000 or more events, trimOldest runs with 9999 before the new line
        // is appended.
        if (lineCount >= 10000) {
          lineCount -= 9999;
          OtelEventStore.trimOldest(file, 9999);
        }
        // Ids come from a shared counter that is advanced once per appended event.
        eventId = OtelEventStore.nextId.getAndIncrement();
        StoredEvent storedEvent = new StoredEvent(eventId, event, levelName, stringContents, deviceTimestamp, serverTimestamp);
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file, true))) {
          // Each event is written as one JSON line; replayPersisted and LogExporter read the file
          // back line by line.
          writer.write(OtelEventStore.json.encodeToString(StoredEvent.Companion.serializer(), storedEvent));
          writer.newLine();
          writer.flush();
        } catch (Throwable e) {
          Log.w("OtelEventStore", "Failed to append event: " + e.getMessage());
          // A failed append resets the id, so the event is queued or emitted without "_index".
          eventId = -1L;
        }
      }
    }

    // Before export starts, persisted events wait in the file for replayPersisted, and only
    // unpersisted events are queued in memory.
    if (!ready) {
      if (eventId < 0L) {
        synchronized (queuedEvents) {
          queuedEvents.add(
              new QueuedEvent(level, event, contents, deviceTimestamp,
                  serverTimestamp));
        }
      }

    } else {
      try {
        // Emit failures are logged, so they do not reach the caller.
        emit(level, event, deviceTimestamp, serverTimestamp, contents, eventId);
      } catch (Throwable e) {
        Log.w("OtelLogger",
            "Failed to track event: " + e.getMessage());
      }
    }
  }

  /**
   * Starts sending: events stored from now on are emitted at once, those that failed to persist
   * are flushed, and the outbox left unsent (by this or an earlier session) is replayed.
   */
  public static void startExport() {
    // ready is set first, so events stored during the flush and the replay go straight to emit
    // instead of the queue.
    ready = true;
    flushQueued();
    replayPersisted();
  }

  public static void flushQueued() {
    synchronized (queuedEvents) {
      if (!queuedEvents.isEmpty()) {
        Log.i("OtelLogger",
            "Flushing " + queuedEvents.size() + " queued events");
        // Queued events are emitted with id -1, so they get no "_index" and LogExporter sends them
        // without checking the store.
        for (QueuedEvent it : (ArrayList<QueuedEvent>) queuedEvents) {
          try {
            emit(it.getLevel(), it.getMessage(), it.getTimestamp(),
                it.getServerTimestamp(), it.getKv(), -1L);
          } catch (Throwable e) {
            Log.w("OtelLogger", "Failed to flush queued event " + it.getMessage() + ": " + e.getMessage());
          }
        }

        // The list is cleared after the loop, including any events whose emit failed.
        queuedEvents.clear();
      }
    }
  }

  public static void replayPersisted() {
    List storedEvents;
    // The file is read under the store lock, and the events are emitted only after the lock is
    // released.
    synchronized (OtelEventStore.lock) {
      File file = OtelEventStore.storeFile;
      if (file == null) {
        storedEvents = EmptyList.INSTANCE;
      } else {
        ArrayList events = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
            new InputStreamReader(new FileInputStream(file), Charsets.UTF_8), 8192)) {
          for (Iterator iterator = ((Sequence) TextStreamsKt.lineSequence(reader)).iterator(); iterator.hasNext();) {
            String line = (String) iterator.next();
            if (!StringsKt.isBlank(line)) {
              try {
                events.add(OtelEventStore.json.decodeFromString(StoredEvent.Companion.serializer(), line));
              } catch (Throwable ignored) {
                // lines that cannot be decoded are skipped
              }
            }
          }
        } catch (Throwable e) {
          // A read failure keeps the events decoded before it; blank lines and lines that cannot
          // be decoded are skipped.
          Log.w("OtelEventStore", "Failed to read store: " + e.getMessage());
        }
        storedEvents = events;
      }
    }
    if (storedEvents.isEmpty()) {
      return;
    }
    Log.i("OtelLogger",
        "Replaying " + storedEvents.size() +
            " persisted events from previous session");

    for (StoredEvent storedEvent : (List<StoredEvent>) storedEvents) {
      try {
        Map storedContents = storedEvent.getContents();
        ArrayList converted = new ArrayList<>(storedContents.size());
        // Stored contents are strings, so replayed attributes are all string-typed even when the
        // original value was a number or a boolean.
        for (Map.Entry item : (Set<Map.Entry>) storedContents.entrySet()) {
          converted.add(new Pair((String) item.getKey(),
              new StrValue((String) item.getValue())));
        }

        Pair[] replayContents = (Pair[]) converted.toArray(new Pair[0]);
        LogLevel replayLevel;
        try {
          // A level name that LogLevel does not know falls back to LogLevel.ALL.
          replayLevel = LogLevel.valueOf(storedEvent.getLevel());
        } catch (Throwable e) {
          replayLevel = LogLevel.ALL;
        }
        // The stored id is passed on as "_index", so the exporter sends the event only while its
        // line remains in the file, and then deletes that line.
        emit(replayLevel, storedEvent.getEvent(),
            storedEvent.getTimestamp(), storedEvent.getServerTimestamp(),
            replayContents,
            storedEvent.getId());
      } catch (Throwable e) {
        Log.w("OtelLogger", "Failed to replay event " +
            storedEvent.getEvent() + ": " + e.getMessage());
      }
    }

    // Forces a flush and waits up to two seconds for it; any failure is ignored.
    try {
      SdkLoggerProvider provider = loggerProvider;
      if (provider != null) {
        CompletableResultCode flushResult = provider.forceFlush();
        if (flushResult != null) {
          flushResult.join(2L, TimeUnit.SECONDS);
        }
      }
    } catch (Throwable ignored) {
    }
  }

  public static void emitStrings(LogLevel level, String event, Pair
  ... contents) {
    // A null event throws NullPointerException. Each pair's second element must be a String, or
    // the cast throws; it is then wrapped as a StrValue.
    event.getClass();
    ArrayList converted = new ArrayList<>(contents.length);
    for (Pair it : contents) {
      converted.add(new Pair(it.getFirst(), new StrValue((String) it.getSecond())));
    }
    Pair[] stringContents = (Pair[]) converted.toArray(new Pair[0]);
    log(level, event, Arrays.copyOf(stringContents, stringContents.length));
  }

  public static void log(LogLevel level, String event, Pair
  ... contents) {
    event.getClass();
    // Before calibration the event is buffered with its capture time, and nothing is stored or
    // emitted. After calibration, storeEvent receives the current elapsedRealtime.
    if (!ClockSync.calibrated) {
      synchronized (pendingEvents) {
        pendingEvents.add(new PreCalibrationEvent(level, event, contents,
            SystemClock.elapsedRealtime()));
      }
      return;
    }
    storeEvent(level, event, contents, SystemClock.elapsedRealtime());
  }
}
