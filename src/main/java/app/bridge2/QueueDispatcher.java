/*
 * Relays a call carrying two strings and a Function1 listener to the main thread by wrapping them
 * in a ViewCallbackTask passed to AppBridge.runOnMainThread.
 */
package app.bridge2;

import app.replay.view.ViewCallbackTask;
import functions.TriFunction;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.LinkedHashSet;

public final class QueueDispatcher implements TriFunction {

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      String s = (String) obj;
      String s2 = (String) obj2;
      final Function1 listener = (Function1) obj3;
      LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;
      // Calling getClass() on a null argument throws NullPointerException, so a null fails here
      // before anything is posted.
      s.getClass();

      s2.getClass();

      listener.getClass();

      AppBridge.runOnMainThread(new ViewCallbackTask(listener, s, s2, 1));

      return Unit.INSTANCE;
   }
}
