/*
 * Bundles a response, optional payload, and a bootstrap-used flag.
 */
package featureflags

internal data class BootstrapCalledValues(
    val response: Any,
    val payload: Any?,
    val usedBootstrapValue: Boolean,
)
