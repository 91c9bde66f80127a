/*
 * Runs twelve different two-argument suspend blocks, numbered 0 to 11, through one resumable state
 * machine. Calling invoke makes a fresh instance through create, which copies kind and the
 * captured values, and then runs that instance's invokeSuspend with a successful Unit result. Most
 * branches begin with label 0, set label to 1, and start one suspending call with this instance as
 * its continuation. They return COROUTINE_SUSPENDED if that call suspends, and when resumed they
 * take the label 1 path, which rethrows any failure. firstArg and secondArg hold each block's two
 * inputs across suspensions, and kind 4 repeats its steps in a loop over a message queue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package avatar.assets

import androidx.datastore.core.SimpleActor as MessageQueue
import android.net.Uri
import app.audio.AudioFramePlayer
import app.avatar.EventContinuation
import app.media.MediaHelper
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.withContext
import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures.Api33Ext5JavaImpl as Loader
import androidx.datastore.core.AtomicInt as NetworkCapabilitiesMapper
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.Preferences as StoredPreferences
import com.google.firebase.datastorage.JavaDataStorage as Holder3
import androidx.datastore.core.DataStoreImpl as Sink
import datastore.MigrationApi as Source
import androidx.datastore.core.Message.Update as Source2
import androidx.datastore.core.Data as Wrapper
import internals.PrivateAccess
import store.Wrapper3

// Several two-argument suspend blocks share this class; `kind` selects the block
// and `label` records where a suspended block resumes.
internal class SuspendBlock : SuspendLambda,
    Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Starts at 0. Branches raise it to 1 before starting a suspending call, and kind 4 also uses
     * 2 while a consumer call is pending; any other value makes invokeSuspend throw.
     */
    var label = 0
    /**
     * Fixed at construction. In create and invokeSuspend, every value other than 0 to 10 goes to
     * the else branch, so it behaves as kind 11.
     */
    val kind: Int
    /**
     * Mutable because create fills it from the invocation value after construction for some kinds,
     * and kind 4 uses it to keep the consumer across a suspension in receive.
     */
    var firstArg: Any? = null
    /**
     * Set once. Depending on kind it is a callback, a migration list, a queue, a flow, a collector
     * or another captured input that the block reads.
     */
    val secondArg: Any?

    constructor(
        function: Function2<*, *, *>,
        wrapper: Wrapper<*>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Used only for kind 2: the function to call goes in firstArg, and the Wrapper whose value
        // it receives goes in secondArg.
        kind = 2
        firstArg = function
        secondArg = wrapper
    }

    /**
     * Leaves firstArg null, and create assigns the invocation value afterwards for the kinds that
     * use it. For kind 4, firstArg stays null until its loop stores the consumer.
     */
    constructor(
        secondArg: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.secondArg = secondArg
    }

    /**
     * Used by kinds 5, 6, 7 and 11, whose two inputs are both captured, so create ignores the
     * invocation value for them.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Builds a new instance with label 0 for each invocation, so concurrent or repeated calls
     * never share progress. For example, a kind 0 block holding callback f and invoked with state
     * s becomes SuspendBlock(f, completion, 0) with firstArg set to s.
     */
    override fun create(value: Any?, completion: Continuation<*>) =
        when (kind) {
            0 -> SuspendBlock(
                secondArg,
                completion as Continuation<Any?>,
                0
            ).also {
                it.firstArg = value
            }
            1 -> SuspendBlock(
                secondArg,
                completion as Continuation<Any?>,
                1
            ).also {
                it.firstArg = value
            }
            // Kind 2 takes both of its inputs from the captured function and Wrapper, so the
            // invocation value is dropped.
            2 -> SuspendBlock(
                firstArg as Function2<*, *, *>,
                secondArg as Wrapper<*>,
                completion as Continuation<Any?>
            )
            3 -> SuspendBlock(
                secondArg,
                completion as Continuation<Any?>,
                3
            ).also {
                it.firstArg = value
            }
            // Kind 4 drops the invocation value because its loop reads everything it needs from
            // the captured queue.
            4 -> SuspendBlock(
                secondArg,
                completion as Continuation<Any?>,
                4
            )
            5 -> SuspendBlock(
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                5
            )
            6 -> SuspendBlock(
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                6
            )
            7 -> SuspendBlock(
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                7
            )
            8 -> SuspendBlock(
                secondArg,
                completion as Continuation<Any?>,
                8
            ).also {
                it.firstArg = value
            }
            9 -> SuspendBlock(
                secondArg,
                completion as Continuation<Any?>,
                9
            ).also {
                it.firstArg = value
            }
            10 -> SuspendBlock(
                secondArg,
                completion as Continuation<Any?>,
                10
            ).also {
                it.firstArg = value
            }
            else /* 11 */ -> SuspendBlock(
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                11
            )
        }

    /**
     * invoke calls it first with Result.success(Unit), and the continuation machinery calls it
     * again on resume with the awaited call's outcome. Returning COROUTINE_SUSPENDED tells the
     * caller that a later resume will finish the work.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = firstArg as DownloadState
                        // Label is raised before the call starts, so that a resume lands in the
                        // label 1 branch instead of starting the call again.
                        label = 1
                        // The callback runs on the main dispatcher with the download state as its
                        // argument.
                        if (suspend { withContext(Dispatchers.Main, EventContinuation(secondArg as Function1<*, *>, state, null, 4) as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // On resume, the callback's result is dropped once any failure has been
                    // rethrown, and the block completes with Unit.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Kind 1 passes the captured list and the invocation value, cast to
                        // Source, to MediaHelper.runMigrations.
                        if (suspend { MediaHelper.runMigrations(secondArg as List<*>, firstArg as Source) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Kind 2 passes the Wrapper's current value to the stored function and
                        // returns whatever it returns. Unlike most kinds, a resumed kind 2 yields
                        // the function's result rather than Unit.
                        val value = (secondArg as Wrapper<*>).value
                        label = 1
                        (firstArg as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Kind 3 calls handleUpdate on the captured Sink through PrivateAccess,
                        // passing the invocation value as the update message.
                        if (PrivateAccess.call(Sink::class.java, secondArg, "handleUpdate", firstArg as Source2<*>, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                val queue = secondArg as MessageQueue<*>
                // The pending-message counter is looked up again on every entry, including
                // resumes, since locals do not survive a return of COROUTINE_SUSPENDED.
                val ncs = PrivateAccess.field(NetworkCapabilitiesMapper::class.java, PrivateAccess.field(MessageQueue::class.java, queue, "remainingMessages"), "delegate") as AtomicInteger
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Entering with zero or fewer pending messages fails at once, before
                        // anything is received.
                        if (ncs.get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                    1 -> {
                        // This is the resume after receive suspended: result carries the received
                        // message, and firstArg holds the consumer saved before the suspension.
                        val consumer = firstArg as SuspendBlock
                        val message = result.getOrThrow()
                        firstArg = null
                        label = 2
                        if (consumer.invoke(message, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Each delivered message decrements the counter. For example, starting at
                        // 3, the third delivery brings it to 0 and the block returns Unit;
                        // otherwise control falls into the loop for the next message.
                        if (ncs.decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    2 -> {
                        result.getOrThrow()
                        // This is the resume after the consumer suspended. The message is already
                        // delivered, so only the counter is updated here.
                        if (ncs.decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Hand queued messages to the consumer until none are pending.
                while (true) {
                    (PrivateAccess.field(MessageQueue::class.java, queue, "scope") as CoroutineScope).coroutineContext.ensureActive()
                    // The consumer and channel are read from the queue on each pass rather than
                    // cached across iterations.
                    val consumer = PrivateAccess.field(MessageQueue::class.java, queue, "consumeMessage") as SuspendBlock
                    val channel = PrivateAccess.field(MessageQueue::class.java, queue, "messageQueue") as Channel<Any?>
                    // The consumer is stored in firstArg because a suspension in receive returns
                    // from this method, and the label 1 branch reads it back from there.
                    firstArg = consumer
                    label = 1
                    val message = suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(this)
                    if (message === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    firstArg = null
                    label = 2
                    if (consumer.invoke(message, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    if (ncs.decrementAndGet() == 0) {
                        return Unit
                    }
                }
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Kind 5 asks the AudioFramePlayer for its next audio chunk, passing the
                        // captured Float.
                        if (suspend { (firstArg as AudioFramePlayer).nextAudioChunk(secondArg as Float) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Kind 6 takes the measurement manager from the Loader and registers
                        // secondArg as a trigger Uri with it.
                        val handler = (firstArg as Loader).mMeasurementManager
                        label = 1
                        if (suspend { handler.registerTrigger(secondArg as Uri) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                val holder = firstArg as Holder3
                val editing = holder.editLock
                // The flag stays set while an edit is running and is cleared when it ends.
                val updated = when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A nested edit is detected through the shared flag on the holder and
                        // rejected before any edit starts.
                        if (editing.get() == true) {
                            throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        }
                        // Every path after this point, normal or thrown, clears the flag again, so
                        // a failed edit does not block later edits.
                        editing.set(true)
                        try {
                            val editor = holder.dataStore
                            // The captured function is wrapped as the transform that the
                            // preferences edit runs.
                            val transform = EventContinuation(secondArg as Function1<*, *>, null, 9)
                            label = 1
                            val value = suspend { editor.edit(transform as suspend (MutablePreferences) -> Unit) }.startCoroutineUninterceptedOrReturn(this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            value
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    // On resume, a failed edit clears the flag before its exception is rethrown.
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A result that is not Preferences also clears the flag before the cast error
                // propagates.
                val preferences = try {
                    updated as StoredPreferences
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                editing.set(false)
                // Kind 7 completes with the Preferences produced by the edit, not with Unit.
                return preferences
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Kind 8 calls collectTo on the captured ChannelFlow through
                        // PrivateAccess, passing the ProducerScope given at invocation.
                        if (PrivateAccess.call(ChannelFlow::class.java, secondArg, "collectTo", firstArg as ProducerScope<Any?>, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = firstArg as FlowCollector<Any?>
                        label = 1
                        // Kind 9 collects the operator's upstream flow, read from its flow field,
                        // into the collector passed at invocation.
                        if (suspend { (PrivateAccess.field(ChannelFlowOperator::class.java, secondArg, "flow") as Flow<Any?>).collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val value = firstArg
                        label = 1
                        // Kind 10 emits the invocation value to the captured collector. The value
                        // is copied into a local before label changes and the call starts.
                        if (suspend { (secondArg as FlowCollector<Any?>).emit(value) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Kind 11 collects the captured flow into Wrapper3(3, secondArg).
                        val flow = firstArg as Flow<Any?>
                        val collector = Wrapper3(3, secondArg)
                        label = 1
                        if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // The new instance from create starts at label 0, so this first step always takes a
        // branch's starting path. Either COROUTINE_SUSPENDED or the block's result is returned to
        // the caller.
        return (create(p1, p2) as SuspendBlock).invokeSuspend(Result.success(Unit))
    }
}
