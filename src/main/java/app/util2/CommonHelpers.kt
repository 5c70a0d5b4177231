/*
 * Top-level helpers compute JVM erasures, compact lists, check and compare byte ranges, search a
 * sorted directory, move bytes between buffers and map bytes to characters through lookup tables.
 * jvmErasure and jvmErasureOfType call each other to walk from a type to its classifier and back
 * through type-parameter bounds. CommonHelpers implements several interfaces at once: it hands out
 * new heap ByteBuffers, calls static methods by reflection and maps nodes to their children. Its
 * companion keeps shared instances, two of them mutable and null until assigned.
 */
package app.util2

import com.google.android.gms.internal.measurement.ma_2
import com.google.android.play.core.splitinstall.internal.zzbl

import fm.e0_2

import gn.y1_2

import j8.d2_2

import java.io.File
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.AbstractCollection

import jk.p0_2
import jk.s0_2

import pk.z0_2

import um.w0_2

/**
 * Unwraps nested y1_2 classifiers through their a field until an en.b_2 is reached and returns its
 * b; any other classifier yields null.
 */
fun getJvmErasureOfClassifier(classifier: en.e_2): gk.c_2? =
    when (classifier) {
        is en.b_2 -> classifier.b
        is y1_2 -> getJvmErasureOfClassifier(classifier.a)
        else -> null
    }

fun ll.c_2.getClassId(index: Int): ol.b_2 = ol.b_2.f(a(index), b(index))

fun ll.c_2.getName(index: Int): ol.f_2 = ol.f_2.n(getString(index))

val e0_2.isInlineClassType: Boolean
    get() {
        val descriptor = Y0()
        return descriptor is hm.f_2 || descriptor is fm.y_2 && descriptor.c1() is hm.f_2
    }

/**
 * A negative capacity raises IllegalArgumentException here instead of NegativeArraySizeException
 * from the allocation.
 */
fun arrayOfNulls(capacity: Int): Array<Any?> =
    if (capacity < 0) throw IllegalArgumentException("capacity must be non-negative.")
    else kotlin.arrayOfNulls<Any?>(capacity)

fun toImmutableList(builder: ArrayList<*>): List<*> {
    // With two or more elements the builder itself is returned, not a copy.
    return when (builder.size) {
        0 -> emptyList<Nothing>()
        1 -> db.a_2.D(oj.x_2.h0(builder))
        else -> {
            builder.trimToSize() // compact the backing list to an array of exact size
            builder
        }
    }
}

fun wrapNullable(value: Any?): w0_2<Any> {
    return w0_2(value ?: b8.f_2.J)
}

/**
 * When from is not below toExclusive the range is empty and nothing changes.
 */
fun fillNulls(from: Int, toExclusive: Int, array: Array<Any?>) {
    from.until(toExclusive).forEach { array[it] = null }
}

/**
 * Math.round rounds halves up, so 2.5f gives 3 and -2.5f gives -2; values outside the Int range
 * clamp to Int.MIN_VALUE or Int.MAX_VALUE.
 */
fun Float.roundToInt(): Int {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")

    return Math.round(this)
}

/**
 * Needs D sorted ascending across the first C.size entries and searches it for offset + 1. On a
 * miss the final expression equals left; for D = [3, 7, 10] and offset 5 the target is 6, the loop
 * ends with left = 1 and 1 is returned.
 */
fun x_2.binarySearchIndex(offset: Int): Int {
    val offsetInt = offset + 1
    val lastIdx = C.size - 1
    val directory = D

    var left = 0
    var right = lastIdx

    while (left <= right) {
        val mid = (left + right) ushr 1
        val dataIndex = directory[mid]

        when {
            dataIndex < offsetInt -> left = mid + 1
            dataIndex > offsetInt -> right = mid - 1
            else -> return mid
        }
    }
    // Not found: the insertion point is the index of the segment holding the offset.
    return (-(left + 1)).inv()
}

/**
 * Masking after the shift keeps negative bytes in range: -1 gives index 15 for both digits.
 */
fun Byte.toHexString(): String {
    val digits = b4.c_2.J
    return charArrayOf(
        digits[toInt() shr 4 and 0xf],
        digits[toInt() and 0xf]
    ).concatToString()
}

fun jvmErasure(kt: gk.d_2): gk.c_2 =
    when (kt) {
        is gk.c_2 -> kt
        is gk.n_2 -> {
            // Prefer the first bound whose classifier is neither of kind 2 nor 5, else the last bound.
            val upperBounds = kt.upperBounds
            val concreteBound = upperBounds.firstOrNull { bound ->
                val classifier = (bound as p0_2).a.V0().q()
                classifier is pk.e_2 && classifier.z() != 2 && classifier.z() != 5
            }

            (concreteBound ?: upperBounds.lastOrNull())?.let { jvmErasureOfType(it) }
                ?: zj.z_2.a(Any::class.java)
        }
        else -> throw s0_2("Cannot calculate JVM erasure for type: $kt")
    }

