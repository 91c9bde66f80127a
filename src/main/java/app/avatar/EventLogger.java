package app.avatar;

import android.os.SystemClock;
import android.util.Log;

import attributes.AttributeType;
import collections.EmptyList;
import collections.EmptyMap;
import collections.MapUtil;
import common.ResultCode;
import connection.ConnectionInfo;
import device.DeviceInfoCache;
import errors.ReplayErrors;
import internal.ArrayAttributes;
import internal.AttributeKey;
import logbuilder.LogRecordBuilder;
import logprovider.LogProcessor;
import logprovider.LoggerProvider;
import sequences.Sequence;
import serialization.ValueSerializer;
import text.StringChecks;
import text.TextCharsets;
import tuples.Attribute;
import app.wrapper.ObjectWrapper;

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

/**
 * Logs events through the logger provider. Events are persisted to disk first so they can be
 * replayed and deduplicated at export.
 */
public abstract class EventLogger {
  public static LoggerProvider loggerProvider = null;
  public static volatile boolean ready = false;

  public static final ArrayList queuedEvents = (ArrayList) (new ArrayList());
  public static final ArrayList pendingEvents = (ArrayList) (new ArrayList());

  public static void emit(
      LogLevel level,
      String event,
      long deviceTimestamp,
      Long serverTimestamp,
      Attribute[] contents,
      long eventId
  ) {
    String clientId = ClientIdentity.CLIENT.getId();
    String token = AvatarSdk.clientId;
    String clientIdSuffix;
    if (token.length() > 0) {
      int length = token.length();
      // Keeps at most the last 8 characters. A 5-character token is kept whole.
      clientIdSuffix = token.substring(length - (8 > length ? length : 8));
    } else {
      clientIdSuffix = "";
    }
    LoggerProvider logger = loggerProvider;
    // Events are dropped silently until a provider is set.
    if (logger == null) {
      return;
    }
    int severity;
    // Level ordinals 0 and 3 both map to INFO (10), 1 maps to WARN (14), and 2 maps to ERROR (18).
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
        ReplayErrors.throwUnexpected();
        return;
    }

    LogRecordBuilder logBuilder =
        logger.get("acme-sdk").logRecordBuilder().setTimestamp(deviceTimestamp).setSeverity(severity);
    String severityText;
    // Only 10, 14 and 18 are reachable from the mapping above. Any other value would throw.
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
    ObjectWrapper attrBuilder = new ObjectWrapper(8);
    attrBuilder.putString("event.name", event);
    attrBuilder.putString("user_id", AvatarSdk.traceId);
    attrBuilder.putString("client_id", clientId);
    attrBuilder.putString("session_id", ClientIdentity.SESSION.getId());
    attrBuilder.putString("session_token_suffix", clientIdSuffix);
    attrBuilder.putString("connection_id", ConnectionInfo.connectionId);
    Map deviceInfo = DeviceInfoCache.entries;
    for (Iterator iterator = (deviceInfo == null ? EmptyMap.INSTANCE : deviceInfo).entrySet().iterator(); iterator.hasNext();) {
      Map.Entry entry = (Map.Entry) iterator.next();
      String key = (String) entry.getKey();
      AvatarHandle value = (AvatarHandle) entry.getValue();
      if (value instanceof StrValue) {
        attrBuilder.put(AttributeKey.create(AttributeType.STRING, key), ((StrValue) value).value);
        continue;
      }
      if (value instanceof BoolValue) {
        attrBuilder.put(AttributeKey.create(AttributeType.BOOLEAN, key), ((BoolValue) value).value);
        continue;
      }
      if (value instanceof LongValue) {
        attrBuilder.put(AttributeKey.create(AttributeType.LONG, key), ((LongValue) value).value);
        continue;
      }
      if (value instanceof DoubleValue) {
        attrBuilder.put(AttributeKey.create(AttributeType.DOUBLE, key), ((DoubleValue) value).value);
      }
    }
    // Device attributes are added first, so a content attribute with the same key is put later
    // than it.
    if (serverTimestamp != null) {
      attrBuilder.put(AttributeKey.create(AttributeType.LONG, "server_timestamp"), serverTimestamp);
    }

