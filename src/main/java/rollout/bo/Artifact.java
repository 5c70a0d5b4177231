/*
 * Holds one artifact record: a file name, its Hashes, its DeploymentLinks and a size, with value
 * equality and a hand-written serializer. Serializer.e reads elements by index into locals, sets
 * one bit per element seen, and passes the mask to the constructor, which rejects the object
 * unless all four bits are set. Serializer.c writes the four elements in the index order 0 to 3
 * that the static descriptor registers, nesting the Hashes and DeploymentLinks serializers. The
 * descriptor, the index constants in c and e, and the array from d must stay in the same order.
 */
package rollout.bo;

import d0.b1_2;

import gn.d2_2;
import gn.r1_2;

import kotlinx.serialization.UnknownFieldException;

import zj.Intrinsics;

@cn.l_2
public final class Artifact {

    public final String filename;
    public final Hashes hashes;
    /**
     * Serialized under the key "_links", not "links"; see the descriptor.
     */
    public final DeploymentLinks links;
    public final Integer size;
    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Artifact)) {
            return false;
        }
        Artifact artifact = (Artifact) obj;
        if (!Intrinsics.a(this.filename, artifact.filename) || !Intrinsics.a(this.hashes, artifact.hashes) || !Intrinsics.a(this.links, artifact.links) || !Intrinsics.a(this.size, artifact.size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String filename = this.filename;
        int i = 0;
        // Uses the standard 31-multiplier combination in field order, where each null field adds
        // 0, so an Artifact whose fields are all null hashes to 0.
        int result = (filename == null ? 0 : filename.hashCode()) * 31;
        Hashes hashes = this.hashes;
        result = (result + (hashes == null ? 0 : hashes.hashCode())) * 31;
        DeploymentLinks deploymentLinks = this.links;
        result = (result + (deploymentLinks == null ? 0 : deploymentLinks.hashCode())) * 31;
        Integer size = this.size;
        if (size != null) {
            i = size.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "Artifact(filename=" + this.filename + ", hashes=" + this.hashes + ", links=" + this.links + ", size=" + this.size + ")";
    }

    public static final class Companion {
        public final cn.c_2<Artifact> serializer() {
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
            // Registers four elements, and their registration order fixes the indices 0 to 3 that
            // c and e use.
            r1_2 serialDescriptor = new r1_2("com.meltevik.rollout.bo.Artifact", serializer, 4);
            serialDescriptor.b("filename", false);
            serialDescriptor.b("hashes", false);
            // The wire name differs from the field name links, so both input and output use the
            // key _links.
            serialDescriptor.b("_links", false);
            serialDescriptor.b("size", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void c(fn.d_2 encoder, Object obj) {
            Artifact artifact = (Artifact) obj;
            Intrinsics.f("encoder", encoder);
            Intrinsics.f("value", artifact);
            r1_2 desc = descriptor;
            fn.b_2 beginStructure = encoder.c(desc);
            Companion companion = Artifact.Companion;
            Intrinsics.f("output", beginStructure);
            Intrinsics.f("serialDesc", desc);
            // Every element is passed on in index order, null or not; unlike
            // FirmwarePackageUpdateMode, nothing here is skipped when its value is null.
            beginStructure.P(desc, 0, d2_2.a, artifact.filename);
            beginStructure.P(desc, 1, Hashes.Serializer.INSTANCE, artifact.hashes);
            beginStructure.P(desc, 2, DeploymentLinks.Serializer.INSTANCE, artifact.links);
            beginStructure.P(desc, 3, gn.s0_2.a, artifact.size);
            beginStructure.b(desc);
        }

        @Override
        public final en.e_2 a() {
            return descriptor;
        }

        @Override
        public final cn.c_2<?>[] d() {
            // Holds one entry per element in descriptor order, each wrapped by dn.a_2.c.
            return new cn.c_2[]{dn.a_2.c(d2_2.a), dn.a_2.c(Hashes.Serializer.INSTANCE), dn.a_2.c(DeploymentLinks.Serializer.INSTANCE), dn.a_2.c(gn.s0_2.a)};
        }

        @Override
        public final Object e(fn.c_2 decoder) {
            Intrinsics.f("decoder", decoder);
            r1_2 desc = descriptor;
            fn.a_2 beginStructure = decoder.c_5(desc);
            beginStructure.S();
            Object links = null;
            boolean reading = true;
            Object size = null;
            Object filename = null;
            Object hashes = null;
            int seen = 0;
            // read fields by index until the decoder reports the end (-1)
            while (reading) {
                int index = beginStructure.i0(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    filename = beginStructure.x(desc, 0, d2_2.a, filename);
                    // Bit values are 1 << index: filename 1, hashes 2, links 4, size 8. OR keeps a
                    // repeated element from counting twice, and the earlier value is passed back
                    // into x.
                    seen |= 1;
                } else if (index == 1) {
                    hashes = beginStructure.x(desc, 1, Hashes.Serializer.INSTANCE, hashes);
                    seen |= 2;
                } else if (index == 2) {
                    links = beginStructure.x(desc, 2, DeploymentLinks.Serializer.INSTANCE, links);
                    seen |= 4;
                } else if (index != 3) {
                    // Any index outside 0..3 aborts decoding instead of being skipped.
                    throw new UnknownFieldException(index);
                } else {
                    size = beginStructure.x(desc, 3, gn.s0_2.a, size);
                    seen |= 8;
                }
            }
            beginStructure.b(desc);
            return new Artifact(seen, (String) filename, (Hashes) hashes, (DeploymentLinks) links, (Integer) size);
        }
    }

    /**
     * Takes the seen mask from e along with the decoded values. For input with only filename and
     * size, seen is 1 | 8 = 9, and 9 & 15 is 9, not 15, so b1_2.R is called and a throw follows
     * before any field is set.
     */
    public Artifact(int seen, String filename, Hashes hashes, DeploymentLinks deploymentLinks, Integer size) {
        // all four fields are required
        if (15 != (seen & 15)) {
            b1_2.R(seen, 15, Serializer.descriptor);
            throw null;
        }
        this.filename = filename;
        this.hashes = hashes;
        this.links = deploymentLinks;
        this.size = size;
    }
}