/**
 * A type whose c() is null cannot be erased and raises s0_2.
 */
fun jvmErasureOfType(type: gk.m_2): gk.c_2 =
    type.c()?.let { jvmErasure(it) } ?: throw s0_2("Cannot calculate JVM erasure for type: $type")

/**
 * Copies min(other.c - other.b, byteCount) bytes. With c = 90, e = 95, f = 100 and 8 bytes, the 5
 * bytes below e are too few, but 10 fit up to f, so e moves to f before copying.
 */
fun jj.a_2.transferBytes(other: jj.a_2, byteCount: Int): Int {
    val bytesToRead = minOf(other.c - other.b, byteCount)
    val writeRemaining = e - c

    if (writeRemaining <= bytesToRead) {
        if (f - e + writeRemaining < bytesToRead) {
            throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
        }

        if (c + bytesToRead - e > 0) {
            e = f
        }
    }

    hj.b_2.a(other.a, a, other.b, bytesToRead, c)
    other.c(bytesToRead) // Consume the copied bytes from the source
    a(bytesToRead) // Commit the written bytes
    return bytesToRead
}

/**
 * Characters at or above '~' map to 0 rather than indexing past the table.
 */
fun charToBase64Byte(c: Char): Byte =
    if (c < '~') `in`.f_2.b[c.code] else 0

inline fun <T> AbstractCollection<T>.addIfNotNull(element: T?) {
    if (element != null) {
        add(element)
    }
}

fun checkOffsetAndCount(arrayLength: Long, offset: Long, byteCount: Long) {
    // OR-ing the two values is negative when either is; comparing arrayLength - offset avoids
    // overflow in offset + byteCount. Size 10, offset 4, count 7 throws because 6 < 7.
    if ((offset or byteCount) < 0 || offset > arrayLength || arrayLength - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$arrayLength offset=$offset byteCount=$byteCount")
    }
}

/**
 * Does no bounds checks, so callers must validate both ranges; a byteCount of 0 returns true.
 */
fun rangeEquals(
    thisOffset: Int,
    otherOffset: Int,
    byteCount: Int,
    a: ByteArray,
    b: ByteArray): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + thisOffset] != b[i + otherOffset]) return false
    }
    return true
}

class CommonHelpers() : ga.i_2, hj.a_2<ByteBuffer>, d2_2<Any>, ln.b_2, ga.l_2, nm.b_2.b_3 {

    constructor(variant: Int) : this()

    override fun a(): Any = ma_2.z.a().g().toInt()

    override fun b(target: Any?, paths: ArrayList<*>?, errors: ArrayList<*>?): Array<Any?>? =
        androidx.activity.r.y(target, "makePathElements", List::class.java, paths, null, List::class.java, errors)
            as Array<Any?>?

    override fun c(target: Any, dexFile: File, optimizedDirectory: File): Boolean {
        val type = target.javaClass
        val method: Method = androidx.activity.r.B(type, "optimizedPathFor", File::class.java, File::class.java)
        val path: String
        // The method is invoked with a null receiver, so it must be static; any invocation failure
        // is wrapped in zzbl.
        try {
            path = String::class.java.cast(method.invoke(null, dexFile, optimizedDirectory))
        } catch (e: Exception) {
            throw zzbl(String.format("Failed to invoke static method %s on type %s", "optimizedPathFor", type), e)
        }
        return File(path).exists()
    }

    override fun d(node: Any?): Iterable<Any?> {
        // Any node that is not a z0_2 throws ClassCastException.
        val descriptor = node as z0_2
        return descriptor.f().map { it.a() }
    }

    override fun e() {}

    override fun f(instance: ByteBuffer) {
        // Nothing to release.
    }

    /**
     * Each call allocates a new heap buffer and f releases nothing, so buffers are never reused.
     */
    override fun g(size: Int): ByteBuffer = ByteBuffer.allocate(size)

    companion object {
        @JvmField
        var primary: CommonHelpers? = null

        @JvmField
        var secondary: CommonHelpers? = null

        @JvmField
        val INSTANCE = CommonHelpers()

        @JvmField
        val DEFAULT = CommonHelpers()

        @JvmField
        val SHARED = CommonHelpers()

        @JvmField
        val COMMON = CommonHelpers()

        @JvmField
        val NONE = h.u_2(6, "NONE")

        @JvmField
        val PENDING = h.u_2(6, "PENDING")

        @JvmField
        val GLOBAL = CommonHelpers()

        @JvmField
        val UNIT_SCALE = z1.d_2(1.0f, 1.0f)
    }
}
