// Stand-in for Play services' Feature (play-services-basement, not on Maven Central): a named, versioned API.
package apifeatures;

public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
