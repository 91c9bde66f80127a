// Stand-in for Flutter's scribe channel holder: the handler that answers its method calls.
package textinput;

public final class InputHolder {
    public Object owner;
}
