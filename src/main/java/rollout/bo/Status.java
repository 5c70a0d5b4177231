/*
 * Describes an outcome with an execution string, a Result and a list of detail strings, plus the
 * serializer for a three-element structure in which details is optional. deserialize tracks the
 * elements it reads in a bit mask. The mask constructor requires execution and result and falls
 * back to an empty list when details never appeared. serialize mirrors that default by leaving
 * details out when the list is empty, unless the encoder is set to write defaults. The second
 * constructor is for direct construction and rejects a null details list.
 */
package rollout.bo;

import java.util.List;

import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Status {
    public static final Companion Companion = new Companion();
    public final String execution;
    public final Result result;
    public final List<String> details;

    /**
     * For example, seen 3 passes the check and sets details to EmptyList.INSTANCE, and seen 7
     * keeps the decoded list. seen 5 gives 5 & 3 = 1 and throws, because result was missing.
     */
    public Status(int seen, String execution, Result result, List details) {
        // execution and result are required, details is optional
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
            // Not reached, because the library call always throws.
            throw null;
        }
        this.execution = execution;
        this.result = result;
        // Bit 4 is set only when deserialize read a details element.
        if ((seen & 4) == 0) {
            this.details = EmptyList.INSTANCE;
        } else {
            this.details = details;
        }
    }
    
    public Status(String execution, Result result, List<String> details) {
        // Only details is checked; execution and result may be null.
        Intrinsics.checkNotNullParameter(details, "details");
        this.execution = execution;
        this.result = result;
        this.details = details;
    }

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (!(o instanceof Status)) {
				return false;
			} else {
				Status other = (Status)o;
				if (!Intrinsics.areEqual(this.execution, other.execution)) {
					return false;
				} else if (!Intrinsics.areEqual(this.result, other.result)) {
					return false;
				} else if (!Intrinsics.areEqual(this.details, other.details)) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		String exec = this.execution;
		int execHash = exec != null ? ((Object)exec).hashCode() : 0;
		Result res = this.result;
		int resultHash = res != null ? res.hashCode() : 0;
		// The two nullable fields contribute 0 when null, and the multiplier-31 chain combines
		// them in declaration order with the details hash.
		return (execHash * 31 + resultHash) * 31 + this.details.hashCode();
	}
	
	@Override
	public final String toString() {
		return "Status(execution=" + this.execution + ", result=" + this.result + ", details=" + this.details + ")";
	}
	
public static final class Companion {
	public final KSerializer<Status> serializer() {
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
	PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.Status", (GeneratedSerializer)instance, 3);
    
    desc.addElement("execution", false);
    desc.addElement("result", false);
    // The true flag marks details as optional. This lets input without it decode, and it is the
    // element whose default serialize checks with shouldEncodeElementDefault.
    desc.addElement("details", true);
    descriptor = desc;
    }

	@Override
    public KSerializer[] childSerializers() {
    KSerializer[] serializers = new KSerializer[3];
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
    serializers[1] = BuiltinSerializersKt.getNullable(Result.Serializer.INSTANCE);
    // details is not wrapped with getNullable, because it is always encoded and decoded as a
    // non-null list.
    serializers[2] = new ArrayListSerializer(stringSerializer);
    return serializers;
    }

	@Override
    public void serialize(Encoder encoder, Object value) {
        Status status = (Status)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(status, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(desc, "serialDesc");
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(desc, 0, stringSerializer, status.execution);
        output.encodeNullableSerializableElement(desc, 1, Result.Serializer.INSTANCE, status.result);
        // Asks the encoder's configuration whether elements that hold their default value should
        // still be written.
        boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 2);
        List details = status.details;
        // details is written only when defaults are encoded or it is not the empty default
        if (encodeDefaults || !Intrinsics.areEqual(details, EmptyList.INSTANCE)) {
            // areEqual uses list equality, so any empty list is omitted, not only
            // EmptyList.INSTANCE. Decoding then restores EmptyList.INSTANCE, which compares equal
            // to it.
            output.encodeSerializableElement(desc, 2, new ArrayListSerializer(stringSerializer), details);
        }

        output.endStructure(desc);
    }

	@Override
    public Object deserialize(Decoder decoder) {
    	Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        boolean reading = true;
        Object execution = null;
        Object result = null;
        Object details = null;
        int seen = 0;

        while (reading) {
            // -1 ends the loop, indexes 0 to 2 set bits 1, 2 and 4, and any other index throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                execution = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, execution);
                seen |= 1;
            } else if (index == 1) {
                result = input.decodeNullableSerializableElement(desc, 1, Result.Serializer.INSTANCE, result);
                seen |= 2;
            } else if (index == 2) {
                // Uses a non-nullable decode, and the previously decoded list is passed as the old
                // value.
                details = input.decodeSerializableElement(desc, 2, new ArrayListSerializer(StringSerializer.INSTANCE), details);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }

        // The structure is closed first, then the constructor validates the mask and applies the
        // details default.
        input.endStructure(desc);
        return new Status(seen, (String)execution, (Result)result, (List)details);
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
    	return descriptor;
    }
    
    @Override
public KSerializer<?>[] typeParametersSerializers() {
    return new KSerializer[0];
    }
	
	
	}
}
