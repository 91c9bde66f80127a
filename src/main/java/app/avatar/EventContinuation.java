package app.avatar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import avatar.AnimationFrame;
import avatar.assets.DownloadState;
import events.NetworkStateListener;
import framerate.FrameRateInfo;
import framerate.FrameSample;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.audio.AudioFramePlayer;
import playback.FrameTransitions;
import playback.TransitionAnchor;
import util.CacheFileUtils;

/**
 * One continuation class covers eleven coroutine bodies chosen by caseIndex; d and h must keep the
 * same case numbering, and each case casts owner and argument to its own types.
 */
public final class EventContinuation extends td.i_2 implements Function2 {
	public Object owner;
	public final int caseIndex;

	public final Object argument;

	public EventContinuation(Object owner, Object argument, rd.c_2 completion, int caseIndex) {
		super(2, completion);
		this.caseIndex = caseIndex;
		this.owner = owner;
		this.argument = argument;
	}

	public EventContinuation(Object argument, rd.c_2 completion, int caseIndex) {
		super(2, completion);
		this.caseIndex = caseIndex;
		this.argument = argument;
	}

	@Override
	public final rd.c_2 d(Object value, rd.c_2 completion) {
		switch (this.caseIndex) {
			case 0:
				return new EventContinuation((AvatarEventSource) this.owner, (LinkedHashMap) this.argument, completion, 0);
			case 1:
				return new EventContinuation((AvatarEventSource) this.owner, (NamedEntity) this.argument, completion, 1);
			case 2:
				return new EventContinuation((AvatarEventSource) this.owner, (FlutterError) this.argument, completion, 2);
			case 3:
				return new EventContinuation((AvatarEventSource) this.owner, (FrameRateInfo) this.argument, completion, 3);
			case 4:
				return new EventContinuation((Function1) this.owner, (DownloadState) this.argument, completion, 4);
			case 5: {
				EventContinuation continuation = new EventContinuation((f0.s0_2) this.argument, completion, 5);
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
				EventContinuation continuation = new EventContinuation((m3.d_2) this.argument, completion, 10);
				continuation.owner = value;
				return continuation;
			}
		}
	}

