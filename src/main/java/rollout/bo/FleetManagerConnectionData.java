/*
 * Holds an endpoint, security data and a security mode, plus the serializer that converts them to
 * and from a three-element structure. deserialize decodes each element by index into a local slot
 * and ORs bit 1, 2 or 4 into a mask per element. It then passes the mask to the four-argument
 * constructor, which refuses the object unless all three bits are set. serialize writes the three
 * fields in index order, each through a nullable serializer, so null values are encoded rather
 * than omitted. equals, hashCode and toString all cover the same three fields in the same order.
 */
package rollout.bo;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FleetManagerConnectionData {
	public static final Companion Companion = new Companion();
	public final String endpoint;
	public final SecurityData securityData;
	public final String securityMode;

	/**
	 * Only deserialize calls this. Each bit of seen marks one element: 1 is endpoint, 2 is
	 * securityData, 4 is securityMode. For example, seen 5 (endpoint and mode read, securityData
	 * absent) gives 5 & 7 = 5, which is not 7, so a missing-field exception is raised. A field
	 * that is present but decoded as null still sets its bit.
	 */
	public FleetManagerConnectionData(int seen, String endpoint, SecurityData securityData, String securityMode) {
		// all three fields are required
		if (7 != (seen & 7)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.descriptor);
			// Not reached, because the library call always throws.
			throw null;
		}
		this.endpoint = endpoint;
		this.securityData = securityData;
		this.securityMode = securityMode;
	}

	@Override
	public final boolean equals(Object o) {
		// Fields are compared in declaration order, and the first mismatch returns false. areEqual
		// treats two nulls as equal.
		if (this != o) {
			if (!(o instanceof FleetManagerConnectionData)) {
				return false;
			} else {
				FleetManagerConnectionData other = (FleetManagerConnectionData)o;
                
				if (!Intrinsics.areEqual(this.endpoint, other.endpoint)) {
					return false;
				} else if (!Intrinsics.areEqual(this.securityData, other.securityData)) {
					return false;
				} else if (!Intrinsics.areEqual(this.securityMode, other.securityMode)) {
					return false;
				}
			}
		}
		return true;
	}
    
	@Override
	public final int hashCode() {
		String ep = this.endpoint;

		int endpointHash = ep != null ? ep.hashCode() : 0;
		SecurityData data = this.securityData;
		int dataHash = data != null ? data.hashCode() : 0;
		String mode = this.securityMode;
		// Uses the usual multiplier-31 combination, with null fields contributing 0. For example,
		// endpoint hash 1, securityData null and mode hash 2 give (1*31 + 0)*31 + 2 = 963.
		return (endpointHash * 31 + dataHash) * 31 + (mode != null ? mode.hashCode() : 0);
	}
    
	@Override
	public final String toString() {
		return (new StringBuilder()).append("FleetManagerConnectionData(endpoint=")
         .append(this.endpoint).append(", securityData=").append
         (this.securityData).append(", securityMode=").append(this.securityMode)
         .append(")").toString();
	}    
    
    
    public static final class Companion {
        public final KSerializer<FleetManagerConnectionData> serializer() {
            return Serializer.INSTANCE;
        }
    }
    
    public static final class Serializer implements GeneratedSerializer, gn.ShimSerializer {

        public static final Serializer INSTANCE;
        
        public static final PluginGeneratedSerialDescriptor descriptor;
    
        public Serializer() {
        }
    
        static {
            Serializer instance = new Serializer();
            INSTANCE = instance;
            // The order of the addElement calls defines indexes 0, 1 and 2 as used by serialize
            // and deserialize. None is optional, which matches the mask 7 in the constructor.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.FleetManagerConnectionData", (GeneratedSerializer)instance, 3);
            desc.addElement("endpoint", false);
            desc.addElement("securityData", false);
            desc.addElement("securityMode", false);
            descriptor = desc;
        }
    
        @Override
        public KSerializer[] childSerializers() {
            // Uses the same order and nullability as the descriptor elements, and the two string
            // slots share one StringSerializer.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(SecurityData.SecurityDataSerializer.INSTANCE);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }
    
        @Override
        public void serialize(Encoder encoder, Object value) {
            FleetManagerConnectionData data = (FleetManagerConnectionData)value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(data, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Elements are written in index order, and a null field is encoded explicitly rather
            // than skipped.
            output.encodeNullableSerializableElement(desc, 0, stringSerializer, data.endpoint);
            output.encodeNullableSerializableElement(desc, 1, SecurityData.SecurityDataSerializer.INSTANCE, data.securityData);
            output.encodeNullableSerializableElement(desc, 2, stringSerializer, data.securityMode);
            output.endStructure(desc);
        }

		@Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            Object endpoint = null;
            Object securityData = null;
            Object securityMode = null;
            int seen = 0;
            while (reading) {
                // -1 ends the loop, indexes 0 to 2 each fill one slot and set their bit, and any
                // other index throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    endpoint = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, endpoint);
                    seen |= 1;
                } else if (index == 1) {
                    securityData = input.decodeNullableSerializableElement(desc, 1, SecurityData.SecurityDataSerializer.INSTANCE, securityData);
                    seen |= 2;
                } else if (index == 2) {
                    securityMode = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, securityMode);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }

        	// The structure is closed first, then the constructor validates the collected mask.
        	input.endStructure(desc);
        	return new FleetManagerConnectionData(seen, (String)endpoint, (SecurityData)securityData, (String)securityMode);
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
