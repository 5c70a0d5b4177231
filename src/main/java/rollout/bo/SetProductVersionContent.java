/*
 * Carries a product version as a list of integers, plus the serializer that maps it to a
 * one-element structure holding a list of ints. deserialize loops over element indexes and decodes
 * index 0 with an ArrayListSerializer of IntSerializer. It sets bit 0 of a mask and passes the
 * mask to the constructor, which throws unless that bit is set. The list is written and read with
 * the non-nullable element calls. Companion.serializer exposes the single Serializer INSTANCE.
 */
package rollout.bo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class SetProductVersionContent {
    public static final Companion Companion = new Companion();
    public final List<Integer> productVersion;

    /**
     * Called by deserialize. seen 1 means productVersion was read, while seen 0, from a structure
     * with no elements, fails the check.
     */
    public SetProductVersionContent(int seen, List productVersion) {
        // every required field must have been read
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.descriptor);
            // Not reached, because the library call always throws.
            throw null;
        }
        this.productVersion = productVersion;
    }

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (!(o instanceof SetProductVersionContent)) {
				return false;
			} else {
				SetProductVersionContent other = (SetProductVersionContent)o;
                
				// List equality compares elements in order, so [1, 2] equals [1, 2] but not [2,
				// 1].
				if (!Intrinsics.areEqual(this.productVersion, other.productVersion)) {
					return false;
				}

			}
		}
		return true;
	}
    
	@Override
	public final int hashCode() {
		// The list hash depends on element order, which keeps it consistent with equals.
		return this.productVersion.hashCode();
	}
    
	@Override
	public final String toString() {
		return "SetProductVersionContent(productVersion=" + this.productVersion + ")";
	}
    
    public static final class Companion {
        public final KSerializer<SetProductVersionContent> serializer() {
            return Serializer.INSTANCE;
        }
    }
    
    public static final class Serializer implements GeneratedSerializer, gn.ShimSerializer {

        public static final Serializer INSTANCE;
        
        public static final PluginGeneratedSerialDescriptor descriptor;
    
        public Serializer() {}
    
        static {
            Serializer instance = new Serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.SetProductVersionContent", (GeneratedSerializer)instance, 1);
            desc.addElement("productVersion", false);
            descriptor = desc;
        }
    
        @Override
        public KSerializer[] childSerializers() {
            // Builds a fresh ArrayListSerializer around IntSerializer. serialize and deserialize
            // each build their own matching instance.
            return new KSerializer[]{(new ArrayListSerializer(IntSerializer.INSTANCE))};
        }
    
        @Override
        public void serialize(Encoder encoder, Object value) {
            SetProductVersionContent content = (SetProductVersionContent)value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(content, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Uses the non-nullable element call, matching the child serializer, which is not
            // wrapped with getNullable.
            output.encodeSerializableElement(desc, 0, new ArrayListSerializer(IntSerializer.INSTANCE), content.productVersion);
            output.endStructure(desc);
        }
    
        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            Object productVersion = null;
            int seen = 0;
            while (reading) {
                // -1 ends the loop, index 0 is productVersion, and any other index throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previously decoded list is passed as the old value, and bit 0 then
                    // records that the element appeared.
                    productVersion = input.decodeSerializableElement(desc, 0, new ArrayListSerializer(IntSerializer.INSTANCE), productVersion);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
    
            input.endStructure(desc);
            // The structure is closed before the constructor checks the mask.
            return new SetProductVersionContent(seen, (List)productVersion);
        }
    
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

}
