/*
 * Holds three strings named md5, sha1 and sha256, with value equality and a hand-written
 * serializer. Serializer.e reads elements by index, sets bits 1, 2 and 4 as each arrives, and
 * passes the mask to the constructor, which requires all three bits. Serializer.c writes the three
 * strings in the same index order that the static descriptor registers, and every element uses the
 * single d2_2.a serializer.
 */
package rollout.bo;

import d0.b1_2;

import gn.d2_2;
import gn.r1_2;

import kotlinx.serialization.UnknownFieldException;

import zj.Intrinsics;

@cn.l_2
public final class Hashes {

    public final String md5;

    public final String sha1;

    public final String sha256;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final cn.c_2<Hashes> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Has one instance, built in the static block together with the descriptor that a() returns.
     */
    public static final class Serializer implements gn.j0_2 {
        public static final Serializer INSTANCE;
        public static final r1_2 descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Registers three elements in index order, 0 md5, 1 sha1 and 2 sha256; the encoder and
            // decoder indices depend on this order.
            r1_2 serialDescriptor = new r1_2("com.meltevik.rollout.bo.Hashes", serializer, 3);
            serialDescriptor.b("md5", false);
            serialDescriptor.b("sha1", false);
            serialDescriptor.b("sha256", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void c(fn.d_2 encoder, Object obj) {
            Hashes hashes = (Hashes) obj;
            Intrinsics.f("encoder", encoder);
            Intrinsics.f("value", hashes);
            r1_2 desc = descriptor;
            fn.b_2 beginStructure = encoder.c(desc);
            Companion companion = Hashes.Companion;
            Intrinsics.f("output", beginStructure);
            Intrinsics.f("serialDesc", desc);
            // All three values are written whether they are null or not; no element is skipped.
            beginStructure.P(desc, 0, d2_2.a, hashes.md5);
            beginStructure.P(desc, 1, d2_2.a, hashes.sha1);
            beginStructure.P(desc, 2, d2_2.a, hashes.sha256);
            beginStructure.b(desc);
        }

        @Override
        public final en.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b() {
        }

        @Override
        public final cn.c_2<?>[] d() {
            // The one d2_2.a instance serves all three positions, each wrapped by dn.a_2.c.
            d2_2 stringSerializer = d2_2.a;
            return new cn.c_2[]{dn.a_2.c(stringSerializer), dn.a_2.c(stringSerializer), dn.a_2.c(stringSerializer)};
        }

        @Override
        public final Object e(fn.c_2 decoder) {
            Intrinsics.f("decoder", decoder);
            r1_2 desc = descriptor;
            fn.a_2 beginStructure = decoder.c_5(desc);
            beginStructure.S();
            Object md5 = null;
            boolean reading = true;
            Object sha1 = null;
            Object sha256 = null;
            int seen = 0;
            // read fields by index until the decoder reports the end (-1)
            while (reading) {
                int index = beginStructure.i0(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    md5 = beginStructure.x(desc, 0, d2_2.a, md5);
                    seen |= 1;
                } else if (index == 1) {
                    sha1 = beginStructure.x(desc, 1, d2_2.a, sha1);
                    seen |= 2;
                } else if (index == 2) {
                    sha256 = beginStructure.x(desc, 2, d2_2.a, sha256);
                    // A repeated index keeps its bit set and receives the earlier value as the
                    // last argument of x.
                    seen |= 4;
                } else {
                    // Any index other than -1, 0, 1 or 2 stops decoding.
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.b(desc);
            return new Hashes(seen, (String) md5, (String) sha1, (String) sha256);
        }
    }

    /**
     * With md5 and sha256 present but no sha1, seen is 1 | 4 = 5, and 5 & 7 is 5, not 7, so b1_2.R
     * runs and a throw follows before any field is assigned.
     */
    public Hashes(int seen, String md5, String sha1, String sha256) {
        // all three fields are required
        if (7 != (seen & 7)) {
            b1_2.R(seen, 7, Serializer.descriptor);
            throw null;
        }
        this.md5 = md5;
        this.sha1 = sha1;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hashes)) {
            return false;
        }
        Hashes other = (Hashes) obj;
        // Compares md5, then sha1, then sha256, and returns false at the first difference.
        if (!Intrinsics.a(this.md5, other.md5)) {
            return false;
        }
        if (!Intrinsics.a(this.sha1, other.sha1)) {
            return false;
        }
        if (!Intrinsics.a(this.sha256, other.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String md5 = this.md5;
        // Builds a 31-multiplier hash in the same field order, where each null adds 0, so a Hashes
        // whose fields are all null hashes to 0.
        int result = (md5 == null ? 0 : md5.hashCode()) * 31;
        String sha1 = this.sha1;
        result = (result + (sha1 == null ? 0 : sha1.hashCode())) * 31;
        String sha256 = this.sha256;
        return result + (sha256 != null ? sha256.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Hashes(md5=");
        builder.append(this.md5);
        builder.append(", sha1=");
        builder.append(this.sha1);
        builder.append(", sha256=");
        return androidx.activity.f_2.b(builder, this.sha256, ")");
    }
}
