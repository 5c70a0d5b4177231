/*
 * Holds a two-string reply of code and contentType, together with its serializer, which maps them
 * to elements 0 and 1. Decoding reads the elements in any order and marks bits 1 and 2 in a seen
 * mask, and the constructor builds nothing unless both are set. Encoding passes both indices
 * unconditionally in fixed order.
 */
package rollout.bo;

import d0.b1_2;

import gn.d2_2;
import gn.r1_2;

import kotlinx.serialization.UnknownFieldException;

@cn.l_2
public final class GetFirmwareInfoResponse {
    public static final Companion Companion = new Companion();
    public final String code;
    public final String contentType;

    // Used by the serializer; both fields are required.
    public GetFirmwareInfoResponse(int seen, String code, String contentType) {
        // With only code read, seen = 1 and 1 & 3 = 1, so b1_2.R is called with 1 and 3; a return
        // from it reaches throw null and a NullPointerException.
        if (3 != (seen & 3)) {
            b1_2.R(seen, 3, Serializer.descriptor);
            throw null;
        }

        this.code = code;
        this.contentType = contentType;
    }

    /**
     * The prefix GetFirmwareInfo( matches the last segment of the serial name, not the class name.
     */
    @Override
    public final String toString() {
        return androidx.activity.f_2.b(
                new StringBuilder("GetFirmwareInfo(code=").append(code).append(", contentType="),
                contentType,
                ")");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof GetFirmwareInfoResponse)) {
            return false;
        }

        GetFirmwareInfoResponse getFirmwareInfoResponse = (GetFirmwareInfoResponse) object;

        if (!zj.i_2.a(code, getFirmwareInfoResponse.code)) {
            return false;
        }

        if (!zj.i_2.a(contentType, getFirmwareInfoResponse.contentType)) {
            return false;
        }

        return true;
    }

    /**
     * Computes 31 * codeHash + contentTypeHash, with 0 for a null field; code "a" (97) with
     * contentType null gives 3007.
     */
    @Override
    public final int hashCode() {
        String code = this.code;
        int contentTypeHash = 0;
        int codeHash = (0x1F * (code == null ? 0 : code.hashCode()));
        String contentType = this.contentType;

        if (contentType != null) {
            contentTypeHash = contentType.hashCode();
        }

        return codeHash + contentTypeHash;
    }

    public static final class Companion {
        public final cn.c_2<GetFirmwareInfoResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements gn.j0_2 {
        public static final Serializer INSTANCE = new Serializer();
        public static final r1_2 descriptor;

        static {
            // The count 2 matches the two b calls and the 3 mask in the constructor; reordering
            // the b calls would swap which field each index decodes into.
            r1_2 classDescriptor = new r1_2("com.meltevik.rollout.bo.Response.GetFirmwareInfo", INSTANCE, 2);
            classDescriptor.b("code", false);
            classDescriptor.b("contentType", false);
            descriptor = classDescriptor;
        }

        @Override
        public final void c(fn.d_2 encoder, Object object) {
            GetFirmwareInfoResponse getFirmwareInfoResponse = (GetFirmwareInfoResponse) object;

            zj.i_2.f("encoder", encoder);
            zj.i_2.f("value", getFirmwareInfoResponse);

            r1_2 descriptor = Serializer.descriptor;
            fn.b_2 output = encoder.c(descriptor);

            Companion companion = GetFirmwareInfoResponse.Companion;

            zj.i_2.f("output", output);
            zj.i_2.f("serialDesc", descriptor);
            d2_2 stringSerializer = d2_2.a;

            // Both indices go to output.P without a null guard, so neither element is skipped.
            output.P(descriptor, 0, stringSerializer, getFirmwareInfoResponse.code);
            output.P(descriptor, 1, stringSerializer, getFirmwareInfoResponse.contentType);
            output.b(descriptor);
        }

        /**
         * Both elements get the string serializer wrapped by dn.a_2.c, in index order.
         */
        @Override
        public final cn.c_2<?>[] d() {
            cn.c_2[] serializers = new cn.c_2[2];
            d2_2 stringSerializer = d2_2.a;

            serializers[0] = dn.a_2.c(stringSerializer);
            serializers[1] = dn.a_2.c(stringSerializer);

            return serializers;
        }

        /**
         * Index 0 fills code and index 1 fills contentType, each by handing input.x the prior
         * value. -1 ends the loop, and any other index throws UnknownFieldException before input.b
         * runs.
         */
        @Override
        public final Object e(fn.c_2 decoder) {
            zj.i_2.f("decoder", decoder);

            r1_2 descriptor = Serializer.descriptor;
            fn.a_2 input = decoder.c_5(descriptor);

            input.S();

            Object code = null;
            Object contentType = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                int index = input.i0(descriptor);

                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        contentType = input.x(descriptor, 1, d2_2.a, contentType);
                        seen |= 2;
                    } else {
                        code = input.x(descriptor, 0, d2_2.a, code);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.b(descriptor);

            return new GetFirmwareInfoResponse(seen, (String) code, (String) contentType);
        }

        @Override
        public final en.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b() {}
    }
}
