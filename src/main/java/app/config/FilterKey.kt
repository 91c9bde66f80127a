package app.config

import okhttp3.internal.tls.CertificateChainCleaner as Filter

/**
 * Value key made of a set of items and an optional filter.
 */
class FilterKey(
    @JvmField val items: Set<*>,
    @JvmField val filter: Filter?
) {
    override fun equals(other: Any?): Boolean {
        // Equal only when both the item set and the filter are equal; two null filters match.
        return other is FilterKey && this.items == other.items && this.filter == other.filter
    }

    override fun hashCode(): Int {
        // A null filter adds 0 to the hash.
        return (items.hashCode() + 1517) * 41 + (filter?.hashCode() ?: 0)
    }

    companion object {
        // Key with no items and no filter.
        @JvmField
        val EMPTY: FilterKey = FilterKey(ArrayList<Any>().toSet(), null)
    }
}
