// Stands in for Guava ImmutableList internals the tree calls (package-private in Guava): the array-backed
// list, the capacity growth of ImmutableCollection.Builder and CollectPreconditions; the compact map, entry check
// and value lists of the multimap builder the RTSP headers code calls.
package collect

class ArrayImmutableList(private val array: Array<Any?>, @JvmField val count: Int) {
    fun get(index: Int): Any? {
        if (index < 0 || index >= count) throw IndexOutOfBoundsException("index $index, size $count")
        return array[index]
    }

    fun isEmpty(): Boolean = count == 0
}

object ImmutableLists {
    @JvmStatic
    fun copyOf(list: ArrayImmutableList): ArrayImmutableList =
        ArrayImmutableList(Array(list.count) { list.get(it) }, list.count)

    @JvmStatic
    fun fromArray(count: Int, contents: Array<Any?>): ArrayImmutableList = ArrayImmutableList(contents, count)
}

object ImmutableCollectionBuilder {
    @JvmStatic
    fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
        if (minCapacity < 0) throw AssertionError("cannot store more than MAX_VALUE elements")
        var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
        if (newCapacity < minCapacity) newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
        if (newCapacity < 0) newCapacity = Int.MAX_VALUE
        return newCapacity
    }
}

object CollectPreconditions {
    @JvmStatic
    fun checkNonnegative(value: Int, name: String): Int {
        if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
        return value
    }
}

/** Guava's CompactHashMap (package-private): here an insertion-ordered hash map. */
class CompactMap : LinkedHashMap<Any?, Any?>() {
    companion object {
        @JvmStatic
        fun create(): CompactMap = CompactMap()
    }
}

/** Guava's CollectPreconditions.checkEntryNotNull. */
object EntryChecks {
    @JvmStatic
    fun checkEntry(key: Any?, value: Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=$value")
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }
}

/** The value lists of Guava's ImmutableListMultimap.Builder: ImmutableList builders. */
typealias ValueListBuilder = com.google.common.collect.ImmutableList.Builder<String>

object ValueLists {
    @JvmStatic
    fun builder(expectedSize: Int): ValueListBuilder = com.google.common.collect.ImmutableList.builderWithExpectedSize(expectedSize)
}
