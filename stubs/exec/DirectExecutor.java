// Stand-in for Google Play services Tasks' internal direct executor (obfuscated there; the minified tree names
// it exec.DirectExecutor): runs each task at once on the calling thread.
package exec;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