    for (Attribute entry : contents) {
      String key = (String) entry.key;
      AvatarHandle value = (AvatarHandle) entry.value;
      if (value instanceof StrValue) {
        attrBuilder.put(AttributeKey.create(AttributeType.STRING, key), ((StrValue) value).value);
      } else if (value instanceof BoolValue) {
        attrBuilder.put(AttributeKey.create(AttributeType.BOOLEAN, key), ((BoolValue) value).value);
      } else if (value instanceof LongValue) {
        attrBuilder.put(AttributeKey.create(AttributeType.LONG, key), ((LongValue) value).value);
      } else if (value instanceof DoubleValue) {
        attrBuilder.put(AttributeKey.create(AttributeType.DOUBLE, key), ((DoubleValue) value).value);
      }
    }

    // The id lets the exporter match this record to its persisted line. It is omitted when the
    // event was not stored.
    if (eventId >= 0L) {
      attrBuilder.put(AttributeKey.create(AttributeType.LONG, "_index"), eventId);
    }

    ArrayAttributes built = attrBuilder.buildMap();
    if (!built.isEmpty()) {
      // keys and values are stored alternately
      for (int i = 0; i < built.data.length; i += 2) {
        logBuilder.setAttribute((AttributeKey) built.data[i], built.data[i + 1]);
      }
    }

