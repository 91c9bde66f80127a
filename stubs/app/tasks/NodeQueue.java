// Stand-in for a library-internal holder that the minified tree names app.tasks.NodeQueue (its identity is lost): a
// linked queue whose nodes come from and go back to a pool.
package app.tasks;

public class NodeQueue {
    public Object head;
    public Object tail;
    public Object pool;
    public int size;
    public int count;
}
