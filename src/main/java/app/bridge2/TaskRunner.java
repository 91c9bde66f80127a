/*
 * Runs one of several BridgeCore actions chosen by kind: kind 0 schedules a delayed flush, kinds 1
 * and 2 dispatch pending work, and every other kind stops the core's timers.
 */
package app.bridge2;

import android.os.Handler;

import java.util.LinkedHashSet;

public final class TaskRunner implements Runnable {
   public final int kind;

   public final BridgeCore client;

   public TaskRunner(BridgeCore core, int kind) {
      this.kind = kind;
      this.client = core;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            BridgeCore client = this.client;
            // The flag makes repeat runs no-ops while it is set; prepareFlush runs at once, and
            // flushRunnable follows 1000 ms later on the main handler.
            if (!client.flushScheduled) {
               client.flushScheduled = true;

               client.prepareFlush();

               Handler handler = client.mainHandler;
               Runnable runnable = client.flushRunnable;

               handler.postDelayed(runnable, 1000L);
            }
            return;
         }
         case 1: {
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            this.client.dispatchPending();
            return;
         }
         case 2: {
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            this.client.dispatchPending();
            return;
         }
         default: {
            LinkedHashSet knownKeys = BridgeCore.KNOWN_KEYS;

            this.client.stopTimers();
            return;
         }
      }
   }
}