    logBuilder.emit();
  }

  /**
   * The timestamp is in elapsedRealtime milliseconds and is shifted onto the synced device clock.
   */
  public static void storeEvent(
      LogLevel level,
      String event,
      Attribute[] contents,
      long timestamp
  ) {
    ClockSync clock = ClockSync.INSTANCE;
    long deviceTimestamp;
    synchronized (clock) {
      long baseline = ClockSync.baseline;
      deviceTimestamp = timestamp - ClockSync.offset + baseline;
    }

    Long serverTimestamp = clock.toWallClock(timestamp);
    String levelName = level.name();
    int capacity = MapUtil.capacity(contents.length);
    LinkedHashMap stringContents = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

    for (Attribute it : contents) {
      Object key = it.key;
      AvatarHandle value = (AvatarHandle) it.value;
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
        // Whole doubles are written without a fraction, so 3.0 is stored as "3" and 2.5 as "2.5".
        text = number == whole ? String.valueOf(whole) : String.valueOf(number);
      } else {
        ReplayErrors.throwUnexpected();
        return;
      }

      stringContents.put(key, text);
    }

    long eventId;
    synchronized (OtelEventStore.lock) {
      eventId = -1L;
      File file = OtelEventStore.file;
      if (file != null) {
        int lineCount = OtelEventStore.countLines(file);
        // Caps the file at 10000 lines. At 10000 lines the first 1 is dropped, then the new line
        // is appended.
        if (lineCount >= 10000) {
          lineCount -= 9999;
          OtelEventStore.dropFirstLines(file, lineCount);
        }
        eventId = OtelEventStore.nextId.getAndIncrement();
        StoredEvent storedEvent = new StoredEvent(eventId, event, levelName, stringContents, deviceTimestamp, serverTimestamp);
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file, true))) {
          writer.write(OtelEventStore.json.encode((ValueSerializer) StoredEvent.Companion.serializer(), storedEvent));
          writer.newLine();
          writer.flush();
        } catch (Throwable e) {
          Log.w("OtelEventStore", "Failed to append event: " + e.getMessage());
          // A failed append yields -1, so the event is queued or emitted with no index, as if it
          // had not been stored.
          eventId = -1L;
        }
      }
    }

    // Before the logger is ready, only events that failed to persist are queued. Stored events
    // reach the exporter later through replayPersisted.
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
        emit(level, event, deviceTimestamp, serverTimestamp, contents, eventId);
      } catch (Throwable e) {
        Log.w("OtelLogger",
            "Failed to track event: " + e.getMessage());
      }
    }
  }

  /**
   * Queued events are emitted without an index, so the exporter never filters them. The queue is
   * cleared even if some emits fail.
   */
  public static void flushQueued() {
    synchronized (queuedEvents) {
      if (!queuedEvents.isEmpty()) {
        Log.i("OtelLogger",
            "Flushing " + queuedEvents.size() + " queued events");
        for (QueuedEvent it : (ArrayList<QueuedEvent>) queuedEvents) {
          try {
            emit(it.level, it.name, it.timestamp,
                it.serverTimestamp, it.attributes, -1L);
          } catch (Throwable e) {
            Log.w("OtelLogger", "Failed to flush queued event " + it.name + ": " + e.getMessage());
          }
        }

        queuedEvents.clear();
      }
    }
  }

  /**
   * Re-emits every stored event with its original id. The export then removes each id from the
   * file once it has been sent.
   */
  public static void replayPersisted() {
    List storedEvents;
    synchronized (OtelEventStore.lock) {
      File file = OtelEventStore.file;
      if (file == null) {
        storedEvents = EmptyList.INSTANCE;
      } else {
        ArrayList events = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
            new InputStreamReader(new FileInputStream(file), TextCharsets.DEFAULT), 8192)) {
          for (Iterator iterator = ((Sequence) io.sentry.config.a_2.G(reader)).iterator(); iterator.hasNext();) {
            String line = (String) iterator.next();
            if (!StringChecks.isBlank(line)) {
              try {
                events.add(OtelEventStore.json.decode(line, (ValueSerializer) StoredEvent.Companion.serializer()));
              } catch (Throwable ignored) {
                // lines that cannot be decoded are skipped
              }
            }
          }
        } catch (Throwable e) {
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
        Map storedContents = storedEvent.contents;
        ArrayList converted = new ArrayList<>(storedContents.size());
        for (Map.Entry item : (Set<Map.Entry>) storedContents.entrySet()) {
          // Stored contents were written as text, so replayed attributes are all strings whatever
          // their original type.
          converted.add(new Attribute((String) item.getKey(),
              new StrValue((String) item.getValue())));
        }

        Attribute[] replayContents = (Attribute[]) converted.toArray(new Attribute[0]);
        LogLevel replayLevel;
        try {
          replayLevel = LogLevel.valueOf(storedEvent.level);
        } catch (Throwable e) {
          // An unknown level name falls back to ALL, which maps to INFO severity.
          replayLevel = LogLevel.ALL;
        }
        emit(replayLevel, storedEvent.event,
            storedEvent.timestamp, storedEvent.serverTimestamp,
            replayContents,
            storedEvent.eventId);
      } catch (Throwable e) {
        Log.w("OtelLogger", "Failed to replay event " +
            storedEvent.event + ": " + e.getMessage());
      }
    }

    try {
      LoggerProvider provider = loggerProvider;
      if (provider != null) {
        ResultCode flushResult = ((LogProcessor) provider.sharedState.processor).forceFlush();
        if (flushResult != null) {
          // Waits at most 2 seconds. Any failure here is ignored.
          flushResult.join(2L, TimeUnit.SECONDS);
        }
      }
    } catch (Throwable ignored) {
    }
  }

  public static void emitStrings(LogLevel level, String event, Attribute
  ... contents) {
    event.getClass();
    ArrayList converted = new ArrayList<>(contents.length);
    for (Attribute it : contents) {
      // Every value must be a String, or the cast throws.
      converted.add(new Attribute(it.key, new StrValue((String) it.value)));
    }
    Attribute[] stringContents = (Attribute[]) converted.toArray(new Attribute[0]);
    log(level, event, Arrays.copyOf(stringContents, stringContents.length));
  }

  public static void log(LogLevel level, String event, Attribute
  ... contents) {
    event.getClass();
    // Until clocks sync, events are parked with their elapsedRealtime stamp, to be stored later.
    if (!ClockSync.synced) {
      synchronized (pendingEvents) {
        pendingEvents.add(new PendingEvent(level, event, contents,
            SystemClock.elapsedRealtime()));
      }
      return;
    }
    storeEvent(level, event, contents, SystemClock.elapsedRealtime());
  }
}
