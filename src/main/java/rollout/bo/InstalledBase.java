/*
 * Wraps a single href string with value equality and a hand-written serializer whose descriptor
 * has exactly one element. Serializer.e loops over element indices and accepts only 0 for href,
 * setting bit 1 when it arrives and passing that mask to the constructor, which requires it.
 * Serializer.c writes href at index 0 between encoder.c(desc) and beginStructure.b(desc).
 */
package rollout.bo;

import d0.b1_2;

import gn.d2_2;
import gn.r1_2;

import kotlinx.serialization.UnknownFieldException;

import zj.Intrinsics;

@cn.l_2
public final class InstalledBase {

    public final String href;
    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InstalledBase) {
            // Equality depends on href alone.
            return Intrinsics.a(this.href, ((InstalledBase) obj).href);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String href = this.href;
        // A null href hashes to 0; otherwise the result equals href.hashCode().
        if (href == null) {
            return 0;
        }
        return href.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.f_2.b(new StringBuilder("InstalledBase(href="), this.href, ")");
    }

    public static final class Companion {
        public final cn.c_2<InstalledBase> serializer() {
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
            // The descriptor size of 1 must match the single entry returned by d() and the single
            // index accepted by e.
            r1_2 serialDescriptor = new r1_2("com.meltevik.rollout.bo.InstalledBase", serializer, 1);
            serialDescriptor.b("href", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void c(fn.d_2 encoder, Object obj) {
            InstalledBase installedBase = (InstalledBase) obj;
            Intrinsics.f("encoder", encoder);
            Intrinsics.f("value", installedBase);
            r1_2 desc = descriptor;
            fn.b_2 beginStructure = encoder.c(desc);
            Companion companion = InstalledBase.Companion;
            Intrinsics.f("output", beginStructure);
            Intrinsics.f("serialDesc", desc);
            // href is written even when it is null.
            beginStructure.P(desc, 0, d2_2.a, installedBase.href);
            beginStructure.b(desc);
        }

        @Override
        public final en.e_2 a() {
            return descriptor;
        }

        @Override
        public final cn.c_2<?>[] d() {
            return new cn.c_2[]{dn.a_2.c(d2_2.a)};
        }

        @Override
        public final Object e(fn.c_2 decoder) {
            Intrinsics.f("decoder", decoder);
            r1_2 desc = descriptor;
            fn.a_2 beginStructure = decoder.c_5(desc);
            beginStructure.S();
            boolean reading = true;
            Object href = null;
            int seen = 0;
            // read fields by index until the decoder reports the end (-1)
            while (reading) {
                int index = beginStructure.i0(desc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    href = beginStructure.x(desc, 0, d2_2.a, href);
                    // A repeated href keeps bit 1 set and is given the earlier value as the last
                    // argument of x.
                    seen |= 1;
                }
            }
            beginStructure.b(desc);
            return new InstalledBase(seen, (String) href);
        }
    }

    /**
     * Input with no href leaves seen at 0, and 0 & 1 is 0, not 1, so b1_2.R runs and a throw
     * follows.
     */
    public InstalledBase(int seen, String href) {
        // the only field is required
        if (1 != (seen & 1)) {
            b1_2.R(seen, 1, Serializer.descriptor);
            throw null;
        }
        this.href = href;
    }
}
