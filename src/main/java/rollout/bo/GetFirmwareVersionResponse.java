/*
 * Carries a firmware version answer as three strings. code and content are handled with P and x,
 * and contentType with w and h. Serializer.e gathers the fields by index, ORs bits 1, 2 and 4 into
 * seen0, and passes everything to the constructor, which requires all three bits. The index order
 * code, contentType, content is fixed by the static block and must match c, d and the decode
 * switch. toString uses the label GetFirmwareVersion rather than the class name.
 */
package rollout.bo;

import d0.b1_2;

import gn.d2_2;
import gn.r1_2;

import kotlinx.serialization.UnknownFieldException;

import zj.i_2;

/**
 * Firmware version response: optional code, content type and optional content.
 */
@cn.l_2
public final class GetFirmwareVersionResponse {
    public static final Companion Companion = new Companion();

    public final String code;

    public final String contentType;

    public final String content;

    // seen holds one bit per field read; all three fields are required.
    public GetFirmwareVersionResponse(
        int seen,
        String code,
        String contentType,
        String content
    ) {if (7 != (seen & 7)) {
    // Runs when a bit is missing; for example, only contentType gives seen 2, and 2 & 7 = 2, which
    // is not 7.
    b1_2.R(seen, 7, Serializer.descriptor);
    // Throws a NullPointerException if the call above returns, so construction stops on an
    // incomplete mask.
    throw null;
    }this.code = code;this.contentType = contentType;this.content = content;}

    @Override public String toString() {return "GetFirmwareVersion(code=" + this.code + ", contentType=" + this.contentType + ", content=" + this.content + ")";}

    @Override
    public int hashCode() {
        int result = this.code == null ? 0 : this.code.hashCode();
        // contentType is used without a null check, unlike code and content, so it must be
        // non-null here.
        result = (result * 31) + this.contentType.hashCode();
        // For example, a null code, contentType "b" and a null content give ((0 * 31) + 98) * 31 +
        // 0 = 3038.
        return (result * 31) + (this.content == null ? 0 : this.content.hashCode());
    }

    @Override public boolean equals(Object other) {if (this == other) {return true;}

        if (!(other instanceof GetFirmwareVersionResponse)) {return false;}

        GetFirmwareVersionResponse that = (GetFirmwareVersionResponse) other;
        if (!(i_2.a(this.code, that.code))) {return false;}

        if (!(i_2.a(this.contentType, that.contentType))) {return false;}

        if (!(i_2.a(this.content, that.content))) {return false;}

        return true;}

    public static final class Serializer implements gn.j0_2 {
        public static final Serializer INSTANCE = new Serializer();

        public static final r1_2 descriptor;

        static {
            // The count 3 matches the three names that follow, which get indices 0, 1 and 2.
            r1_2 serialDesc = new r1_2("com.meltevik.rollout.bo.Response.GetFirmwareVersion", INSTANCE, 3);
            serialDesc.b("code", false);
            serialDesc.b("contentType", false);
            serialDesc.b("content", false);
            descriptor = serialDesc;
        }

        /**
         * Only contentType is unwrapped; code and content are wrapped in dn.a_2.c, matching the P
         * and x calls used for them.
         */
        @Override public final cn.c_2<?>[] d() {return new cn.c_2[]{
            dn.a_2.c(d2_2.a),
            d2_2.a,
            dn.a_2.c(d2_2.a)
        };}

        @Override public final en.e_2 a() {return descriptor;}

        @Override public final void c(fn.d_2 encoder, Object object) {GetFirmwareVersionResponse value = (GetFirmwareVersionResponse) object;i_2.f("encoder", encoder);i_2.f("value", value);r1_2 serialDesc = descriptor;fn.b_2 output = encoder.c(serialDesc);
            // One local is reused for both the index 0 and index 2 writes.
            d2_2 stringSerializer = d2_2.a;
            output.P(serialDesc, 0, stringSerializer, value.code);
            // contentType alone goes through w without a serializer argument, mirroring its h read
            // in e.
            output.w(serialDesc, 1, value.contentType);
            output.P(serialDesc, 2, stringSerializer, value.content);
            output.b(serialDesc);}

        @Override public final Object e(fn.c_2 decoder) {i_2.f("decoder", decoder);r1_2 serialDesc = descriptor;fn.a_2 input = decoder.c_5(serialDesc);
            Object code;
            Object content;
            int seen0;
            String contentType;
            input.S();
            code = null;
            boolean isPrimitive;
            isPrimitive = true;
            seen0 = 0;
            contentType = null;
            content = null;
            while (isPrimitive) {int index = input.i0(serialDesc);switch (index) {
                case -1: isPrimitive = false; break;
                // The previous code is handed back to x, so a repeated index replaces it and seen0
                // keeps bit 1.
                case 0: code = input.x(serialDesc, 0, d2_2.a, code); seen0 = (seen0 | 1); break;
                case 1: contentType = input.h(serialDesc, 1); seen0 = (seen0 | 2); break;
                case 2: content = input.x(serialDesc, 2, d2_2.a, content); seen0 = (seen0 | 4); break;
                // Indices beyond 2 abort with UnknownFieldException before any instance is built.
                default: throw new UnknownFieldException(index);}}

            input.b(serialDesc);
            // code and content are held as Object in the loop and are cast back to String here.
            return new GetFirmwareVersionResponse(seen0, (String) code, contentType, (String) content);}

        @Override public final void b() {}}

    public static final class Companion {
        public final cn.c_2<GetFirmwareVersionResponse> serializer() {return Serializer.INSTANCE;}}}
