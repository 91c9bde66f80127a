/*
 * Turns a boolean callback into a main-thread update: invoke unboxes the argument and posts an
 * OptInUpdate with the core, the stored index and that flag to the core's main handler.
 */
package app.bridge2;

import android.os.Handler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CallbackPoster implements Function1 {
   public final BridgeCore client;

    public final int index;

    public CallbackPoster(BridgeCore core, int index) {
        this.client = core;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean flag = (Boolean)obj;
        BridgeCore bridgeCore = this.client;
        Handler handler = bridgeCore.mainHandler;

        handler.post(new OptInUpdate(bridgeCore, this.index, flag));

        return Unit.INSTANCE;
    }
}
