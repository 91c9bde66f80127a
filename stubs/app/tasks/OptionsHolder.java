// Stand-in for a field holder that R8 merged from several bundled libraries (kind tells which object it is);
// kind 0 is the analytics SDK's buffered replay queue: its config, send queue, executor and file buffer.
package app.tasks;

import app.http.BufferFile;
import core.ReplayBase;
import java.util.concurrent.ScheduledExecutorService;
import queue.ReplayManager;

public final class OptionsHolder {
    public final int kind;
    public ReplayBase session;
    public ReplayManager replayManager;
    public ScheduledExecutorService executor;
    public BufferFile buffer;

    public OptionsHolder(int kind) {
        this.kind = kind;
    }
}
