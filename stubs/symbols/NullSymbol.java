// Stands in for kotlinx.coroutines' internal NULL symbol: the marker a state slot holds in place of null.
package symbols;

public final class NullSymbol {
    public static final Object VALUE = new NullSymbol();

    private NullSymbol() {
    }

    @Override
    public String toString() {
        // Prints NULL, where kotlinx.coroutines' symbol prints it in angle brackets.
        return "NULL";
    }
}
