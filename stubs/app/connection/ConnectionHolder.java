// Stand-in for the Play services callback holder (not served) that keeps the availability helper an update
// dialog belongs to.
package app.connection;

public final class ConnectionHolder {
    public final Object value;

    public ConnectionHolder(Object value) {
        this.value = value;
    }
}
