/*
 * Starts DeviceProbe(0) and DeviceProbe(1) together on Dispatchers.Default and returns both
 * results as a DeviceScore.
 */
package app.avatar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class PairComputation {
    /**
     * Runs both device probes on the default dispatcher and combines their results.
     */
    suspend fun compute(outerScope: CoroutineScope): DeviceScore {
        val jobBase = Dispatchers.Default
        val n1 = outerScope
        val task = DeviceProbe(0)
        val capsAsync = n1.async(jobBase, block = task)

        val innerScope = outerScope
        val ctx = jobBase
        val task2 = DeviceProbe(1)
        val perfAsync = innerScope.async(ctx, block = task2)

        // Both probes run in parallel; awaiting in order only fixes which result is read first.
        val softScore = capsAsync.await() as Int
        val hardScore = perfAsync.await() as Int
        return DeviceScore(softScore, hardScore)
    }
}
