// Stand-in for Okio's AsyncTimeout (its queue state is private): the queue shared by all instances (head, lock,
// condition, idle time) and each instance's timeoutAt, next and state.
package timeout;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class WatchdogTimeout extends okio.Timeout {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static WatchdogTimeout head;

    public long timeoutAt;
    public WatchdogTimeout next;
    public int state;

    protected void timedOut() {
    }
}
