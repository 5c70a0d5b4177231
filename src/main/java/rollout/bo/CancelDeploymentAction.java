/*
 * Holds a single stopId string and carries its own serializer, which writes and reads it as a
 * one-element structure. Writing goes through CancelDeploymentActionSerializer.serialize: it opens
 * a structure with the shared descriptor, passes element 0 with StringSerializer and closes the
 * structure. Reading runs the matching loop and records which elements arrived in a bitmask. The
 * constructor refuses to build the object unless that mask has bit 0 set. Companion.serializer()
 * returns the same singleton, so writing and reading share one descriptor.
 */
package rollout.bo;

import cn.KSerializer;
import cn.Serializable;

import en.SerialDescriptor;

import app.proto.io.CompositeDecoder;
import app.proto.io.CompositeEncoder;
import app.proto.io.Decoder;
import app.proto.io.Encoder;

import gn.GeneratedSerializer;
import gn.PluginGeneratedSerialDescriptor;
import gn.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import zj.Intrinsics;

@Serializable
public final class CancelDeploymentAction {

    /**
     * Callers reach the serializer singleton through this instance rather than through the nested
     * class.
     */
    public static final CancelDeploymentActionCompanion Companion = new CancelDeploymentActionCompanion();

    public final String stopId;

    public static final class CancelDeploymentActionSerializer implements GeneratedSerializer {

        public static final CancelDeploymentActionSerializer instance;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance must be assigned before the descriptor is built, because the descriptor
            // constructor receives it; swapping these two steps would hand it null.
            instance = new CancelDeploymentActionSerializer();
            // The element count of 1 must match the number of addElement calls. The order of those
            // calls fixes the indexes used below, so stopId is element 0.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.CancelDeploymentAction", instance, 1);
            serialDescriptor.addElement("stopId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            CancelDeploymentAction value = (CancelDeploymentAction) obj;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Index 0 and StringSerializer here must match case 0 in deserialize, or a written
            // value would not read back into stopId.
            output.P(serialDesc, 0, StringSerializer.INSTANCE, value.stopId);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] d() {
            // One entry per descriptor element, in index order.
            return new KSerializer[] {
                dn.a_2.c(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String stopId;
            boolean flag = true;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.S();
            stopId = null;
            int index = 0;
            // The loop ends when i0 returns -1, and any index other than 0 throws
            // UnknownFieldException. If index 0 arrives twice, the later value replaces the first
            // and the mask stays 1.
            while (flag) {
                int readEnumValue = input.i0(serialDesc);
                switch (readEnumValue) {
                    case -1:
                        flag = false;
                        continue;
                    case 0:
                        // The current value is passed in as the last argument, and the returned
                        // value replaces it.
                        stopId = (String)input.x(serialDesc, 0, StringSerializer.INSTANCE, stopId);
                        index |= 1;
                        continue;
                    default:
                        throw new UnknownFieldException(readEnumValue);
                }
            }
            
            input.endStructure(serialDesc);
            // The mask is 1 when stopId was read, and 0 when the input held no elements, which the
            // constructor rejects.
            return new CancelDeploymentAction(index, stopId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void b() {

        }
        
    }

    public static final class CancelDeploymentActionCompanion {

        public final cn.KSerializer<CancelDeploymentAction> serializer() {
            return CancelDeploymentActionSerializer.instance;
        }
        
    }

    /**
     * seen is the bitmask built in deserialize, and bit 0 means stopId was read. With seen = 1 the
     * field is stored. With seen = 0, d0.b1_2.R receives the mask, the required mask 1 and the
     * descriptor, and the branch then throws, so no instance is returned. Only presence is
     * checked, not whether the value is null.
     */
    public CancelDeploymentAction(int seen, String stopId) {
        if (1 == (seen & 1)) {
            this.stopId = stopId;
        } else {
            d0.b1_2.R(seen, 1, CancelDeploymentAction.CancelDeploymentActionSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final String toString() {
        return androidx.activity.f_2.b(new StringBuilder("CancelDeploymentAction(stopId="), this.stopId, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelDeploymentAction)) {
            return false;
        }
        CancelDeploymentAction that = (CancelDeploymentAction) other;
        // Equality rests on stopId alone, which keeps it consistent with hashCode below.
        if (!Intrinsics.areEqual(this.stopId, that.stopId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String stopId = this.stopId;
        // A null stopId hashes to 0, so two instances with null stopId get the same hash and also
        // compare equal.
        if (stopId == null) {
            return 0;
        }
        return stopId.hashCode();
    }
    
}
