// Stands in for OpenTelemetry's InstrumentationScopeInfo as the minified meter code passes it (the scope of a meter).
package scope

data class ScopeInfo(val name: String, val version: String?)
