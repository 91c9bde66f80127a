// Stand-in for OpenTelemetry SDK's ArrayBasedStack (package-private fields): the backing array and its size.
package collect;

public final class ArrayStack {
    public Object items;
    public int size;

    /**
     * Both arguments are ignored and items stays null here, while OpenTelemetry's stack starts out
     * with a ten-slot array.
     */
    public ArrayStack(int kind, char unused) {
    }
}
