/*
 * Bundles several unrelated one-argument callbacks into one Function1: kind, fixed at
 * construction, selects the branch of invoke, and value holds the object that branch casts and
 * works on. A kind paired with a value of another type fails with ClassCastException only when
 * invoke runs.
 */
package app.avatar;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.collections.AbstractCollection;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.serialization.descriptors.SerialDescriptor;
import avatar.assets.DownloadState;
import avatar.assets.Downloading;
import avatar.assets.Failed;
import avatar.assets.Idle;
import kotlin.Unit;
import playback.Playable;
import playback.PlaybackController;
import progress.ProgressSink;

public final class DispatchFunction implements Function1 {
    public final int kind;
    public final Object value;

    /**
     * Fixes kind to 5 and keeps only the string that case 5 writes; localAttributes is not stored.
     */
    public DispatchFunction(s7.i_2 localAttributes, String str) {
        this.kind = 5;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ProgressSink sink = (ProgressSink) this.value;
                DownloadState state = (DownloadState) obj;
                // Downloading reports its own progress, Idle reports 1.0 as complete, Failed
                // reports the error text, and any other state subclass throws; a null sink skips
                // reporting but still returns Unit.
                if (state instanceof Downloading) {
                    if (sink != null) {
                        sink.onProgress((double) ((Downloading) state).progress);
                    }
                } else if (state instanceof Idle) {
                    if (sink != null) {
                        sink.onProgress(1.0d);
                    }
                } else if (!(state instanceof Failed)) {
                    throw new NoWhenBranchMatchedException();
                } else if (sink != null) {
                    sink.onError("Download failed", ((Failed) state).error.toString(), null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 callback = (Function1) this.value;
                // The result is handed on as it came, the same value in the same Result.
                callback.invoke((Result) obj);
                return Unit.INSTANCE;
            }
            case 2: {
                byte[] bytes = (byte[]) this.value;
                return android.support.v4.media.session.b_2.k((Integer) obj, bytes);
            }
            case 3: {
                Map map = (Map) this.value;
                String lowerKey = (String) obj;
                // Finds the original key that matches case-insensitively
                for (Object key : map.keySet()) {
                    String lowerCase = ((String) key).toLowerCase(Locale.ROOT);
                    // obj must already be lower case, since only the key side is lowered; for key
                    // "Content-Type" and obj "content-type" the original key is returned, and the
                    // first match in key-set order wins.
                    if (lowerCase.equals(lowerKey)) {
                        return (String) key;
                    }
                }
                return null;
            }
            case 4:
                // Prints the collection itself as a fixed marker so formatting a collection that
                // contains itself does not recurse.
                return obj == ((AbstractCollection) this.value) ? "(this Collection)" : String.valueOf(obj);
            case 5: {
                String text = (String) this.value;
                MutablePreferences receiver = (MutablePreferences) obj;
                receiver.set(s7.i_2.d, text);
                s7.i_2.d(receiver, text);
                return null;
            }
            case 6: {
                Mutex lock = (Mutex) this.value;
                // Unlocks with a null owner; the Mutex constructor keeps no owner either.
                lock.unlock(null);
                return Unit.INSTANCE;
            }
            case 7: {
                PlaybackController controller = (PlaybackController) this.value;
                // true pauses the current player if one exists; false asks the controller to
                // resume.
                if ((Boolean) obj) {
                    Playable player = controller.player;
                    if (player != null) {
                        player.pause();
                    }
                } else {
                    controller.resume();
                }
                return Unit.INSTANCE;
            }
            default: {
                // For index 0 of a descriptor whose first element is named id, the result reads
                // "id: " followed by that element's serial name.
                int intValue = ((Integer) obj).intValue();
                SerialDescriptor descriptor = (SerialDescriptor) this.value;
                return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
            }
        }
    }

    public DispatchFunction(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    public DispatchFunction(Mutex lock, Object owner) {
        this.kind = 6;
        this.value = lock;
    }
}
