/*
 * Represents an update-mode body with a required Boolean content and an optional contentType
 * string, plus value equality and a hand-written serializer. Serializer.e collects both elements
 * by index and records each one in a bit mask that the constructor checks. Bit 2 (content) must be
 * present, while bit 1 decides whether contentType keeps the decoded value or becomes null.
 * Serializer.c always writes content but writes contentType only under the condition shown there.
 * The element indices put contentType at 0 and content at 1, the reverse of the field
 * declarations.
 */
package rollout.bo;

import d0.b1_2;

import gn.d2_2;
import gn.r1_2;

import kotlinx.serialization.UnknownFieldException;

import zj.Intrinsics;

@cn.l_2
public final class FirmwarePackageUpdateMode {

    public final Boolean content;

    public final String contentType;
    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirmwarePackageUpdateMode)) {
            return false;
        }
        FirmwarePackageUpdateMode firmwarePackageUpdateMode = (FirmwarePackageUpdateMode) obj;
        if (!Intrinsics.a(this.contentType, firmwarePackageUpdateMode.contentType) || !Intrinsics.a(this.content, firmwarePackageUpdateMode.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String type = this.contentType;
        int i = 0;
        // Builds a 31-multiplier hash over contentType, then content, where nulls add 0; for
        // example, contentType "x" with null content hashes to "x".hashCode() * 31.
        int result = (type == null ? 0 : type.hashCode()) * 31;
        Boolean value = this.content;
        if (value != null) {
            i = value.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "FirmwarePackageUpdateMode(contentType=" + this.contentType + ", content=" + this.content + ")";
    }

    public static final class Companion {
        public final cn.c_2<FirmwarePackageUpdateMode> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements gn.j0_2 {
        public static final Serializer INSTANCE;
        public static final r1_2 descriptor;

        @Override
        public final void b() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // contentType is registered with true and content with false. contentType is also the
            // only element the constructor treats as optional, so both places must change
            // together.
            r1_2 serialDescriptor = new r1_2("com.meltevik.rollout.bo.Body.FirmwarePackageUpdateMode", serializer, 2);
            serialDescriptor.b("contentType", true);
            serialDescriptor.b("content", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void c(fn.d_2 encoder, Object obj) {
            FirmwarePackageUpdateMode firmwarePackageUpdateMode = (FirmwarePackageUpdateMode) obj;
            Intrinsics.f("encoder", encoder);
            Intrinsics.f("value", firmwarePackageUpdateMode);
            r1_2 desc = descriptor;
            fn.b_2 beginStructure = encoder.c(desc);
            Companion companion = FirmwarePackageUpdateMode.Companion;
            Intrinsics.f("output", beginStructure);
            Intrinsics.f("serialDesc", desc);
            // the optional content type is written only when set or when the format asks for defaults
            if (beginStructure.z(desc) || firmwarePackageUpdateMode.contentType != null) {
                beginStructure.P(desc, 0, d2_2.a, firmwarePackageUpdateMode.contentType);
            }
            beginStructure.P(desc, 1, gn.h_2.a, firmwarePackageUpdateMode.content);
            beginStructure.b(desc);
        }

        @Override
        public final en.e_2 a() {
            return descriptor;
        }

        @Override
        public final cn.c_2<?>[] d() {
            // Lists the element serializers in index order: contentType first, then content.
            return new cn.c_2[]{dn.a_2.c(d2_2.a), dn.a_2.c(gn.h_2.a)};
        }

        @Override
        public final Object e(fn.c_2 decoder) {
            Intrinsics.f("decoder", decoder);
            r1_2 desc = descriptor;
            fn.a_2 beginStructure = decoder.c_5(desc);
            beginStructure.S();
            Object content = null;
            boolean reading = true;
            Object contentType = null;
            int seen = 0;
            // read fields by index until the decoder reports the end (-1)
            while (reading) {
                int index = beginStructure.i0(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    contentType = beginStructure.x(desc, 0, d2_2.a, contentType);
                    seen |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    content = beginStructure.x(desc, 1, gn.h_2.a, content);
                    // Bits are 1 for contentType and 2 for content. A repeated element keeps its
                    // bit, and the earlier value is passed back into x.
                    seen |= 2;
                }
            }
            beginStructure.b(desc);
            return new FirmwarePackageUpdateMode(seen, (String) contentType, (Boolean) content);
        }
    }

    /**
     * For input holding only content, seen is 2, the check passes and contentType becomes null.
     * For input holding only contentType, seen is 1 and 1 & 2 is 0, so b1_2.R is called and a
     * throw follows.
     */
    public FirmwarePackageUpdateMode(int seen, String contentType, Boolean content) {
        // content is required, contentType is optional
        if (2 != (seen & 2)) {
            b1_2.R(seen, 2, Serializer.descriptor);
            throw null;
        }
        // Assigning null whenever bit 1 is clear ignores whatever was passed as contentType, so a
        // caller cannot set it without also setting that bit.
        if ((seen & 1) == 0) {
            this.contentType = null;
        } else {
            this.contentType = contentType;
        }
        this.content = content;
    }
}
