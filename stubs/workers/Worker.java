// Stand-in for a library-internal holder that the minified tree names workers.Worker (its identity is lost).
package workers;

public interface Worker {
    void process();
}
