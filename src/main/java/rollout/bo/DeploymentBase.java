/*
 * Holds one href string and serializes it by hand. Serializer.c writes href at index 0.
 * Serializer.e reads fields by index into locals, sets one bit in seen0 per field read, and passes
 * mask and value to the mask-checking constructor. The descriptor built in Serializer's static
 * block gives the field name and the index that the decode switch matches on. Companion.serializer
 * returns the single Serializer instance.
 */
package rollout.bo;

import d0.b1_2;

import gn.d2_2;
import gn.r1_2;

import kotlinx.serialization.UnknownFieldException;

import zj.i_2;

/**
 * Base of a deployment, holding its optional href.
 */
@cn.l_2
public final class DeploymentBase {
    public static final Companion Companion = new Companion();

    public final String href;

    // seen holds one bit per field read; href is required.
    public DeploymentBase(int seen, String href) {if (1 != (seen & 1)) {
    // Reached when bit 0 is clear, for example seen 0 because the input never supplied href; the
    // call gets the actual mask, the expected mask 1 and the descriptor.
    b1_2.R(seen, 1, Serializer.descriptor);
    // throw null raises a NullPointerException, so the constructor cannot complete unless bit 0 is
    // set, even if the call above returns.
    throw null;
    }this.href = href;}

    @Override public String toString() {return "DeploymentBase(href=" + this.href + ")";}

    /**
     * A null href hashes to 0; otherwise the string's own hash is used.
     */
    @Override public int hashCode() {return this.href == null ? 0 : this.href.hashCode();}

    @Override public boolean equals(Object other) {if (this == other) {return true;}

        if (!(other instanceof DeploymentBase)) {return false;}

        DeploymentBase that = (DeploymentBase) other;
        if (!(i_2.a(this.href, that.href))) {return false;}

        return true;}

    public static final class Serializer implements gn.j0_2 {
        public static final Serializer INSTANCE = new Serializer();

        public static final r1_2 descriptor;

        static {
            // The count 1 matches the single field added below; INSTANCE is declared above this
            // block, so it is already set when passed in here.
            r1_2 serialDesc = new r1_2("com.meltevik.rollout.bo.DeploymentBase", INSTANCE, 1);
            serialDesc.b("href", false);
            descriptor = serialDesc;
        }

        /**
         * One entry per field in index order; href is wrapped in dn.a_2.c, and it is written with
         * P and read with x.
         */
        @Override public final cn.c_2<?>[] d() {return new cn.c_2[]{dn.a_2.c(d2_2.a)};}

        @Override public final en.e_2 a() {return descriptor;}

        @Override public final void c(fn.d_2 encoder, Object object) {DeploymentBase value = (DeploymentBase) object;i_2.f("encoder", encoder);i_2.f("value", value);r1_2 serialDesc = descriptor;fn.b_2 output = encoder.c(serialDesc);
            // Index 0 must match the position href was given in the descriptor.
            output.P(serialDesc, 0, d2_2.a, value.href);
            output.b(serialDesc);}

        @Override public final Object e(fn.c_2 decoder) {i_2.f("decoder", decoder);r1_2 serialDesc = descriptor;fn.a_2 input = decoder.c_5(serialDesc);
            int seen0;
            Object href;
            boolean isPrimitive;
            // Called once on the fresh input, before any field index is requested.
            input.S();
            isPrimitive = true;
            seen0 = 0;
            href = null;
            // Loops until -1; a repeated index 0 passes the earlier value back into x, overwrites
            // href and leaves seen0 at 1.
            while (isPrimitive) {int index = input.i0(serialDesc);switch (index) {
                case -1: isPrimitive = false; break;
                case 0: href = input.x(serialDesc, 0, d2_2.a, href); seen0 = (seen0 | 1); break;
                default: throw new UnknownFieldException(index);}}

            input.b(serialDesc);
            // seen0 is 1 only if index 0 came up at least once.
            return new DeploymentBase(seen0, (String) href);}

        @Override public final void b() {}}

    public static final class Companion {
        /**
         * Always returns the one shared Serializer, so descriptor and field order come from a
         * single place.
         */
        public final cn.c_2<DeploymentBase> serializer() {return Serializer.INSTANCE;}}}
