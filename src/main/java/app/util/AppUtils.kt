/*
 * Holds unrelated helpers and shared constants: forwarding implementations of two interfaces,
 * token and empty-array constants, a vendor check, packing of an int pair into a long, and a
 * coroutine launcher.
 */
package app.util

import cn.c_2
import com.google.android.gms.internal.measurement.hc_2
import ga.n_2
import h.u_2
import i5.e0_2
import i5.o_2
import j8.d2_2
import j8.f2_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import um.e_2
import um.f_2
import um.h0_2
import vm.j_2
import vm.l_2

class AppUtils : e0_2, d2_2 {

    @Throws(j5.b_2::class)
    override fun d(c: j5.c_2, f: Float): Any? = o_2.b(c, f)

    override fun a(): Any? {
        // Only read so that the field's class gets initialized
        @Suppress("UNUSED_VARIABLE")
        val ignored = f2_2.a_5
        return hc_2.z.a().c()
    }

    companion object {
        @JvmField
        val EMPTY_CHANNEL_ARRAY = arrayOf<c_2<*>>()

        @JvmField
        val REMOVED_TASK_TOKEN = u_2(6, "REMOVED_TASK")
        @JvmField
        val CLOSED_EMPTY_TOKEN = u_2(6, "CLOSED_EMPTY")

        // Starts the body undispatched in a new scope coroutine bound to the caller's continuation.
        @JvmStatic
        suspend fun awaitCoroutine(factory: h0_2, block: Function3<Any?, Any?, Any?, Any?>, collector: f_2, vararg list: e_2) {
            // The lambda returns whatever bj.d_2.s returns, so the call either finishes at once
            // with that value or suspends until the scope coroutine resumes the caller.
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val body = j_2(null, factory, block, collector, list)
                val coroutine = l_2(continuation, continuation.context)
                bj.d_2.s(coroutine, coroutine, body)
            }
        }

        /**
         * The literal sits on the left, so a missing java.vendor property simply yields false.
         */
        @JvmStatic
        fun isAospBuild(): Boolean = "The Android Project" == System.getProperty("java.vendor")

        @JvmStatic
        fun emptyPersistentMap(): j0.d_2<*, *> = j0.d_2.A

        @JvmStatic
        fun newReceiverWrapper(receiver: t.i_2): t.j_2 = t.j_2(receiver)

        // Splits [l] into its high and low halves and packs them again.
        @JvmStatic
        fun longToIntPair(l: Long): Long {
            // shr is an arithmetic shift, so the high half keeps its sign; for example,
            // 0x0000000500000007 gives 5.
            val i = (l shr 32).toInt()
            val i2 = z1.i_2.a(l)
            return u0.h_2.a(i, i2)
        }

        // Packs two ints into one long, the first one in the high 32 bits.
        @JvmStatic
        fun packIntPair(i: Int, i2: Int): Long {
            // Masking each value with 0xFFFFFFFF stops sign extension, so a negative low int
            // cannot fill the high bits; packIntPair(1, -1) gives 0x00000001FFFFFFFF.
            return ((i2.toLong() and 4294967295L) or ((i.toLong() and 4294967295L) shl 32))
        }

        @JvmField
        val INSTANCE = AppUtils()
        /**
         * A second, separate instance, so it is never identical to INSTANCE.
         */
        @JvmField
        val INSTANCE_2 = AppUtils()

        @JvmField
        var cachedText: String = ""

        @JvmField
        val CONTROL_TOKEN_1: n_2 = n_2()
        @JvmField
        val CONTROL_TOKEN_2: n_2 = n_2()
        @JvmField
        val CONTROL_TOKEN_3: n_2 = n_2()
        @JvmField
        val CONTROL_TOKEN_4: n_2 = n_2()
        @JvmField
        val CONTROL_TOKEN_5: n_2 = n_2()
    }
}
