// Stand-in for Tink's EngineFactory policy (internal to Tink): gets an engine instance for an algorithm.
package c7;

public interface i_2 {
    Object l(String algorithm);
}
