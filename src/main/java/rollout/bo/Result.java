/*
 * Holds one finished string and serializes it by hand. Serializer.e reads index 0 with x and sets
 * bit 1 in seen0 when it does. It then passes mask and value to the mask-checking constructor. A
 * second constructor takes the string alone and does no mask check, so code can build instances
 * without going through Serializer. Serializer.c writes the field back at index 0 with P.
 */
package rollout.bo;

import d0.b1_2;

import gn.d2_2;
import gn.r1_2;

import kotlinx.serialization.UnknownFieldException;

import zj.i_2;

/**
 * Result holding the optional finished value.
 */
@cn.l_2
public final class Result {
    public static final Companion Companion = new Companion();

    public final String finished;

    // seen holds one bit per field read; finished is required.
    public Result(int seen, String finished) {if (1 != (seen & 1)) {
    // Reached when bit 0 is clear, for example seen 0 after an input with no fields; the call gets
    // the actual mask, the expected mask 1 and the descriptor.
    b1_2.R(seen, 1, Serializer.descriptor);
    // Throws a NullPointerException if the call above returns, so this path never yields an
    // instance.
    throw null;
    }this.finished = finished;}

    /**
     * Accepts any value, including null, and skips the seen check entirely.
     */
    public Result(String finished) {super();this.finished = finished;}

    @Override public String toString() {return "Result(finished=" + this.finished + ")";}

    @Override public boolean equals(Object other) {if (this == other) {return true;}

        if (!(other instanceof Result)) {return false;}

        Result that = (Result) other;
        if (!(i_2.a(this.finished, that.finished))) {return false;}

        return true;}

    @Override
    public int hashCode() {return this.finished == null ? 0 : this.finished.hashCode();}

    public static final class Serializer implements gn.j0_2 {
        public static final Serializer INSTANCE = new Serializer();

        public static final r1_2 descriptor;

        static {
            // The count 1 matches the single field name added next, which takes index 0.
            r1_2 serialDesc = new r1_2("com.meltevik.rollout.bo.Result", INSTANCE, 1);
            serialDesc.b("finished", false);
            descriptor = serialDesc;
        }

        /**
         * The single entry is wrapped in dn.a_2.c, in line with the P write and x read.
         */
        @Override public final cn.c_2<?>[] d() {return new cn.c_2[]{dn.a_2.c(d2_2.a)};}

        @Override public final en.e_2 a() {return descriptor;}

        @Override public final void c(fn.d_2 encoder, Object object) {Result value = (Result) object;i_2.f("encoder", encoder);i_2.f("value", value);r1_2 serialDesc = descriptor;fn.b_2 output = encoder.c(serialDesc);
            output.P(serialDesc, 0, d2_2.a, value.finished);
            output.b(serialDesc);}

        @Override public final Object e(fn.c_2 decoder) {i_2.f("decoder", decoder);r1_2 serialDesc = descriptor;fn.a_2 input = decoder.c_5(serialDesc);
            int seen0;
            Object finished;
            boolean isPrimitive;
            input.S();
            isPrimitive = true;
            finished = null;
            seen0 = 0;
            while (isPrimitive) {int index = input.i0(serialDesc);switch (index) {
                case -1: isPrimitive = false; break;
                // The earlier value is passed back into x, so a repeated index 0 overwrites
                // finished and seen0 stays 1.
                case 0: finished = input.x(serialDesc, 0, d2_2.a, finished); seen0 = (seen0 | 1); break;
                // Anything other than -1 or 0 aborts with UnknownFieldException.
                default: throw new UnknownFieldException(index);}}

            input.b(serialDesc);
            // Goes through the masked constructor, so a missing field fails here even though the
            // other constructor would accept it.
            return new Result(seen0, (String) finished);}

        @Override public final void b() {}}

    public static final class Companion {
        public final cn.c_2<Result> serializer() {return Serializer.INSTANCE;}}}
