/*
 * Wraps a single Download value and serializes it by hand. Download.DownloadSerializer.INSTANCE
 * writes and reads the nested value at index 0. Serializer.e tracks with bit 1 of seen0 whether
 * index 0 arrived. The constructor refuses to finish unless that bit is set. Companion.serializer
 * exposes the one Serializer instance, whose static block builds the descriptor with the single
 * field name.
 */
package rollout.bo;

import d0.b1_2;

import gn.r1_2;

import kotlinx.serialization.UnknownFieldException;

import zj.i_2;

/**
 * Links of a deployment, holding its optional download entry.
 */
@cn.l_2
public final class DeploymentLinks {
    public static final Companion Companion = new Companion();

    public final Download download;

    // seen holds one bit per field read; download is required.
    public DeploymentLinks(int seen, Download download) {if (1 != (seen & 1)) {
    // Reached when bit 0 is missing, such as for an input that ends before any field; the call
    // receives the actual mask, the expected mask 1 and the descriptor.
    b1_2.R(seen, 1, Serializer.descriptor);
    // Throws a NullPointerException if the call above returns, so construction never completes
    // with bit 0 clear.
    throw null;
    }this.download = download;}

    @Override public String toString() {return "DeploymentLinks(download=" + this.download + ")";}

    @Override
    public int hashCode() {return this.download == null ? 0 : this.download.hashCode();}

    @Override public boolean equals(Object other) {if (this == other) {return true;}

        if (!(other instanceof DeploymentLinks)) {return false;}

        DeploymentLinks that = (DeploymentLinks) other;
        if (!(i_2.a(this.download, that.download))) {return false;}

        return true;}

    public static final class Serializer implements gn.j0_2 {
        public static final Serializer INSTANCE = new Serializer();

        public static final r1_2 descriptor;

        static {
            // The count 1 matches the one field name added next, which gets index 0.
            r1_2 serialDesc = new r1_2("com.meltevik.rollout.bo.DeploymentLinks", INSTANCE, 1);
            serialDesc.b("download", false);
            descriptor = serialDesc;
        }

        /**
         * The nested type is handled by Download.DownloadSerializer.INSTANCE and wrapped in
         * dn.a_2.c, matching the P write and x read below.
         */
        @Override public final cn.c_2<?>[] d() {return new cn.c_2[]{dn.a_2.c(Download.DownloadSerializer.INSTANCE)};}

        @Override public final en.e_2 a() {return descriptor;}

        @Override public final void c(fn.d_2 encoder, Object object) {DeploymentLinks value = (DeploymentLinks) object;i_2.f("encoder", encoder);i_2.f("value", value);r1_2 serialDesc = descriptor;fn.b_2 output = encoder.c(serialDesc);
            // The same serializer instance listed in d is used here and in e, keeping the nested
            // format identical both ways.
            output.P(serialDesc, 0, Download.DownloadSerializer.INSTANCE, value.download);
            output.b(serialDesc);}

        @Override public final Object e(fn.c_2 decoder) {i_2.f("decoder", decoder);r1_2 serialDesc = descriptor;fn.a_2 input = decoder.c_5(serialDesc);
            int seen0;
            Object download;
            boolean isPrimitive;
            input.S();
            isPrimitive = true;
            download = null;
            seen0 = 0;
            while (isPrimitive) {int index = input.i0(serialDesc);switch (index) {
                case -1: isPrimitive = false; break;
                // The earlier download value goes back into x, so a repeated index 0 replaces it
                // while seen0 stays 1.
                case 0: download = input.x(serialDesc, 0, Download.DownloadSerializer.INSTANCE, download); seen0 = (seen0 | 1); break;
                // Only -1 and 0 are expected; anything else ends decoding with
                // UnknownFieldException.
                default: throw new UnknownFieldException(index);}}

            input.b(serialDesc);
            // The cast is needed because the loop holds download as Object.
            return new DeploymentLinks(seen0, (Download) download);}

        @Override public final void b() {}}

    public static final class Companion {
        /**
         * Returns the shared Serializer, so every caller gets the same descriptor.
         */
        public final cn.c_2<DeploymentLinks> serializer() {return Serializer.INSTANCE;}}}
