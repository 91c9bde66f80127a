// Stands in for a format value and its builder (package-private media internals) that PlayerDispatcher kind 18 builds.
package parsing

class FormatSpecBuilder

class FormatSpec(@JvmField val builder: FormatSpecBuilder)
