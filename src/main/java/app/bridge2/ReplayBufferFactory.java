/*
 * Applies settings to a ReplaySession and parses queued JSON files, using one Function1 class
 * whose integer kind picks the branch of invoke. Kind 13 walks a settings map and pairs each
 * log-config key with a new instance of kinds 1 to 10, all sharing the same session. Kinds 0, 11,
 * 12 and 14 set the person-profile mode, the replay options and the flag state. Kinds 15 and up
 * read an InputStream through the session's Gson serializer. Setter kinds return Unit; parser
 * kinds return the parsed object or null.
 */
package app.bridge2;

import app.brimelio.callbacks.ReplaySession;
import com.posthog.PostHogEvent;
import identity.OpusFrameState;
import com.posthog.internal.PostHogSerializer;
import com.posthog.PersonProfiles;
import featureflags.EventTypeToken;
import featureflags.MapTypeToken;
import options.ReplayOptions;
import imagepicker.util.ImagePickerUtils;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function1;
import logs.LogConfig;
import logs.LogRecord;
import logs.TypeValue;
import kotlin.Unit;
import collections.EmptyListHolder;
import collections.EmptyMapHolder;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class ReplayBufferFactory implements Function1 {
   /**
    * Fixed at construction; invoke switches on it, and any value outside 0 to 16 takes the
    * log-record parsing branch.
    */
   public final int kind;

   /**
    * The shared target of every setter kind; kind 13 passes it to each instance it creates, so
    * they all write the same session.
    */
   public final ReplaySession config;

   /**
    * Always builds kind 13, the log-settings binder; the core argument is not stored.
    */
   public ReplayBufferFactory(BridgeCore client, ReplaySession config) {
      this.kind = 13;
      this.config = config;
   }

   @Override
   public final Object invoke(Object o) {
      Object objResult = null;

      final Unit unit = Unit.INSTANCE;

      final var cfg = this.config;
      switch(this.kind) {
         case 0: {
            String s = (String)o;
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            // The hash case only narrows the match and equals confirms it, so any string other
            // than the three exact names, including another casing such as "Always", leaves the
            // profile setting untouched.
            switch(s.hashCode()) {
               case -1414557169:
                  if (s.equals("always")) {
                     cfg.setPersonProfiles(PersonProfiles.ALWAYS);
                  }
                  break;
               case 104712844:
                  if (s.equals("never")) {
                     cfg.setPersonProfiles(PersonProfiles.NEVER);
                  }
                  break;
               case 469793511:
                  if (s.equals("identifiedOnly")) {
                     cfg.setPersonProfiles(PersonProfiles.IDENTIFIED_ONLY);
                  }
            }

            return unit;
         }
         case 1: {
            String s = (String)o;
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            // Kinds 1 to 3 assign the string as given, so a null argument sets the field to null.
            cfg.logConfig.serviceName = s;

            return unit;
         }
         case 2: {
            String s = (String)o;
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            cfg.logConfig.serviceVersion = s;

            return unit;
         }
         case 3: {
            String s = (String)o;
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            cfg.logConfig.environment = s;

            return unit;
         }
         case 4: {
            Map m = (Map)o;
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            LogConfig cfg2 = cfg.logConfig;
            // The map is stored by reference, so later changes the caller makes to it show through
            // the log config.
            cfg2.resourceAttributes = m;

            return unit;
         }
         case 5: {
            // Unboxing makes a null argument throw NullPointerException in each numeric and
            // boolean kind, and a value of another type throws ClassCastException.
            int i = (Integer)o;
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            cfg.logConfig.flushIntervalSeconds = i;

            return unit;
         }
         case 6: {
            int i = (Integer)o;
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            cfg.logConfig.flushAt = i;

            return unit;
         }
         case 7: {
            int i = (Integer)o;
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            cfg.logConfig.maxBatchSize = i;

            return unit;
         }
         case 8: {
            int i = (Integer)o;
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            cfg.logConfig.maxBufferSize = i;

            return unit;
         }
         case 9: {
            int i = (Integer)o;
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            cfg.logConfig.rateCapMaxLogs = i;

            return unit;
         }
         case 10: {
            int i = (Integer)o;
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;
            cfg.logConfig.rateCapWindowSeconds = i;

            return unit;
         }
         case 11: {
            boolean flag = (Boolean)o;
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            // Throws ClassCastException if the holder carries options of another type; kinds 11
            // and 12 both write into the same ReplayOptions object.
            ReplayOptions h = (ReplayOptions) cfg.optionsHolder.options;
            h.enabled = flag;

            return unit;
         }
         case 12: {
            int i = (Integer)o;
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            ((ReplayOptions) cfg.optionsHolder.options).bufferLimit = i;

            return unit;
         }
         case 13: {
            Map m = (Map)o;
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            // Each key is bound to the kind whose branch above writes the matching LogConfig
            // field; for example, "flushAt" goes to kind 6, which sets flushAt.
            BridgeCore.bindMapping(m, "serviceName", new ReplayBufferFactory(cfg, 1));

            BridgeCore.bindMapping(m, "serviceVersion", new ReplayBufferFactory(cfg, 2));

            BridgeCore.bindMapping(m, "environment", new ReplayBufferFactory(cfg, 3));

            BridgeCore.bindMapping(m, "resourceAttributes", new ReplayBufferFactory(cfg, 4));

            BridgeCore.bindMapping(m, "flushIntervalSeconds", new ReplayBufferFactory(cfg, 5));

            BridgeCore.bindMapping(m, "flushAt", new ReplayBufferFactory(cfg, 6));

            BridgeCore.bindMapping(m, "maxBatchSize", new ReplayBufferFactory(cfg, 7));

            BridgeCore.bindMapping(m, "maxBufferSize", new ReplayBufferFactory(cfg, 8));

            BridgeCore.bindMapping(m, "rateCapMaxLogs", new ReplayBufferFactory(cfg, 9));

            BridgeCore.bindMapping(m, "rateCapWindowSeconds", new ReplayBufferFactory(cfg, 10));

            return unit;
         }
         case 14: {
            Map m = (Map)o;
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            String s2 = "distinctId";

            Object o2 = m.get(s2);

            // Each read falls back by type: a value of the wrong type counts as missing, so
            // {"distinctId": 42} gives a null distinctId, and a missing isIdentifiedId becomes
            // false.
            String s3 = o2 instanceof String ? (String)o2 : null;

            String s4 = "isIdentifiedId";

            Object o3 = m.get(s4);

            Boolean bool = o3 instanceof Boolean ? (Boolean)o3 : null;

            boolean flag = bool != null ? bool : false;

            String s5 = "featureFlags";

            Object o4 = m.get(s5);

            Map m2 = o4 instanceof Map ? (Map) o4 : null;

            String s6 = "featureFlagPayloads";

            Object o5 = m.get(s6);

            objResult = o5 instanceof Map ? (Map)o5 : null;

            OpusFrameState state = new OpusFrameState();

            state.distinctId = s3;

            state.isIdentifiedId = flag;

            state.featureFlags = m2;

            state.featureFlagPayloads = objResult;

            // A fresh state replaces the previous one whole, so keys absent from this map do not
            // carry over from an earlier call.
            cfg.flagState = state;

            return unit;
         }
         case 15: {
            InputStream inputStream = (InputStream)o;
            inputStream.getClass();

            PostHogSerializer serializer = cfg.getSerializer();
            Charset charset = Charsets.UTF_8;

             // Decodes the stream as UTF-8 through an 8192-character buffer and maps it to a
             // PostHogEvent with the serializer's Gson.
             final InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            final BufferedReader buffer2 = new BufferedReader(inputStreamReader,8192);

            // Kind 15 reads a snapshot queue's file and kind 16 an event queue's file; each file
            // holds one event, so both read it with the event type token.
            EventTypeToken token = new EventTypeToken();
             // Gson returns null for an empty stream, so this branch and kind 16 may return null.
             PostHogEvent brimeLioEvent = (PostHogEvent) serializer.getGson().fromJson(buffer2, token.type);

            return brimeLioEvent;
         }
         case 16: {
            InputStream inputStream = (InputStream)o;
            inputStream.getClass();

            PostHogSerializer serializer = cfg.getSerializer();

            Charset charset = Charsets.UTF_8;
            final InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);

            final BufferedReader buffer = new BufferedReader(inputStreamReader,8192);

            EventTypeToken token = new EventTypeToken();
            PostHogEvent obj = (PostHogEvent) serializer.getGson().fromJson(buffer, token.type);

            return obj;
         }
         default: {
            // Parses one log entry: a JSON object becomes a LogRecord, with defaults filled in for
            // the optional fields.
            InputStream inputStream = (InputStream)o;
            inputStream.getClass();

            final PostHogSerializer serializer = cfg.getSerializer();
            final Charset charset = Charsets.UTF_8;

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            final BufferedReader buffer = new BufferedReader(inputStreamReader, 8192);
            MapTypeToken token = new MapTypeToken();

            Object obj = serializer.getGson().fromJson(buffer, token.type);
            Map m = (Map) obj;

            // An empty stream or a JSON null gives no map, and a missing or non-string body also
            // returns null, so null marks an entry that could not be rebuilt.
            if(m == null) {
               return null;
            } else {
               AtomicLong atomicLong = LogRecord.sequence;
               String s2 = "body";

               Object o2 = m.get(s2);
               String s3 = o2 instanceof String ? (String) o2 : null;

               if(s3 == null) {
                  return null;
               } else {
                  String s4 = "level";

                  Object o3 = m.get(s4);
                  String s5 = o3 instanceof String ? (String) o3 : null;

                  // Level resolution takes two steps: a missing level becomes "info", and a string
                  // that AppBridge.fromValue maps to null also falls back to INFO.
                  if (s5 == null) {
                     s5 = "info";
                  }

                  TypeValue.LEVEL_NAMES.getClass();

                  TypeValue level = AppBridge.fromValue(s5);
                  if(level == null) {
                     level = TypeValue.INFO;
                  }

                  String s6 = "attributes";
                  Object o4 = m.get(s6);
                  Map m2 = o4 instanceof Map ? (Map) o4 : null;
                  if(m2 == null) {
                     m2 = EmptyMapHolder.EMPTY;
                  }

                  String s7 = "timeUnixNano";
                  Object o5 = m.get(s7);
                  String s8 = o5 instanceof String ? (String) o5 : null;
                  String timeUnixNano = s8;
                  // Without a timestamp, one is taken from ImagePickerUtils.nextUniqueId; an
                  // absent observedTimeUnixNano then copies whichever timeUnixNano was used, so
                  // the two match.
                  if(s8 == null) {
                     timeUnixNano = ImagePickerUtils.nextUniqueId(null);
                  }

                  String s9 = "observedTimeUnixNano";
                  Object o6 = m.get(s9);
                  String s10 = o6 instanceof String ? (String)o6 : null;
                  String observedTimeUnixNano = s10;
                  if(s10 == null) {
                     observedTimeUnixNano = timeUnixNano;
                  }

                  String s11 = "featureFlagKeys";
                  Object o7 = m.get(s11);
                  List l = o7 instanceof List ? (List) o7 : null;
                  List featureFlagKeys = l;
                  if(l == null) {
                     featureFlagKeys = EmptyListHolder.EMPTY;
                  }

                  String s12 = "traceFlags";
                  Object o8 = m.get(s12);
                  // Any JSON number is accepted and truncated by intValue, so 1.0 and 1.9 both
                  // give 1; a missing or non-numeric value leaves traceFlags null.
                  Number n = o8 instanceof Number ? (Number) o8 : null;
                  Integer i = n != null ? n.intValue() : null;

                  String s13 = "traceId";
                  Object o9 = m.get(s13);

                  // The remaining ids and names stay null when absent or not strings; no defaults
                  // are applied to them.
                  String s14 = o9 instanceof String ? (String)o9 : null;

                  String s15 = "spanId";
                  Object o10 = m.get(s15);

                  String s16 = o10 instanceof String ? (String)o10 : null;

                  String s17 = "distinctId";

                  Object o11 = m.get(s17);

                  String s18 = o11 instanceof String ? (String)o11 : null;

                  String s19 = "sessionId";

                  Object o12 = m.get(s19);

                  String s20 = o12 instanceof String ? (String)o12 : null;

                  String s21 = "screenName";

                  Object o13 = m.get(s21);

                  String s22 = o13 instanceof String ? (String)o13 : null;

                  String s23 = "appState";
                  Object o14 = m.get(s23);

                  String appState = o14 instanceof String ? (String)o14 : null;

                  // The constructor order differs from the read order: traceId, spanId and
                  // traceFlags come right after the attributes.
                  return new LogRecord(s3, level, m2, s14, s16, i, s18, s20, s22, featureFlagKeys, appState,timeUnixNano, observedTimeUnixNano);
               }
            }
         }
      }
   }

   /**
    * Kind 13 uses this constructor to create the setters; any kind is accepted, and an unknown one
    * goes to the log-record parser.
    */
   public ReplayBufferFactory(ReplaySession config, int kind) {
      this.kind = kind;
      this.config = config;
   }
}
