// Stands in for kotlin.time.Duration.toLong(unit) called from Java, where a Duration is its raw long
// value (Duration is a value class): hands the value on to the real Duration.toLong.
package time

import kotlin.time.Duration
import kotlin.time.DurationUnit

object TimeConverter {
    private val toLong = Duration::class.java.getMethod("toLong-impl", Long::class.javaPrimitiveType, DurationUnit::class.java)

    @JvmStatic
    fun toLong(duration: Long, unit: DurationUnit): Long = toLong.invoke(null, duration, unit) as Long
}
