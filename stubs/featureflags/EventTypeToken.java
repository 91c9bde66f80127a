// Stand-in for the analytics SDK's Gson type token of one event (an anonymous TypeToken subclass in the SDK):
// the type a queued event file is read as.
package featureflags;

import com.google.gson.reflect.TypeToken;
import com.posthog.PostHogEvent;
import java.lang.reflect.Type;

public final class EventTypeToken extends TypeToken<PostHogEvent> {
    public final Type type = getType();
}
