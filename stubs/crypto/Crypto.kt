// Stands in for Tink's engine factory contracts as the minified tree names them (Tink keeps them internal): get an
// engine for an algorithm (Parser) from a given provider (ProviderFactory).
package crypto

import java.security.Provider

interface Parser {
    fun getSecurityProvider(algorithm: String): Any?
}

interface ProviderFactory {
    @Throws(Exception::class)
    fun create(algorithm: String, provider: Provider): Any?
}
