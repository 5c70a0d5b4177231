/*
 * Wraps one nullable Status as a value object and supplies the kotlinx.serialization serializer
 * that maps it to and from a one-element structure. Serializer.deserialize reads element indexes
 * until the decoder reports the end. It records each element read in a bit mask and passes that
 * mask to the (int, Status) constructor, which rejects input that never carried the field.
 * serialize writes the single element through the Status serializer and allows null.
 * Companion.serializer returns the shared Serializer INSTANCE, whose descriptor is built once in a
 * static block.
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

@Serializable
public final class Feedback {
    public static final Companion Companion = new Companion();
    public final Status status;

    /**
     * Called by deserialize. Bit 0 of seen is set once the status element was decoded, so seen 0
     * fails and seen 1 passes, even when the decoded status itself was null.
     */
    public Feedback(int seen, Status status) {
        // every required field must have been read
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.descriptor);
            // throwMissingFieldException always throws, so this statement is not reached.
            throw null;
        }
        this.status = status;
    }

    public Feedback(Status status) {
        this.status = status;
    }

	@Override
	public final boolean equals(Object o) {
		// The same reference is equal at once. Otherwise only another Feedback whose status is
		// equal matches, and two null statuses count as equal.
		if (this != o) {
			if (!(o instanceof Feedback)) {
				return false;
			} else {
				Feedback other = (Feedback)o;
                
				if (!Intrinsics.areEqual(this.status, other.status)) {
					return false;
				}

			}
		}
		return true;
	}
    
	@Override
	public final int hashCode() {
        Status st = this.status; 
		// A null status hashes to 0, which stays consistent with equals treating two null statuses
		// as equal.
		return st == null ? 0 : st.hashCode();
	}
    
	@Override
	public final String toString() {
		return "Feedback(status=" + this.status + ")";
	}
    
    public static final class Companion {
        public final KSerializer<Feedback> serializer() {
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
            // Declaring one element makes status index 0, the index that serialize and deserialize
            // use. The false flag marks it as required, which matches the mask 1 checked in the
            // constructor.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.Feedback", (GeneratedSerializer)instance, 1);
            desc.addElement("status", false);
            descriptor = desc;
        }
    
        @Override
        public KSerializer[] childSerializers() {
            // Wrapped with getNullable because status may be null on both the encode and the
            // decode path.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Status.Serializer.INSTANCE)};
        }
    
        @Override
        public void serialize(Encoder encoder, Object value) {
            Feedback feedback = (Feedback)value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(feedback, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            output.encodeNullableSerializableElement(desc, 0, Status.Serializer.INSTANCE, feedback.status);
            output.endStructure(desc);
        }
    
        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            Object status = null;
            int seen = 0;
            while (reading) {
                // -1 signals the end of the structure, index 0 is status, and any other index
                // throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }

                    // The previously decoded value is passed as the old value, so a repeated
                    // status element replaces it. Bit 0 is then set for the constructor check.
                    status = input.decodeNullableSerializableElement(desc, 0, Status.Serializer.INSTANCE, status);
                    seen |= 1;
                }
            }

            input.endStructure(desc);
            // The structure is closed before construction, so the decoder finishes the input even
            // when the constructor then throws for a missing field.
            return new Feedback(seen, (Status)status);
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
