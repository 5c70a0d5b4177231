/*
 * Holds a cancel request made of an id and a cancel action, and converts it to and from a
 * structured format through the kotlinx.serialization encoder and decoder API. Decoding reads
 * elements by index and records each one in a bit mask. It then passes that mask to the
 * mask-checking constructor. Encoding writes the same two elements in descriptor order. The static
 * descriptor marks both elements as required, and the constructor's mask test must agree with it.
 * Both fields may be null, since each is written and read through a nullable element serializer.
 */
package rollout.bo;

import d0.b1_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CancelDeployment {
    public final String id;
    public final CancelDeploymentAction cancelAction;
    /**
     * Callers get the serializer from this companion. It returns the nested singleton, and that
     * first access runs the nested class's static block.
     */
    public static final CancelDeployment.CancelDeploymentCompanion Companion = new CancelDeployment.CancelDeploymentCompanion();

    /**
     * seen has one bit per decoded element: bit 0 for id and bit 1 for cancelAction. For example,
     * input holding only id gives seen = 1, and 1 & 3 = 1 is not 3, so the mask, the required mask
     * 3 and the descriptor are passed to b1_2.R before the fields are set.
     */
    public CancelDeployment(int seen, String id, CancelDeploymentAction cancelAction) {
        // Both elements are required.
        if (3 != (seen & 3)) {
            b1_2.R(seen, 3, CancelDeploymentSerializer.descriptor);
        }
        this.id = id;
        this.cancelAction = cancelAction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CancelDeployment)) {
            return false;
        }
        CancelDeployment other = (CancelDeployment) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelAction, other.cancelAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * h(id) + h(cancelAction), with null counting as 0, so objects that equals
        // accepts get equal hashes. With both fields null the result is 0.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        return result + (this.cancelAction != null ? this.cancelAction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CancelDeployment(id=" + this.id + ", cancelAction=" + this.cancelAction + ")";
    }

    public static final class CancelDeploymentCompanion {
        public final KSerializer<CancelDeployment> serializer() {
            return CancelDeployment.CancelDeploymentSerializer.INSTANCE;
        }
    }

    public static final class CancelDeploymentSerializer implements GeneratedSerializer, gn.ShimSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final CancelDeployment.CancelDeploymentSerializer INSTANCE;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            CancelDeployment value = (CancelDeployment) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Indices 0 and 1 must follow the addElement order in the static block. The nullable
            // variant lets a null id or action be written.
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.id);
            output.encodeNullableSerializableElement(desc, 1, CancelDeploymentAction.CancelDeploymentActionSerializer.instance, value.cancelAction);
            output.endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            Object id = null;
            Object cancelAction = null;

            while (true) {
                while(true) {
                    if (!reading) {
                        input.endStructure(desc);
                        return new CancelDeployment(seen, (String)id, (CancelDeploymentAction)cancelAction);
                    }

                    // -1 is the decoder's done signal, 0 and 1 are descriptor positions, and any
                    // other index fails with UnknownFieldException. On a repeated index the
                    // earlier value is passed back to the decoder, the returned value replaces it,
                    // and the bit stays set.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            String readId = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                            id = readId;
                            seen |= 1;
                            break;
                        case 1:
                            CancelDeploymentAction readCancelAction = (CancelDeploymentAction)input.decodeNullableSerializableElement(desc, 1, CancelDeploymentAction.CancelDeploymentActionSerializer.instance, cancelAction);
                            cancelAction = readCancelAction;
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The nullable wrappers match the nullable element calls in serialize and deserialize,
            // so the descriptor and the element serializers agree on null.
            return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer) CancelDeploymentAction.CancelDeploymentActionSerializer.instance)};
        }

        static {
            // The instance is created first because the descriptor constructor takes it as an
            // argument. The serial name given to the descriptor identifies this type to formats,
            // independently of the Java class name.
            CancelDeployment.CancelDeploymentSerializer instance = new CancelDeployment.CancelDeploymentSerializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.CancelDeployment", INSTANCE, 2);
            // false marks each element as not optional, which is why the constructor demands both
            // bits of the mask.
            desc.addElement("id", false);
            desc.addElement("cancelAction", false);
            descriptor = desc;
        }
    }
}
