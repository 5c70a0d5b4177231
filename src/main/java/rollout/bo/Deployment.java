/*
 * Holds a list of Chunk values and two strings, and carries its own serializer that maps them to
 * elements 0, 1 and 2. The Serializer's e method reads elements in whatever order the decoder
 * yields them and records each one as a bit in a seen mask. It hands that mask to the
 * four-argument constructor, which builds nothing unless all three bits are set. The c method
 * passes the three indices in fixed order, and equals and hashCode visit the fields in that same
 * chunks, download, update order.
 */
package rollout.bo;

import d0.b1_2;

import gn.d2_2;
import gn.r1_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@cn.l_2
public final class Deployment {
    public static final Companion Companion = new Companion();
    public final List<Chunk> chunks;
    public final String download;
    public final String update;

    // Used by the serializer; all three fields are required.
    public Deployment(int seen, List chunks, String download, String update) {
        // Bits 1, 2 and 4 of seen stand for chunks, download and update, the bits e sets for
        // indices 0, 1 and 2. With update absent, seen = 3 and 3 & 7 = 3, so b1_2.R is called with
        // 3 and 7; if it returns, throw null raises a NullPointerException, so no instance is
        // built with a field missing.
        if (7 != (seen & 7)) {
            b1_2.R(seen, 7, Serializer.descriptor);
            throw null;
        }

        this.chunks = chunks;
        this.download = download;
        this.update = update;
    }

    @Override
    public final String toString() {
        return androidx.activity.f_2.b(
                new StringBuilder("Deployment(chunks=").append(chunks).append(", download=").append(download).append(", update="),
                update,
                ")");
    }

    /**
     * Compares fields in declaration order and returns false at the first pair zj.i_2.a rejects;
     * because the class is final, instanceof acts as an exact type check.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof Deployment)) {
            return false;
        }

        Deployment deployment = (Deployment) object;

        if (!zj.i_2.a(chunks, deployment.chunks)) {
            return false;
        }

        if (!zj.i_2.a(download, deployment.download)) {
            return false;
        }

        if (!zj.i_2.a(update, deployment.update)) {
            return false;
        }

        return true;
    }

    /**
     * Expands to chunksHash*961 + downloadHash*31 + updateHash, with 0 for a null field and int
     * overflow wrapping; chunks and update null with download "a" (hash 97) give 97*31 = 3007.
     */
    @Override
    public final int hashCode() {
        int updateHash = 0;
        List<Chunk> chunks = this.chunks;
        int chunksHash = (chunks == null ? 0 : chunks.hashCode());
        String download = this.download;
        int downloadHash = (download == null ? 0 : download.hashCode());
        String update = this.update;

        if (update != null) {
            updateHash = update.hashCode();
        }

        return ((downloadHash + chunksHash * 0x1F) * 0x1F) + updateHash;
    }

    public static final class Companion {
        public final cn.c_2<Deployment> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * c, d and e all address fields by their position in the descriptor, so reordering the b calls
     * in the static block would shift every index.
     */
    public static final class Serializer implements gn.j0_2 {
        public static final Serializer INSTANCE = new Serializer();
        public static final r1_2 descriptor;

        static {
            r1_2 classDescriptor = new r1_2("com.meltevik.rollout.bo.Deployment", INSTANCE, 3);
            classDescriptor.b("chunks", false);
            classDescriptor.b("download", false);
            classDescriptor.b("update", false);
            descriptor = classDescriptor;
        }

        @Override
        public final void c(fn.d_2 encoder, Object object) {
            Deployment deployment = (Deployment) object;

            zj.i_2.f("encoder", encoder);
            zj.i_2.f("value", deployment);

            r1_2 descriptor = Serializer.descriptor;
            fn.b_2 output = encoder.c(descriptor);

            Companion companion = Deployment.Companion;

            zj.i_2.f("output", output);
            zj.i_2.f("serialDesc", descriptor);

            // A new list serializer around Chunk.ChunkSerializer.instance is built on every call,
            // here as well as in d() and e().
            gn.e_2 chunksSerializer = new gn.e_2(Chunk.ChunkSerializer.instance);
            // Indices follow the descriptor order of 0 chunks, 1 download and 2 update; all three
            // go to output.P with no null guard.
            output.P(descriptor, 0, chunksSerializer, deployment.chunks);
            d2_2 stringSerializer = d2_2.a;
            output.P(descriptor, 1, stringSerializer, deployment.download);
            output.P(descriptor, 2, stringSerializer, deployment.update);
            output.b(descriptor);
        }

        @Override
        public final cn.c_2<?>[] d() {
            gn.e_2 chunksSerializer = new gn.e_2(Chunk.ChunkSerializer.instance);
            d2_2 stringSerializer = d2_2.a;
            cn.c_2[] serializers = new cn.c_2[3];
            serializers[0] = dn.a_2.c(chunksSerializer);
            serializers[1] = dn.a_2.c(stringSerializer);
            serializers[2] = dn.a_2.c(stringSerializer);
            return serializers;
        }

        /**
         * Loops until i0 returns -1, handing input.x the previously stored value for each element
         * and keeping what it returns. Any index other than -1, 0, 1 or 2 throws
         * UnknownFieldException before input.b is reached.
         */
        @Override
        public final Object e(fn.c_2 decoder) {
            zj.i_2.f("decoder", decoder);

            r1_2 descriptor = Serializer.descriptor;
            fn.a_2 input = decoder.c_5(descriptor);

            input.S();

            gn.e_2 chunksSerializer = new gn.e_2(Chunk.ChunkSerializer.instance);
            Object update = null;
            int seen = 0;
            boolean reading = true;
            Object chunks = null;
            Object download = null;

            while (reading) {
                int index = input.i0(descriptor);

                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }

                            update = input.x(descriptor, 2, d2_2.a, update);
                            seen |= 4;
                        } else {
                            download = input.x(descriptor, 1, d2_2.a, download);
                            seen |= 2;
                        }
                    } else {
                        chunks = input.x(descriptor, 0, chunksSerializer, chunks);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.b(descriptor);

            // An element that never arrived leaves its local null and its bit clear, so the
            // constructor takes the b1_2.R path before any field is assigned.
            return new Deployment(seen, ((List) chunks), ((String) download), ((String) update));
        }

        @Override
        public final en.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b() {}
    }
}
