// Stand-in for Tink's EngineWrapper (internal to Tink): gets an engine (Cipher, Mac, ...) for an algorithm from a
// provider, or from the default providers when the provider is null.
package c7;

import java.security.Provider;

public interface k_2 {
    Object c(String algorithm, Provider provider);
}
