/*
 * Carries a product version answer as two strings, with contentType at index 0 and code at index
 * 1. Serializer.c writes both with P through one reused local. Serializer.e reads both with x and
 * sets bits 1 and 2 of seen0. The constructor requires both bits and takes its arguments in the
 * same contentType, code order.
 */
package rollout.bo;

import d0.b1_2;

import gn.d2_2;
import gn.r1_2;

import kotlinx.serialization.UnknownFieldException;

import zj.i_2;

/**
 * The field order here is the reverse of the firmware responses, which put code first; the
 * constructor arguments, descriptor, d, c and the decode switch all follow this contentType, code
 * order.
 */
@cn.l_2
public final class GetProductVersionResponse {
    public static final Companion Companion = new Companion();

    public final String contentType;

    public final String code;

    // seen holds one bit per field read; both fields are required.
    public GetProductVersionResponse(
        int seen,
        String contentType,
        String code
    ) {if (3 != (seen & 3)) {
    // Taken when either bit is missing; for example, only code gives seen 2, and 2 & 3 = 2, which
    // is not 3.
    b1_2.R(seen, 3, Serializer.descriptor);
    // Throws a NullPointerException if the call above returns, so no instance is built with a
    // field unread.
    throw null;
    }this.contentType = contentType;this.code = code;}

    @Override public String toString() {return "GetProductVersion(contentType=" + this.contentType + ", code=" + this.code + ")";}

    @Override public boolean equals(Object other) {if (this == other) {return true;}

        if (!(other instanceof GetProductVersionResponse)) {return false;}

        GetProductVersionResponse that = (GetProductVersionResponse) other;
        if (!(i_2.a(this.contentType, that.contentType))) {return false;}

        if (!(i_2.a(this.code, that.code))) {return false;}

        return true;}

    @Override
    public int hashCode() {
        int result = this.contentType == null ? 0 : this.contentType.hashCode();
        // Both fields are null-checked; for example, contentType "a" and code "b" give 97 * 31 +
        // 98 = 3105.
        return (result * 31) + (this.code == null ? 0 : this.code.hashCode());
    }

    public static final class Serializer implements gn.j0_2 {
        public static final Serializer INSTANCE = new Serializer();

        public static final r1_2 descriptor;

        static {
            // The count 2 matches the two names below; their order gives contentType index 0 and
            // code index 1.
            r1_2 serialDesc = new r1_2("com.meltevik.rollout.bo.Response.GetProductVersion", INSTANCE, 2);
            serialDesc.b("contentType", false);
            serialDesc.b("code", false);
            descriptor = serialDesc;
        }

        /**
         * Both entries are wrapped in dn.a_2.c, matching the P writes in c and the x reads in e.
         */
        @Override public final cn.c_2<?>[] d() {return new cn.c_2[]{
            dn.a_2.c(d2_2.a),
            dn.a_2.c(d2_2.a)
        };}

        @Override public final en.e_2 a() {return descriptor;}

        @Override public final void c(fn.d_2 encoder, Object object) {GetProductVersionResponse value = (GetProductVersionResponse) object;i_2.f("encoder", encoder);i_2.f("value", value);r1_2 serialDesc = descriptor;fn.b_2 output = encoder.c(serialDesc);
            d2_2 stringSerializer = d2_2.a;
            // Indices 0 and 1 here must keep the descriptor's order, or each value would be
            // written under the other field's name.
            output.P(serialDesc, 0, stringSerializer, value.contentType);
            output.P(serialDesc, 1, stringSerializer, value.code);
            output.b(serialDesc);}

        @Override public final Object e(fn.c_2 decoder) {i_2.f("decoder", decoder);r1_2 serialDesc = descriptor;fn.a_2 input = decoder.c_5(serialDesc);
            int seen0;
            Object contentType;
            Object code;
            // Called once on the input before the first index is requested.
            input.S();
            contentType = null;
            boolean isPrimitive;
            isPrimitive = true;
            seen0 = 0;
            code = null;
            while (isPrimitive) {int index = input.i0(serialDesc);switch (index) {
                case -1: isPrimitive = false; break;
                // Passing the earlier contentType back into x lets a repeated index replace it
                // while seen0 keeps bit 1.
                case 0: contentType = input.x(serialDesc, 0, d2_2.a, contentType); seen0 = (seen0 | 1); break;
                case 1: code = input.x(serialDesc, 1, d2_2.a, code); seen0 = (seen0 | 2); break;
                // Any index other than -1, 0 or 1 stops decoding with UnknownFieldException.
                default: throw new UnknownFieldException(index);}}

            input.b(serialDesc);
            // Arguments keep the contentType, code order of the constructor parameters.
            return new GetProductVersionResponse(seen0, (String) contentType, (String) code);}

        @Override public final void b() {}}

    public static final class Companion {
        public final cn.c_2<GetProductVersionResponse> serializer() {return Serializer.INSTANCE;}}}