	@Override public final Object h(Object obj) {
		boolean flag = true;
		switch (this.caseIndex) {
			case 0: {
				nd.a_2.e(obj);
				AvatarEventSource source = (AvatarEventSource) this.owner;
				NetworkStateListener listener = source.listener;
				// Events are dropped silently while no listener is attached; the same rule holds
				// in cases 1 to 3.
				if (listener != null) {
					listener.send((LinkedHashMap) this.argument);
				}
				return nd.w_2.a;
			}
			case 1: {
				nd.a_2.e(obj);
				AvatarEventSource source = (AvatarEventSource) this.owner;
				NetworkStateListener listener = source.listener;
				if (listener != null) {
					NamedEntity error = (NamedEntity) this.argument;
					nd.g_2 typeEntry = new nd.g_2("type", "onError");
					nd.g_2 valueEntry = new nd.g_2("value", CacheFileUtils.describe(error));
					listener.send(od.t_2.V(typeEntry, valueEntry));
				}
				return nd.w_2.a;
			}
			case 2: {
				nd.a_2.e(obj);
				AvatarEventSource source = (AvatarEventSource) this.owner;
				NetworkStateListener listener = source.listener;
				if (listener != null) {
					FlutterError animationState = (FlutterError) this.argument;
					nd.g_2 typeEntry = new nd.g_2("type", "onAnimationState");
					// The state is sent as its lower-case enum name, using the root locale so the
					// text does not change with the device language.
					nd.g_2 valueEntry = new nd.g_2("value", animationState.name().toLowerCase(Locale.ROOT));
					listener.send(od.t_2.V(typeEntry, valueEntry));
				}
				return nd.w_2.a;
			}
			case 3: {
				nd.a_2.e(obj);
				AvatarEventSource source = (AvatarEventSource) this.owner;
				NetworkStateListener listener = source.listener;
				if (listener != null) {
					FrameRateInfo info = (FrameRateInfo) this.argument;
					nd.g_2 typeEntry = new nd.g_2("type", "onFrameRateInfo");
					double avgGpuRenderMs;
					Iterable<FrameSample> samples = info.samples;
					// Only positive GPU times go into the average; if there are none the average
					// is 0.0 rather than an error. For example samples of 0, 4 and 8 ms give 6 ms.
					ArrayList gpuRenderTimes = new ArrayList(od.j_2.T0(samples, 10));
					Iterator sampleIterator = samples.iterator();
					while (sampleIterator.hasNext()) {
						gpuRenderTimes.add(Float.valueOf(((FrameSample) sampleIterator.next()).gpuRenderMs));
					}
					List positiveTimes = new ArrayList();
					Iterator timeIterator = gpuRenderTimes.iterator();
					while (timeIterator.hasNext()) {
						Object next = timeIterator.next();
						if (((Number) next).floatValue() > 0.0f) {
							positiveTimes.add(next);
						}
					}
					if (positiveTimes.isEmpty()) {
						avgGpuRenderMs = 0.0d;
					} else {
						avgGpuRenderMs = (double) od.h_2.X0(positiveTimes);
					}
					// Eight entries make up the value map, matching the eight assignments below.
					nd.g_2[] values = new nd.g_2[8];
					double productionFps = (double) info.productionFps;
					Double productionFpsValue = Double.valueOf(productionFps);
					values[0] = new nd.g_2("productionFps", productionFpsValue);

					double displayFps = (double) info.displayFps;
					Double displayFpsValue = Double.valueOf(displayFps);
					values[1] = new nd.g_2("displayFps", displayFpsValue);

					double totalFrameMs = (double) info.totalFrameMs;
					Double totalFrameMsValue = Double.valueOf(totalFrameMs);
					values[2] = new nd.g_2("totalFrameMs", totalFrameMsValue);

					// The CPU usage value is passed through as a boxed Double and may be null.
					Double cpuUsageValue = info.cpuUsagePercent;
					values[3] = new nd.g_2("cpuUsagePercent", cpuUsageValue);

					double frameP95Ms = (double) info.frameP95Ms;
					Double frameP95MsValue = Double.valueOf(frameP95Ms);
					values[4] = new nd.g_2("frameP95Ms", frameP95MsValue);

					double frameP99Ms = (double) info.frameP99Ms;
					Double frameP99MsValue = Double.valueOf(frameP99Ms);
					values[5] = new nd.g_2("frameP99Ms", frameP99MsValue);

					double jankRatio50Ms = (double) info.jankRatio50Ms;
					Double jankRatio50MsValue = Double.valueOf(jankRatio50Ms);
					values[6] = new nd.g_2("jankRatio50Ms", jankRatio50MsValue);

					Double avgGpuRenderValue = Double.valueOf(avgGpuRenderMs);
					values[7] = new nd.g_2("avgGpuRenderMs", avgGpuRenderValue);

					Map valueMap = od.t_2.V(values);
					nd.g_2 valueEntry = new nd.g_2("value", valueMap);
					listener.send(od.t_2.V(typeEntry, valueEntry));
				}
				return nd.w_2.a;
			}
			case 4: {
				nd.a_2.e(obj);
				Function1 callback = (Function1) this.owner;
				callback.invoke((DownloadState) this.argument);
				return nd.w_2.a;
			}
			case 5: {
				nd.a_2.e(obj);
				f0.s0_2 state = (f0.s0_2) this.owner;
				boolean notData = !(state instanceof f0.c_2);
				// True only when the state is a c_2 instance and its a is no greater than the
				// argument's a.
				return !notData && state.a <= ((f0.s0_2) this.argument).a;
			}
			case 6: {
				nd.a_2.e(obj);
				AudioFramePlayer player = (AudioFramePlayer) this.owner;
				ArrayList queue = player.frameQueue;
				List newFrames = (List) this.argument;
				// Changes to the queue and the stats happen under the queue lock, so readers never
				// see the two out of step.
				synchronized (queue) {
					TransitionAnchor anchor = player.transitionAnchor;
					List framesToQueue = newFrames;
					// an empty queue gets transition frames leading into the new batch
					if (player.frameQueue.isEmpty() && (!newFrames.isEmpty()) && anchor != null) {
						int lookahead = AudioFramePlayer.LOOKAHEAD_FRAMES;
						framesToQueue = od.h_2.l1(newFrames, FrameTransitions.create(player.transitionConfig, (AnimationFrame) newFrames.get(0), anchor.first, anchor.second));
					}
					player.frameQueue.addAll(framesToQueue);
					// Queued counts include any transition frames, while received counts only the
					// incoming frames, so the two may differ.
					player.stats.queuedFrames += framesToQueue.size();
					player.stats.receivedFrames += newFrames.size();
				}
				return nd.w_2.a;
			}
			case 7: {
				nd.a_2.e(obj);
				Function1 callback = (Function1) this.owner;
				callback.invoke((FrameSample) this.argument);
				return nd.w_2.a;
			}
			case 8: {
				nd.a_2.e(obj);
				j0.b_2 preferences = (j0.b_2) this.owner;
				Map preferenceMap = preferences.a();
				Iterable keys = preferenceMap.keySet();
				ArrayList keyNames = new ArrayList(od.j_2.T0(keys, 10));
				Iterator keyIterator = keys.iterator();
				while (keyIterator.hasNext()) {
					keyNames.add(((j0.d_2) keyIterator.next()).a);
				}
				Set allKeysMarker = i0.k_2.a;
				Set requestedKeys = (Set) this.argument;
				// true for the all-keys marker or when a requested key is not stored yet
				if (requestedKeys != allKeysMarker) {
					// An empty requested set gives false. Otherwise the loop ends with true when a
					// requested key is missing, and false once every requested key has been found.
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
				nd.a_2.e(obj);
				j0.b_2 preferences = (j0.b_2) this.owner;
				Function1 callback = (Function1) this.argument;
				callback.invoke(preferences);
				return nd.w_2.a;
			}
			default: {
				nd.a_2.e(obj);
				me.y_2 scope = (me.y_2) this.owner;
				throw null;
			}
		}
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (this.caseIndex) {
			case 0: {
				EventContinuation continuation = (EventContinuation) d((me.y_2) p1, (rd.c_2) p2);
				nd.w_2 unit = nd.w_2.a;
				continuation.h(unit);
				return unit;
			}
			case 1: {
				EventContinuation continuation = (EventContinuation) d((me.y_2) p1, (rd.c_2) p2);
				nd.w_2 unit = nd.w_2.a;
				continuation.h(unit);
				return unit;
			}
			case 2: {
				EventContinuation continuation = (EventContinuation) d((me.y_2) p1, (rd.c_2) p2);
				nd.w_2 unit = nd.w_2.a;
				continuation.h(unit);
				return unit;
			}
			case 3: {
				EventContinuation continuation = (EventContinuation) d((me.y_2) p1, (rd.c_2) p2);
				nd.w_2 unit = nd.w_2.a;
				continuation.h(unit);
				return unit;
			}
			case 4: {
				EventContinuation continuation = (EventContinuation) d((me.y_2) p1, (rd.c_2) p2);
				nd.w_2 unit = nd.w_2.a;
				continuation.h(unit);
				return unit;
			}
			case 5:
				// Cases 5 and 8 return the Boolean computed by h; the other cases return unit.
				return ((EventContinuation) d((f0.s0_2) p1, (rd.c_2) p2)).h(nd.w_2.a);
			case 6: {
				EventContinuation continuation = (EventContinuation) d((me.y_2) p1, (rd.c_2) p2);
				nd.w_2 unit = nd.w_2.a;
				continuation.h(unit);
				return unit;
			}
			case 7: {
				EventContinuation continuation = (EventContinuation) d((me.y_2) p1, (rd.c_2) p2);
				nd.w_2 unit = nd.w_2.a;
				continuation.h(unit);
				return unit;
			}
			case 8:
				return ((EventContinuation) d((j0.b_2) p1, (rd.c_2) p2)).h(nd.w_2.a);
			case 9: {
				EventContinuation continuation = (EventContinuation) d((j0.b_2) p1, (rd.c_2) p2);
				nd.w_2 unit = nd.w_2.a;
				continuation.h(unit);
				return unit;
			}
			default:
				((EventContinuation) d((me.y_2) p1, (rd.c_2) p2)).h(nd.w_2.a);
				throw null;
		}
	}
}
