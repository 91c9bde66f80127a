// Stand-in for an unidentified library client (ProviderTask kind 10 rebuilds it from a copy of its builder):
// whether it compresses, as its builder was set.
package app.config

class HttpClient(builder: Builder) {
    val compressed = builder.compressed

    fun newBuilder() = Builder(compressed)

    class Builder(var compressed: Boolean)
}
