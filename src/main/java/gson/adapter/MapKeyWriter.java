package gson.adapter;

import com.google.crypto.tink.shaded.protobuf.Listener;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.bind.JsonTreeReader;

import app.media.ps.SentryBridgeFactory;

import java.util.Iterator;
import java.util.Map;

/**
 * Promotes the pending property name of a reader so that it is read as a value.
 */
public final class MapKeyWriter {
   public static MapKeyWriter INSTANCE;

   public static void writeMapEntry(PlaybackState state) throws StreamFailure {
      // The value is pushed first, so the key sits on top and is read next as a string, with the
      // value after it.
      if(state instanceof JsonTreeReader treeReader) {
         treeReader.expect(5);
         final Map.Entry entry = (Map.Entry) ((Iterator) treeReader.peekStack()).next();
         treeReader.push(entry.getValue());
         treeReader.push(new JsonPrimitive((String) entry.getKey()));
         return;
      }

      int p = state.peeked;
      // Zero means no token is buffered yet, so one is peeked before testing.
      if (p == 0) {
         p = state.doPeek();
      }
      // Each name form becomes its matching value form; any other token is not a name and throws.
      if (p == 13) {
         state.peeked = 9;
      } else if (p == 12) {
         state.peeked = 8;
      } else if (p == 14) {
         state.peeked  = 10;
      } else {
         SentryBridgeFactory.throwIllegalStateWithTwo("Expected a name but was ", Listener.tokenName(state.describeToken()), state.locationInfo());
      }
   }
}
