// Stand-in for a library-internal holder that the minified tree names network.NetworkMonitor (the connectivity
// plugin's network watcher; its identity is lost): whom to tell, and the connectivity service it asks.
package network;

public class NetworkMonitor {
    public final events.StatusListener listener;
    public final Connectivity connectivity;

    public NetworkMonitor(events.StatusListener listener, Object manager) {
        this.listener = listener;
        this.connectivity = new Connectivity(manager);
    }

    public static class Connectivity {
        public final Object manager;

        public Connectivity(Object manager) {
            this.manager = manager;
        }
    }
}
