// Stand-in for the analytics SDK's Gson type token of a JSON object (an anonymous TypeToken subclass in the SDK).
package featureflags;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.Map;

public final class MapTypeToken extends TypeToken<Map<String, Object>> {
    public final Type type = getType();
}
