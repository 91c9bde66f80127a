// Stands in for OpenTelemetry SDK exemplar and aggregation contracts as the minified tree names them: the exemplar
// filter, a histogram bucket, and the merged contract of the bucket search and the double adder (Metric).
package exemplar

enum class ExemplarFilter { DEFAULT }

class Bucket

interface Metric {
    fun findBucket(buckets: Array<Bucket>, value: Double): Int

    fun findBucketLong(buckets: Array<Bucket>, value: Long): Int

    fun add(delta: Double)

    fun sum(): Double

    fun sumAndReset(): Double

    fun reset()
}
