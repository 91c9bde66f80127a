// Stand-in for a library-internal holder that the minified tree names counters.UsageCounter (its identity is lost): uses
// still pending.
package counters;

public class UsageCounter {
    public int pending;
}
