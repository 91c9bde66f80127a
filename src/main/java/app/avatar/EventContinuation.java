/*
 * One coroutine lambda class that serves eleven different bodies, picked by caseIndex. create
 * makes a fresh instance with the same case and captured values; for cases 5, 8, 9 and any other
 * value it also stores the lambda's input as owner. invoke chains create and invokeSuspend. Cases
 * 0–3 post event maps to an AudioSession's Flutter event sink, 4 and 7 hand a value to a callback,
 * 6 appends animation frames to an AudioFramePlayer queue, and 9 applies a callback to mutable
 * preferences. Cases 5 and 8 return a Boolean test on DataStore state and on stored preference
 * keys.
 */
package app.avatar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import androidx.datastore.core.Data;
import androidx.datastore.core.State;
import androidx.datastore.migrations.SharedPreferencesMigration_androidKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import avatar.AnimationFrame;
import avatar.assets.DownloadState;
import app.audio.ConversationMode;
import framerate.FrameRateInfo;
import framerate.FrameSample;
import io.flutter.plugin.common.EventChannel;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.audio.AudioFramePlayer;
import playback.FrameTransitions;
import playback.TransitionAnchor;
import util.CacheFileUtils;

public final class EventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Captured receiver for cases 0–4, 6 and 7; for the other cases the constructor leaves it
	 * unset and create fills it with the lambda's input, which is why it is not final.
	 */
	public Object owner;
	/**
	 * Selects which body create, invokeSuspend and invoke run; 0–9 have their own branch and any
	 * other value falls to the default one.
	 */
	public final int caseIndex;

	/**
	 * Value the body works on, whose type depends on caseIndex, e.g. a LinkedHashMap event for
	 * case 0 or a requested key Set for case 8.
	 */
	public final Object argument;

	/**
	 * Used for cases whose receiver is known when the lambda is built.
	 */
	public EventContinuation(Object owner, Object argument, Continuation completion, int caseIndex) {
		super(2, completion);
		this.caseIndex = caseIndex;
		this.owner = owner;
		this.argument = argument;
	}

	/**
	 * Used by create for cases whose owner is the value the lambda is invoked with; owner stays
	 * null until create sets it.
	 */
	public EventContinuation(Object argument, Continuation completion, int caseIndex) {
		super(2, completion);
		this.caseIndex = caseIndex;
		this.argument = argument;
	}

	/**
	 * Each branch casts owner and argument back to the types its body expects, so the captured
	 * values must have the types that caseIndex implies; value is ignored except where it becomes
	 * owner.
	 */
	@Override
	public final Continuation create(Object value, Continuation completion) {
		switch (this.caseIndex) {
			case 0:
				return new EventContinuation((AudioSession) this.owner, (LinkedHashMap) this.argument, completion, 0);
			case 1:
				return new EventContinuation((AudioSession) this.owner, (NamedEntity) this.argument, completion, 1);
			case 2:
				return new EventContinuation((AudioSession) this.owner, (ConversationMode) this.argument, completion, 2);
			case 3:
				return new EventContinuation((AudioSession) this.owner, (FrameRateInfo) this.argument, completion, 3);
			case 4:
				return new EventContinuation((Function1) this.owner, (DownloadState) this.argument, completion, 4);
			case 5: {
				EventContinuation continuation = new EventContinuation((State) this.argument, completion, 5);
				continuation.owner = value;
				return continuation;
			}
			case 6:
				return new EventContinuation((AudioFramePlayer) this.owner, (List) this.argument, completion, 6);
			case 7:
				return new EventContinuation((Function1) this.owner, (FrameSample) this.argument, completion, 7);
			case 8: {
				EventContinuation continuation = new EventContinuation((Set) this.argument, completion, 8);
				continuation.owner = value;
				return continuation;
			}
			case 9: {
				EventContinuation continuation = new EventContinuation((Function1) this.argument, completion, 9);
				continuation.owner = value;
				return continuation;
			}
			default: {
				EventContinuation continuation = new EventContinuation(this.argument, completion, 10);
				continuation.owner = value;
				return continuation;
			}
		}
	}

	@Override public final Object invokeSuspend(Object obj) {
		boolean flag = true;
		switch (this.caseIndex) {
			case 0: {
				// Rethrows if the resume value is a failed Result; the same guard opens every
				// branch.
				ResultKt.throwOnFailure(obj);
				AudioSession source = (AudioSession) this.owner;
				EventChannel.EventSink listener = source.listener;
				if (listener != null) {
					// The map is forwarded as it is; with no listener attached, the event is
					// dropped.
					listener.success((LinkedHashMap) this.argument);
				}
				return Unit.INSTANCE;
			}
			case 1: {
				ResultKt.throwOnFailure(obj);
				AudioSession source = (AudioSession) this.owner;
				EventChannel.EventSink listener = source.listener;
				if (listener != null) {
					NamedEntity error = (NamedEntity) this.argument;
					// Errors go out as a map of type onError and value text, the text coming from
					// CacheFileUtils.describe.
					Pair typeEntry = new Pair("type", "onError");
					Pair valueEntry = new Pair("value", CacheFileUtils.describe(error));
					listener.success(MapsKt.mapOf(typeEntry, valueEntry));
				}
				return Unit.INSTANCE;
			}
			case 2: {
				ResultKt.throwOnFailure(obj);
				AudioSession source = (AudioSession) this.owner;
				EventChannel.EventSink listener = source.listener;
				if (listener != null) {
					ConversationMode animationState = (ConversationMode) this.argument;
					Pair typeEntry = new Pair("type", "onAnimationState");
					// Locale.ROOT keeps the lowercase name independent of the device locale; a
					// constant ABC_DEF would be sent as abc_def.
					Pair valueEntry = new Pair("value", animationState.name().toLowerCase(Locale.ROOT));
					listener.success(MapsKt.mapOf(typeEntry, valueEntry));
				}
				return Unit.INSTANCE;
			}
			case 3: {
				ResultKt.throwOnFailure(obj);
				AudioSession source = (AudioSession) this.owner;
				EventChannel.EventSink listener = source.listener;
				if (listener != null) {
					FrameRateInfo info = (FrameRateInfo) this.argument;
					Pair typeEntry = new Pair("type", "onFrameRateInfo");
					double avgGpuRenderMs;
					// Collects each frame sample's GPU render time so that only the positive ones
					// can be averaged.
					Iterable<FrameSample> samples = info.getFrames();
					ArrayList gpuRenderTimes = new ArrayList(CollectionsKt.collectionSizeOrDefault(samples, 10));
					Iterator sampleIterator = samples.iterator();
					while (sampleIterator.hasNext()) {
						gpuRenderTimes.add(Float.valueOf(((FrameSample) sampleIterator.next()).getGpuRenderMs()));
					}
					List positiveTimes = new ArrayList();
					Iterator timeIterator = gpuRenderTimes.iterator();
					while (timeIterator.hasNext()) {
						Object next = timeIterator.next();
						if (((Number) next).floatValue() > 0.0f) {
							positiveTimes.add(next);
						}
					}
					// Zero or negative times are left out of the average, and with none left the
					// value is 0.0; e.g. times 0, 4 and 6 give 5.0, not 3.33.
					if (positiveTimes.isEmpty()) {
						avgGpuRenderMs = 0.0d;
					} else {
						avgGpuRenderMs = (double) CollectionsKt.averageOfFloat(positiveTimes);
					}
					// Eight metrics, each widened to Double, form the nested value map;
					// cpuUsagePercent is passed through as the boxed value the info returns.
					Pair[] values = new Pair[8];
					double productionFps = (double) info.getFps();
					Double productionFpsValue = Double.valueOf(productionFps);
					values[0] = new Pair("productionFps", productionFpsValue);

					double displayFps = (double) info.getPresentationFps();
					Double displayFpsValue = Double.valueOf(displayFps);
					values[1] = new Pair("displayFps", displayFpsValue);

					double totalFrameMs = (double) info.getAverageFrameTimeMs();
					Double totalFrameMsValue = Double.valueOf(totalFrameMs);
					values[2] = new Pair("totalFrameMs", totalFrameMsValue);

					Double cpuUsageValue = info.getCpuUsagePercent();
					values[3] = new Pair("cpuUsagePercent", cpuUsageValue);

					double frameP95Ms = (double) info.getFrameIntervalP95Ms();
					Double frameP95MsValue = Double.valueOf(frameP95Ms);
					values[4] = new Pair("frameP95Ms", frameP95MsValue);

					double frameP99Ms = (double) info.getFrameIntervalP99Ms();
					Double frameP99MsValue = Double.valueOf(frameP99Ms);
					values[5] = new Pair("frameP99Ms", frameP99MsValue);

					double jankRatio50Ms = (double) info.getJankRatioPercent();
					Double jankRatio50MsValue = Double.valueOf(jankRatio50Ms);
					values[6] = new Pair("jankRatio50Ms", jankRatio50MsValue);

					Double avgGpuRenderValue = Double.valueOf(avgGpuRenderMs);
					values[7] = new Pair("avgGpuRenderMs", avgGpuRenderValue);

					Map valueMap = MapsKt.mapOf(values);
					Pair valueEntry = new Pair("value", valueMap);
					listener.success(MapsKt.mapOf(typeEntry, valueEntry));
				}
				return Unit.INSTANCE;
			}
			case 4: {
				ResultKt.throwOnFailure(obj);
				// Hands the captured download state to the callback and returns Unit.
				Function1 callback = (Function1) this.owner;
				callback.invoke((DownloadState) this.argument);
				return Unit.INSTANCE;
			}
			case 5: {
				ResultKt.throwOnFailure(obj);
				// owner is the State passed to invoke; the result is true only when it is Data
				// whose version is not newer than the argument's, e.g. versions 3 and 5 give true,
				// 6 and 5 give false.
				State state = (State) this.owner;
				boolean notData = !(state instanceof Data);
				return !notData && state.getVersion() <= ((State) this.argument).getVersion();
			}
			case 6: {
				ResultKt.throwOnFailure(obj);
				AudioFramePlayer player = (AudioFramePlayer) this.owner;
				ArrayList queue = player.frameQueue;
				List newFrames = (List) this.argument;
				// Locking the queue makes the append and both counter updates one step for any
				// other code synchronized on the same list.
				synchronized (queue) {
					TransitionAnchor anchor = player.transitionAnchor;
					List framesToQueue = newFrames;
					// an empty queue gets transition frames leading into the new batch
					if (player.frameQueue.isEmpty() && (!newFrames.isEmpty()) && anchor != null) {
						int lookahead = AudioFramePlayer.LOOKAHEAD_FRAMES;
						// Transition frames are built from the anchor pair toward the first new
						// frame and placed before the batch.
						framesToQueue = CollectionsKt.plus(FrameTransitions.create(player.transitionConfig, (AnimationFrame) newFrames.get(0), anchor.first, anchor.second), newFrames);
					}
					player.frameQueue.addAll(framesToQueue);
					// queuedFrames also counts transition frames, receivedFrames only the incoming
					// batch: 10 new frames plus 4 transition frames add 14 and 10.
					player.stats.queuedFrames += framesToQueue.size();
					player.stats.receivedFrames += newFrames.size();
				}
				return Unit.INSTANCE;
			}
			case 7: {
				ResultKt.throwOnFailure(obj);
				Function1 callback = (Function1) this.owner;
				callback.invoke((FrameSample) this.argument);
				return Unit.INSTANCE;
			}
			case 8: {
				ResultKt.throwOnFailure(obj);
				Preferences preferences = (Preferences) this.owner;
				// Names of every key already stored, which the requested keys are checked against.
				Map preferenceMap = preferences.asMap();
				Iterable keys = preferenceMap.keySet();
				ArrayList keyNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
				Iterator keyIterator = keys.iterator();
				while (keyIterator.hasNext()) {
					keyNames.add(((Preferences.Key) keyIterator.next()).getName());
				}
				Set allKeysMarker = SharedPreferencesMigration_androidKt.getMIGRATE_ALL_KEYS();
				Set requestedKeys = (Set) this.argument;
				// true for the all-keys marker or when a requested key is not stored yet
				if (requestedKeys != allKeysMarker) {
					// An empty requested set gives false; otherwise the loop stops at the first
					// requested name not stored and leaves the result true, e.g. requested {a, b}
					// with only a stored gives true, with both stored false.
					if (requestedKeys == null || !requestedKeys.isEmpty()) {
						Iterator requestedIterator = requestedKeys.iterator();
						do {
							if (!requestedIterator.hasNext()) {
								flag = false;
								break;
							}
						} while (keyNames.contains((String) requestedIterator.next()));
					} else {
						flag = false;
					}
				}
				Boolean result = flag;
				return result;
			}
			case 9: {
				ResultKt.throwOnFailure(obj);
				// owner is the MutablePreferences given to invoke, which the callback edits in
				// place.
				MutablePreferences preferences = (MutablePreferences) this.owner;
				Function1 callback = (Function1) this.argument;
				callback.invoke(preferences);
				return Unit.INSTANCE;
			}
			default: {
				ResultKt.throwOnFailure(obj);
				CoroutineScope scope = (CoroutineScope) this.owner;
				throw null;
			}
		}
	}

	/**
	 * Cases 5 and 8 return the Boolean computed by invokeSuspend; the other numbered cases run the
	 * body and return Unit.
	 */
	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (this.caseIndex) {
			case 0: {
				EventContinuation continuation = (EventContinuation) create((CoroutineScope) p1, (Continuation) p2);
				Unit unit = Unit.INSTANCE;
				continuation.invokeSuspend(unit);
				return unit;
			}
			case 1: {
				EventContinuation continuation = (EventContinuation) create((CoroutineScope) p1, (Continuation) p2);
				Unit unit = Unit.INSTANCE;
				continuation.invokeSuspend(unit);
				return unit;
			}
			case 2: {
				EventContinuation continuation = (EventContinuation) create((CoroutineScope) p1, (Continuation) p2);
				Unit unit = Unit.INSTANCE;
				continuation.invokeSuspend(unit);
				return unit;
			}
			case 3: {
				EventContinuation continuation = (EventContinuation) create((CoroutineScope) p1, (Continuation) p2);
				Unit unit = Unit.INSTANCE;
				continuation.invokeSuspend(unit);
				return unit;
			}
			case 4: {
				EventContinuation continuation = (EventContinuation) create((CoroutineScope) p1, (Continuation) p2);
				Unit unit = Unit.INSTANCE;
				continuation.invokeSuspend(unit);
				return unit;
			}
			case 5:
				return ((EventContinuation) create((State) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
			case 6: {
				EventContinuation continuation = (EventContinuation) create((CoroutineScope) p1, (Continuation) p2);
				Unit unit = Unit.INSTANCE;
				continuation.invokeSuspend(unit);
				return unit;
			}
			case 7: {
				EventContinuation continuation = (EventContinuation) create((CoroutineScope) p1, (Continuation) p2);
				Unit unit = Unit.INSTANCE;
				continuation.invokeSuspend(unit);
				return unit;
			}
			case 8:
				return ((EventContinuation) create((Preferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
			case 9: {
				EventContinuation continuation = (EventContinuation) create((MutablePreferences) p1, (Continuation) p2);
				Unit unit = Unit.INSTANCE;
				continuation.invokeSuspend(unit);
				return unit;
			}
			default:
				((EventContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
				throw null;
		}
	}
}
