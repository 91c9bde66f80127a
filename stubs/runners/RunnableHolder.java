// Stand-in for a library-internal holder that the minified tree names runners.RunnableHolder (its identity is lost): a
// runnable to run once.
package runners;

public class RunnableHolder {
    public Runnable runnable;
}
