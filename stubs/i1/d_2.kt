// Stands in for an unidentified minified library class that MultiHandler kind 11 holds, built from
// (initial capacity 5, load factor 1.0, access order false): an insertion-ordered map with those settings.
package i1

class d_2(initialCapacity: Int, loadFactor: Float, accessOrder: Boolean) : java.util.LinkedHashMap<Any?, Any?>(initialCapacity, loadFactor, accessOrder)
