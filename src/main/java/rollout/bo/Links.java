/*
 * Groups four link objects, ConfigData, DeploymentBase, InstalledBase and CancelAction, with value
 * equality and a hand-written serializer that nests each one's own serializer. Serializer.e reads
 * elements by index into locals, sets one bit per element seen and passes the mask to the
 * constructor, which rejects the object unless all four bits are set. Serializer.c writes the four
 * elements in descriptor order: configData, deploymentBase, installedBase, cancelAction. This
 * order differs from the field declarations, and equals, hashCode, toString, the constructor
 * parameters and both serializer methods all follow it.
 */
package rollout.bo;

import d0.b1_2;

import gn.r1_2;

import kotlinx.serialization.UnknownFieldException;

import zj.Intrinsics;

@cn.l_2
public final class Links {

    public final ConfigData configData;

    /**
     * Declared second but serialized last, at index 3.
     */
    public final CancelAction cancelAction;

    public final DeploymentBase deploymentBase;

    public final InstalledBase installedBase;
    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Links)) {
            return false;
        }
        Links links = (Links) obj;
        // Compares in descriptor order, not declaration order, and returns false at the first
        // difference.
        if (!Intrinsics.a(this.configData, links.configData)) {
            return false;
        }
        if (!Intrinsics.a(this.deploymentBase, links.deploymentBase)) {
            return false;
        }
        if (!Intrinsics.a(this.installedBase, links.installedBase)) {
            return false;
        }
        if (!Intrinsics.a(this.cancelAction, links.cancelAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ConfigData configData2 = this.configData;
        int i = 0;
        // Builds a 31-multiplier hash over the four fields in descriptor order, where a null field
        // adds 0; reordering these steps would change every hash value.
        int result = (configData2 == null ? 0 : configData2.hashCode()) * 31;
        DeploymentBase deploymentBase2 = this.deploymentBase;
        result = (result + (deploymentBase2 == null ? 0 : deploymentBase2.hashCode())) * 31;
        InstalledBase installedBase2 = this.installedBase;
        result = (result + (installedBase2 == null ? 0 : installedBase2.hashCode())) * 31;
        CancelAction cancelAction2 = this.cancelAction;
        if (cancelAction2 != null) {
            i = cancelAction2.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "Links(configData=" + this.configData + ", deploymentBase=" + this.deploymentBase + ", installedBase=" + this.installedBase + ", cancelAction=" + this.cancelAction + ")";
    }

    public static final class Companion {
        public final cn.c_2<Links> serializer() {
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
            // Registration order fixes the indices 0 configData, 1 deploymentBase, 2 installedBase
            // and 3 cancelAction, and c, d and e hard-code the same indices.
            r1_2 serialDescriptor = new r1_2("com.meltevik.rollout.bo.Links", serializer, 4);
            serialDescriptor.b("configData", false);
            serialDescriptor.b("deploymentBase", false);
            serialDescriptor.b("installedBase", false);
            serialDescriptor.b("cancelAction", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void c(fn.d_2 encoder, Object obj) {
            Links links = (Links) obj;
            Intrinsics.f("encoder", encoder);
            Intrinsics.f("value", links);
            r1_2 desc = descriptor;
            fn.b_2 beginStructure = encoder.c(desc);
            Companion companion = Links.Companion;
            Intrinsics.f("output", beginStructure);
            Intrinsics.f("serialDesc", desc);
            // All four nested values are written, null or not, each with its own type's serializer
            // instance.
            beginStructure.P(desc, 0, ConfigData.ConfigDataSerializer.instance, links.configData);
            beginStructure.P(desc, 1, DeploymentBase.Serializer.INSTANCE, links.deploymentBase);
            beginStructure.P(desc, 2, InstalledBase.Serializer.INSTANCE, links.installedBase);
            beginStructure.P(desc, 3, CancelAction.CancelActionSerializer.INSTANCE, links.cancelAction);
            beginStructure.b(desc);
        }

        @Override
        public final en.e_2 a() {
            return descriptor;
        }

        @Override
        public final cn.c_2<?>[] d() {
            // Entries follow descriptor order, so position i holds the serializer for element i.
            return new cn.c_2[]{dn.a_2.c(ConfigData.ConfigDataSerializer.instance), dn.a_2.c(DeploymentBase.Serializer.INSTANCE), dn.a_2.c(InstalledBase.Serializer.INSTANCE), dn.a_2.c(CancelAction.CancelActionSerializer.INSTANCE)};
        }

        @Override
        public final Object e(fn.c_2 decoder) {
            Intrinsics.f("decoder", decoder);
            r1_2 desc = descriptor;
            fn.a_2 beginStructure = decoder.c_5(desc);
            beginStructure.S();
            Object installedBase = null;
            boolean reading = true;
            Object cancelAction = null;
            Object configData = null;
            Object deploymentBase = null;
            int seen = 0;
            // read fields by index until the decoder reports the end (-1)
            while (reading) {
                int index = beginStructure.i0(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    configData = beginStructure.x(desc, 0, ConfigData.ConfigDataSerializer.instance, configData);
                    // Bits are 1 << index: configData 1, deploymentBase 2, installedBase 4,
                    // cancelAction 8.
                    seen |= 1;
                } else if (index == 1) {
                    deploymentBase = beginStructure.x(desc, 1, DeploymentBase.Serializer.INSTANCE, deploymentBase);
                    seen |= 2;
                } else if (index == 2) {
                    installedBase = beginStructure.x(desc, 2, InstalledBase.Serializer.INSTANCE, installedBase);
                    seen |= 4;
                } else if (index != 3) {
                    // Any index above 3 stops decoding instead of being skipped.
                    throw new UnknownFieldException(index);
                } else {
                    cancelAction = beginStructure.x(desc, 3, CancelAction.CancelActionSerializer.INSTANCE, cancelAction);
                    // The bit is set whenever the index is reported, whatever value x returns, so
                    // an element decoded as null still satisfies the constructor's check.
                    seen |= 8;
                }
            }
            beginStructure.b(desc);
            return new Links(seen, (ConfigData) configData, (DeploymentBase) deploymentBase, (InstalledBase) installedBase, (CancelAction) cancelAction);
        }
    }

    /**
     * Parameters come in descriptor order. If cancelAction is absent from the input, seen is 1 | 2
     * | 4 = 7, and 7 & 15 is 7, not 15, so b1_2.R runs and a throw follows before any field is
     * set.
     */
    public Links(int seen, ConfigData configData2, DeploymentBase deploymentBase2, InstalledBase installedBase2, CancelAction cancelAction2) {
        // all four fields are required
        if (15 != (seen & 15)) {
            b1_2.R(seen, 15, Serializer.descriptor);
            throw null;
        }
        this.configData = configData2;
        this.deploymentBase = deploymentBase2;
        this.installedBase = installedBase2;
        this.cancelAction = cancelAction2;
    }
}
