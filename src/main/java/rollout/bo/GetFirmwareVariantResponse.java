/*
 * Carries a firmware variant answer as three strings: code, contentType and content. Serializer.c
 * writes code and contentType with w and content with P. Serializer.e reads code and contentType
 * with h and content with x, ORing bits 1, 2 and 4 into seen0. The constructor then requires all
 * three bits. toString prints the label GetFirmwareVariant, which is the last segment of the
 * descriptor's serial name, not the class name.
 */
package rollout.bo;

import d0.b1_2;

import gn.d2_2;
import gn.r1_2;

import kotlinx.serialization.UnknownFieldException;

import zj.i_2;

/**
 * Firmware variant response: code, content type and optional content.
 */
@cn.l_2
public final class GetFirmwareVariantResponse {
    public static final Companion Companion = new Companion();

    public final String code;

    public final String contentType;

    public final String content;

    // seen holds one bit per field read; all three fields are required.
    public GetFirmwareVariantResponse(
        int seen,
        String code,
        String contentType,
        String content
    ) {if (7 != (seen & 7)) {
    // Taken when any of the three bits is clear; for example, code and content alone give 1 | 4 =
    // 5, and 5 & 7 = 5, which is not 7.
    b1_2.R(seen, 7, Serializer.descriptor);
    // Throws a NullPointerException if the call above returns, so an incomplete mask never yields
    // an instance.
    throw null;
    }this.code = code;this.contentType = contentType;this.content = content;}

    @Override public String toString() {return "GetFirmwareVariant(code=" + this.code + ", contentType=" + this.contentType + ", content=" + this.content + ")";}

    /**
     * Only content is null-checked, so code and contentType must be non-null here; for example,
     * code "a", contentType "b" and a null content give ((97 * 31) + 98) * 31 + 0 = 96255.
     */
    @Override public int hashCode() {return (((this.code.hashCode() * 31) + this.contentType.hashCode()) * 31) + (this.content == null ? 0 : this.content.hashCode());}

    @Override public boolean equals(Object other) {if (this == other) {return true;}

        if (!(other instanceof GetFirmwareVariantResponse)) {return false;}

        GetFirmwareVariantResponse that = (GetFirmwareVariantResponse) other;
        if (!(i_2.a(this.code, that.code))) {return false;}

        if (!(i_2.a(this.contentType, that.contentType))) {return false;}

        if (!(i_2.a(this.content, that.content))) {return false;}

        return true;}

    public static final class Serializer implements gn.j0_2 {
        public static final Serializer INSTANCE = new Serializer();

        public static final r1_2 descriptor;

        static {
            // The count 3 matches the three names below, which get indices 0, 1 and 2 in the order
            // added.
            r1_2 serialDesc = new r1_2("com.meltevik.rollout.bo.Response.GetFirmwareVariant", INSTANCE, 3);
            serialDesc.b("code", false);
            serialDesc.b("contentType", false);
            serialDesc.b("content", false);
            descriptor = serialDesc;
        }

        /**
         * code and contentType are listed bare and content wrapped in dn.a_2.c; this split matches
         * the w versus P writes and the h versus x reads.
         */
        @Override public final cn.c_2<?>[] d() {return new cn.c_2[]{
            d2_2.a,
            d2_2.a,
            dn.a_2.c(d2_2.a)
        };}

        @Override public final en.e_2 a() {return descriptor;}

        @Override public final void c(fn.d_2 encoder, Object object) {GetFirmwareVariantResponse value = (GetFirmwareVariantResponse) object;i_2.f("encoder", encoder);i_2.f("value", value);r1_2 serialDesc = descriptor;fn.b_2 output = encoder.c(serialDesc);
            // code and contentType go through w with their index only, while content at index 2
            // goes through P with a serializer.
            output.w(serialDesc, 0, value.code);
            output.w(serialDesc, 1, value.contentType);
            output.P(serialDesc, 2, d2_2.a, value.content);
            output.b(serialDesc);}

        @Override public final Object e(fn.c_2 decoder) {i_2.f("decoder", decoder);r1_2 serialDesc = descriptor;fn.a_2 input = decoder.c_5(serialDesc);
            String code;
            int seen0;
            String contentType;
            Object content;
            // Called once on the new input before the loop starts asking for indices.
            input.S();
            boolean isPrimitive;
            isPrimitive = true;
            code = null;
            seen0 = 0;
            contentType = null;
            content = null;
            while (isPrimitive) {int index = input.i0(serialDesc);switch (index) {
                case -1: isPrimitive = false; break;
                // h takes no previous value, so a repeated index simply overwrites code; the OR
                // keeps bit 1 set.
                case 0: code = input.h(serialDesc, 0); seen0 = (seen0 | 1); break;
                case 1: contentType = input.h(serialDesc, 1); seen0 = (seen0 | 2); break;
                // The earlier content value is passed back into x, as in the other nullable reads.
                case 2: content = input.x(serialDesc, 2, d2_2.a, content); seen0 = (seen0 | 4); break;
                // An index outside -1 to 2 ends decoding with UnknownFieldException.
                default: throw new UnknownFieldException(index);}}

            input.b(serialDesc);
            // code and contentType are already String and need no cast; content is held as Object
            // and is cast here.
            return new GetFirmwareVariantResponse(seen0, code, contentType, (String) content);}

        @Override public final void b() {}}

    public static final class Companion {
        public final cn.c_2<GetFirmwareVariantResponse> serializer() {return Serializer.INSTANCE;}}}
