// Stand-in for a library-internal holder that the minified tree names events.StatusListener (its identity is lost):
// told the network types now available.
package events;

import java.util.List;

public interface StatusListener {
    void onChanged(List<String> types);
}
