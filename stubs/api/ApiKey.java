// Stand-in for Google Play services' ApiKey (the key of an API in a client).
package api;

public final class ApiKey {
}
