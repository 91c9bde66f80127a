/*
 * Lets a JSON reader hand back an object member's name as a value token. Tree readers use their
 * own promotion method, while streaming readers have their peek state rewritten through reflection
 * handles resolved once at class load.
 */
package gson.adapter;

import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Promotes the pending property name of a reader so that it is read as a value.
 */
public final class MapKeyWriter {
   public static MapKeyWriter INSTANCE;

   // JsonReader keeps these package-private; reached by reflection from this package.
   private static final Field PEEKED;
   private static final Method DO_PEEK;
   private static final Method LOCATION;

   static {
      // If any member is missing, this throws ExceptionInInitializerError, so the class fails to
      // load instead of failing on first use.
      try {
         PEEKED = JsonReader.class.getDeclaredField("peeked");
         PEEKED.setAccessible(true);
         DO_PEEK = JsonReader.class.getDeclaredMethod("doPeek");
         DO_PEEK.setAccessible(true);
         LOCATION = JsonReader.class.getDeclaredMethod("locationString");
         LOCATION.setAccessible(true);
      } catch (ReflectiveOperationException e) {
         throw new ExceptionInInitializerError(e);
      }
   }

   public static void writeMapEntry(JsonReader state) throws IOException, ReflectiveOperationException {
      if(state instanceof JsonTreeReader treeReader) {
         treeReader.promoteNameToValue();
         return;
      }

      // A stored zero makes doPeek compute the next token code, and that result is used.
      int p = PEEKED.getInt(state);
      if (p == 0) {
         p = (int) DO_PEEK.invoke(state);
      }
      // Each of the three accepted codes is overwritten with a replacement; any other code throws
      // with the reader's location.
      if (p == 13) {
         PEEKED.setInt(state, 9);
      } else if (p == 12) {
         PEEKED.setInt(state, 8);
      } else if (p == 14) {
         PEEKED.setInt(state, 10);
      } else {
         throw new IllegalStateException("Expected a name but was " + state.peek() + LOCATION.invoke(state));
      }
   }
}
