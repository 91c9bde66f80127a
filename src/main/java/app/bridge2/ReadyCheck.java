/*
 * Checks whether a captured generation is still current: invoke is true only while the core is
 * started and enabled and its generation equals the one captured here.
 */
package app.bridge2;

import kotlin.jvm.functions.Function0;

public final class ReadyCheck implements Function0 {
    public final int generation;
    public final BridgeCore client;

    public ReadyCheck(BridgeCore client, int generation) {
        this.client = client;
        this.generation = generation;
    }

    @Override
    public final Object invoke() {
       BridgeCore core = this.client;

       return
           core.started && core.enabled && core.generation == this.generation;
    }
}
