// Stand-in for the Dagger/javax.inject Provider the minified datatransport code names md.a_2.
package md;

public interface a_2 {
    Object get();
}
