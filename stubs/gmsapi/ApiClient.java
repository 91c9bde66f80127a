// Stand-in for Google Play services' Api.Client as the availability cache reads it: the minimum APK version it needs.
package gmsapi;

public interface ApiClient {
    int minApkVersion();
}
