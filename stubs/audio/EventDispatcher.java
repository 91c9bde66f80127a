// Stands in for the private handler of ExoPlayer's renderer event dispatchers
// (AudioRendererEventListener/VideoRendererEventListener.EventDispatcher): events go to the listener on
// the handler's thread.
package audio;

import android.os.Handler;

public class EventDispatcher {
    public final Handler handler;
    public final Object listener;

    public EventDispatcher(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
