/*
 * Defines an abstract serializable parameter type with four concrete variants. One carries an
 * address and a checksum, one carries a microcontroller, a firmware type and an algorithm, and two
 * each carry a firmware type and a microcontroller. Each variant has a singleton serializer whose
 * static descriptor lists its elements as required. Its decoding loop marks each decoded element
 * in a bit mask, and its constructor checks that mask. Serializing any variant first calls
 * Parameter.writeSelf, then writes the variant's own elements in descriptor order. The base type's
 * serializer is the sealed serializer held in serializerLazy, which selects a variant serializer
 * by the value's concrete class.
 */
package rollout.bo;

import d0.b1_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@cn.d_2
@Serializable
public abstract class Parameter
{
	public Parameter()
	{
	}

	/**
	 * seen is ignored because the base type has no elements to check. Each variant passes 0 here
	 * and checks its own mask in its own constructor.
	 */
	public Parameter(int seen)
	{
	}

	// The base class has no elements of its own to write.
	public static final void writeSelf(Parameter self, CompositeEncoder output, PluginGeneratedSerialDescriptor serialDesc) {
		// Fails on a null self before any element is written. Each variant serializer calls this
		// right after beginStructure and before writing its own elements.
		Intrinsics.checkNotNullParameter(self, "self");
	}

	/**
	 * Static companion whose serializer() hands out the serializer for the whole hierarchy rather
	 * than for one variant.
	 */
	public static final Parameter.ParameterCompanion Companion = new Parameter.ParameterCompanion();

	public static final class ParameterCompanion
	{
		public final KSerializer<Parameter> serializer()
		{
			// The provider's SealedClassSerializer is typed as KSerializer<Object>, so it is cast
			// to the declared return type. That serializer picks a variant serializer from the
			// concrete class of the value being encoded.
			return (KSerializer)Parameter.serializerLazy.getValue();
		}
	}

	@Serializable
	public static final class FirmwareSoftwareTransferData extends Parameter
	{
		public final String address;
		public final Long checksum;
		public static final Parameter.FirmwareSoftwareTransferData.FirmwareSoftwareTransferDataCompanion Companion = new Parameter.FirmwareSoftwareTransferData.FirmwareSoftwareTransferDataCompanion();

		/**
		 * Mask bit 0 is address and bit 1 is checksum, and super(0) passes no mask to the base.
		 * Input holding only a checksum gives seen = 2, and 2 & 3 = 2 is not 3, so b1_2.R receives
		 * 2, 3 and this variant's descriptor.
		 */
		public FirmwareSoftwareTransferData(int seen, String address, Long checksum) {
			super(0);
			// Both elements are required.
			if (3 != (seen & 3)) {
				b1_2.R(seen, 3, FirmwareSoftwareTransferDataSerializer.descriptor);
			}
			this.address = address;
			this.checksum = checksum;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof Parameter.FirmwareSoftwareTransferData)) {
				return false;
			}
			Parameter.FirmwareSoftwareTransferData other = (Parameter.FirmwareSoftwareTransferData) o;
			// Both fields are compared with null-safe equality, so two instances whose fields are
			// all null are equal.
			if (!Intrinsics.areEqual(this.address, other.address)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.checksum, other.checksum)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// Computes 31 * h(address) + h(checksum), with null counting as 0. For example, a null
			// address and checksum 5L give 0 * 31 + Long.hashCode(5) = 5.
			int result = (this.address == null ? 0 : this.address.hashCode()) * 31;
			return result + (this.checksum != null ? this.checksum.hashCode() : 0);
		}

		@Override
		public final String toString() {
			return "FirmwareSoftwareTransferData(address=" + this.address + ", checksum=" + this.checksum + ")";
		}

		public static final class FirmwareSoftwareTransferDataCompanion {
			public final KSerializer<Parameter.FirmwareSoftwareTransferData> serializer() {
				return Parameter.FirmwareSoftwareTransferData.FirmwareSoftwareTransferDataSerializer.INSTANCE;
			}

		}

		public static final class FirmwareSoftwareTransferDataSerializer implements GeneratedSerializer, gn.ShimSerializer {
			public static final PluginGeneratedSerialDescriptor descriptor;
			/**
			 * INSTANCE is set in its declaration, which runs before the static block below, so the
			 * descriptor constructor receives a non-null serializer. Placing the static block
			 * above this line would hand it null.
			 */
			public static final Parameter.FirmwareSoftwareTransferData.FirmwareSoftwareTransferDataSerializer INSTANCE = new Parameter.FirmwareSoftwareTransferData.FirmwareSoftwareTransferDataSerializer();

			@Override
			public final SerialDescriptor getDescriptor() { return descriptor; }

			@Override
			public final void serialize(Encoder encoder, Object obj) {
				Parameter.FirmwareSoftwareTransferData value = (Parameter.FirmwareSoftwareTransferData) obj;
				Intrinsics.checkNotNullParameter(encoder, "encoder");
				Intrinsics.checkNotNullParameter(value, "value");
				PluginGeneratedSerialDescriptor desc = descriptor;
				CompositeEncoder output = encoder.beginStructure(desc);
				// writeSelf writes no element, so the structure holds only indices 0 and 1 below,
				// in the order the descriptor lists them.
				Parameter.writeSelf(value, output, desc);
				output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.address);
				// The checksum is written through LongSerializer as a nullable element, matching
				// the nullable Long field and the wrapper in childSerializers.
				output.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, value.checksum);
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
				Object checksum = null;
				Object address = null;
				loop:
				while (reading) {
					// On -1 the labelled break leaves the loop. Each known index stores its value
					// and ORs in its bit, and an unknown index throws UnknownFieldException.
					int index = input.decodeElementIndex(desc);
					switch (index)
					{
						case -1:
						{
							reading = false;
							break loop;
						}

						case 0:
						{
							String readAddress = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, (Object) address);
							address = readAddress;
							seen |= 1;
							break;
						}

						case 1:
						{
							Long readChecksum = (Long) input.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, (Object) checksum);
							checksum = readChecksum;
							seen |= 2;
							break;
						}

						default:
						{
							throw new UnknownFieldException(index);
						}
					}
				}

				// endStructure closes the decoder's structure before the object is built. The
				// constructor then checks the collected mask, and the casts restore the field
				// types from the decoder's Object results.
				input.endStructure(desc);
				return new Parameter.FirmwareSoftwareTransferData(seen, (String) address, (Long) checksum);
			}

			@Override
			public final KSerializer<?>[] typeParametersSerializers() {
				return new KSerializer[0];
			}

			@Override
			public final KSerializer<?>[] childSerializers() {
				// Both element serializers are wrapped as nullable, consistent with the nullable
				// element calls used for address and checksum.
				return new KSerializer[]{(KSerializer) BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) LongSerializer.INSTANCE)};
			}

			static {
				// SealedClassSerializer keys each variant by its descriptor's serial name, so
				// changing this string, or any variant's, changes which encoded data decodes to
				// which variant.
				PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.Parameter.FirmwareSoftwareTransferData", INSTANCE, 2);
				desc.addElement("address", false);
				desc.addElement("checksum", false);
				descriptor = desc;
			}
		}
	}

	@Serializable
	public static final class FirmwareSoftwareTransferStart extends Parameter
	{
		public final MicroController microcontroller;
		public final FirmwareType firmwareType;
		public final Algorithm algorithm;
		public static final Parameter.FirmwareSoftwareTransferStart.FirmwareSoftwareTransferStartCompanion Companion = new Parameter.FirmwareSoftwareTransferStart.FirmwareSoftwareTransferStartCompanion();

		/**
		 * Three required elements give a required mask of 7: microcontroller sets 1, firmwareType
		 * sets 2 and algorithm sets 4. Input without algorithm yields seen = 3, and 3 & 7 = 3 is
		 * not 7, so b1_2.R gets 3, 7 and this descriptor.
		 */
		public FirmwareSoftwareTransferStart(int seen, MicroController microcontroller, FirmwareType firmwareType, Algorithm algorithm) {
			super(0);
			// All three elements are required.
			if (7 != (seen & 7)) {
				b1_2.R(seen, 7, FirmwareSoftwareTransferStartSerializer.descriptor);
			}
			this.microcontroller = microcontroller;
			this.firmwareType = firmwareType;
			this.algorithm = algorithm;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof Parameter.FirmwareSoftwareTransferStart)) {
				return false;
			}
			Parameter.FirmwareSoftwareTransferStart other = (Parameter.FirmwareSoftwareTransferStart) o;
			// Each field is compared by reference identity with != rather than with equals.
			if (this.microcontroller != other.microcontroller) {
				return false;
			}
			if (this.firmwareType != other.firmwareType) {
				return false;
			}
			return this.algorithm == other.algorithm;
		}

		@Override
		public final int hashCode() {
			// Computes (h(microcontroller) * 31 + h(firmwareType)) * 31 + h(algorithm). Every
			// field is dereferenced, so all three must be non-null or this throws
			// NullPointerException.
			int result = this.microcontroller.hashCode() * 31;
			result = (this.firmwareType.hashCode() + result) * 31;
			return this.algorithm.hashCode() + result;
		}

		@Override
		public final String toString() {
			return "FirmwareSoftwareTransferStart(microController=" + this.microcontroller + ", firmwareType=" + this.firmwareType + ", algorithm=" + this.algorithm + ")";
		}

		public static final class FirmwareSoftwareTransferStartCompanion {
			public final KSerializer<Parameter.FirmwareSoftwareTransferStart> serializer() {
				return Parameter.FirmwareSoftwareTransferStart.FirmwareSoftwareTransferStartSerializer.INSTANCE;
			}

		}

		public static final class FirmwareSoftwareTransferStartSerializer implements GeneratedSerializer, gn.ShimSerializer {
			public static final PluginGeneratedSerialDescriptor descriptor;
			/**
			 * As in the other variants, this initializer must stay above the static block that
			 * passes INSTANCE to the descriptor.
			 */
			public static final Parameter.FirmwareSoftwareTransferStart.FirmwareSoftwareTransferStartSerializer INSTANCE = new Parameter.FirmwareSoftwareTransferStart.FirmwareSoftwareTransferStartSerializer();

			@Override
			public final SerialDescriptor getDescriptor() { return descriptor; }

			@Override
			public final void serialize(Encoder encoder, Object obj) {
				Parameter.FirmwareSoftwareTransferStart value = (Parameter.FirmwareSoftwareTransferStart) obj;
				Intrinsics.checkNotNullParameter(encoder, "encoder");
				Intrinsics.checkNotNullParameter(value, "value");
				PluginGeneratedSerialDescriptor desc = descriptor;
				CompositeEncoder output = encoder.beginStructure(desc);
				Parameter.writeSelf(value, output, desc);
				// The non-null element calls and each type's companion serializer expect a value
				// in every field. Indices 0, 1 and 2 follow the descriptor's element order.
				output.encodeSerializableElement(desc, 0, MicroController.Companion.serializer(), value.microcontroller);
				output.encodeSerializableElement(desc, 1, FirmwareType.Companion.serializer(), value.firmwareType);
				output.encodeSerializableElement(desc, 2, Algorithm.Companion.serializer(), value.algorithm);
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
				Object microcontroller = null;
				Object firmwareType = null;
				Object algorithm = null;
				loop:
				while (reading) {
					int index = input.decodeElementIndex(desc);
					switch (index)
					{
						case -1:
						{
							reading = false;
							break loop;
						}

						case 0:
						{
							// Each case decodes with the same serializer that serialize uses for
							// that index and passes the earlier value for a repeated index. It
							// then sets bit 1, 2 or 4.
							MicroController readMicrocontroller = (MicroController) input.decodeSerializableElement(desc, 0, MicroController.Companion.serializer(), microcontroller);
							microcontroller = readMicrocontroller;
							seen |= 1;
							break;
						}

						case 1:
						{
							FirmwareType readFirmwareType = (FirmwareType) input.decodeSerializableElement(desc, 1, FirmwareType.Companion.serializer(), firmwareType);
							firmwareType = readFirmwareType;
							seen |= 2;
							break;
						}

						case 2:
						{
							Algorithm readAlgorithm = (Algorithm) input.decodeSerializableElement(desc, 2, Algorithm.Companion.serializer(), algorithm);
							algorithm = readAlgorithm;
							seen |= 4;
							break;
						}

						default:
						{
							throw new UnknownFieldException(index);
						}
					}
				}

				input.endStructure(desc);
				// The Object locals are cast back to their types. A missing element arrives as
				// null, and the constructor's mask check is what notices its absence.
				return new Parameter.FirmwareSoftwareTransferStart(seen, (MicroController) microcontroller, (FirmwareType) firmwareType, (Algorithm) algorithm);
			}

			@Override
			public final KSerializer<?>[] typeParametersSerializers() {
				return new KSerializer[0];
			}

			@Override
			public final KSerializer<?>[] childSerializers() {
				// The serializers are non-nullable and listed in index order, agreeing with the
				// encode and decode calls above.
				return new KSerializer[]{(KSerializer) MicroController.Companion.serializer(), (KSerializer) FirmwareType.Companion.serializer(), (KSerializer) Algorithm.Companion.serializer()};
			}

			static {
				PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.Parameter.FirmwareSoftwareTransferStart", INSTANCE, 3);
				// All three elements are added as non-optional, matching the required mask 7 in
				// the constructor.
				desc.addElement("microcontroller", false);
				desc.addElement("firmwareType", false);
				desc.addElement("algorithm", false);
				descriptor = desc;
			}
		}
	}

	@Serializable
	public static final class GetFirmwareVariant extends Parameter
	{
		public final FirmwareType firmwareType;
		public final MicroController microcontroller;
		public static final Parameter.GetFirmwareVariant.GetFirmwareVariantCompanion Companion = new Parameter.GetFirmwareVariant.GetFirmwareVariantCompanion();

		/**
		 * Here firmwareType sets bit 1 and microcontroller sets bit 2, the reverse of their order
		 * in FirmwareSoftwareTransferStart. Both are required, so seen must reach 3.
		 */
		public GetFirmwareVariant(int seen, FirmwareType firmwareType, MicroController microcontroller) {
			super(0);
			// Both elements are required.
			if (3 != (seen & 3)) {
				b1_2.R(seen, 3, GetFirmwareVariantSerializer.descriptor);
			}
			this.firmwareType = firmwareType;
			this.microcontroller = microcontroller;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof Parameter.GetFirmwareVariant)) {
				return false;
			}
			Parameter.GetFirmwareVariant other = (Parameter.GetFirmwareVariant) o;
			if (this.firmwareType != other.firmwareType) {
				return false;
			}
			return this.microcontroller == other.microcontroller;
		}

		@Override
		public final int hashCode() {
			// Computes 31 * h(firmwareType) + h(microcontroller). Both fields are dereferenced and
			// must be non-null.
			int result = this.firmwareType.hashCode() * 31;
			return this.microcontroller.hashCode() + result;
		}

		@Override
		public final String toString() {
			return "GetFirmwareVariant(firmwareType=" + this.firmwareType + ", microController=" + this.microcontroller + ")";
		}

		public static final class GetFirmwareVariantCompanion {
			public final KSerializer<Parameter.GetFirmwareVariant> serializer() {
				return (KSerializer) Parameter.GetFirmwareVariant.GetFirmwareVariantSerializer.INSTANCE;
			}

		}

		public static final class GetFirmwareVariantSerializer implements GeneratedSerializer, gn.ShimSerializer {
			public static final PluginGeneratedSerialDescriptor descriptor;
			public static final Parameter.GetFirmwareVariant.GetFirmwareVariantSerializer INSTANCE = new Parameter.GetFirmwareVariant.GetFirmwareVariantSerializer();

			@Override
			public final SerialDescriptor getDescriptor() { return descriptor; }

			@Override
			public final void serialize(Encoder encoder, Object obj) {
				Parameter.GetFirmwareVariant value = (Parameter.GetFirmwareVariant) obj;
				Intrinsics.checkNotNullParameter(encoder, "encoder");
				Intrinsics.checkNotNullParameter(value, "value");
				PluginGeneratedSerialDescriptor desc = descriptor;
				CompositeEncoder output = encoder.beginStructure(desc);
				Parameter.writeSelf(value, output, desc);
				// Index 0 carries firmwareType and index 1 carries microcontroller. This must
				// match the addElement order in the static block and the cases in deserialize.
				output.encodeSerializableElement(desc, 0, FirmwareType.Companion.serializer(), value.firmwareType);
				output.encodeSerializableElement(desc, 1, MicroController.Companion.serializer(), value.microcontroller);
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
				Object firmwareType = null;
				Object microcontroller = null;
				loop:
				while (reading) {
					// Decoding continues until -1. A missing element leaves its variable null and
					// its bit clear, which the constructor's mask check then sees.
					int index = input.decodeElementIndex(desc);
					switch (index)
					{
						case -1:
						{
							reading = false;
							break loop;
						}

						case 0:
						{
							FirmwareType readFirmwareType = (FirmwareType) input.decodeSerializableElement(desc, 0, FirmwareType.Companion.serializer(), firmwareType);
							firmwareType = readFirmwareType;
							seen |= 1;
							break;
						}

						case 1:
						{
							MicroController readMicrocontroller = (MicroController) input.decodeSerializableElement(desc, 1, MicroController.Companion.serializer(), microcontroller);
							microcontroller = readMicrocontroller;
							seen |= 2;
							break;
						}

						default:
						{
							throw new UnknownFieldException(index);
						}
					}
				}

				input.endStructure(desc);
				return new Parameter.GetFirmwareVariant(seen, (FirmwareType) firmwareType, (MicroController) microcontroller);
			}

			@Override
			public final KSerializer<?>[] typeParametersSerializers() {
				return new KSerializer[0];
			}

			@Override
			public final KSerializer<?>[] childSerializers() {
				return new KSerializer[]{(KSerializer) FirmwareType.Companion.serializer(), (KSerializer) MicroController.Companion.serializer()};
			}

			static {
				// The element names here are the same as in GetFirmwareVersion. Only the serial
				// name differs, and that alone separates the two variants in the sealed
				// serializer.
				PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.Parameter.GetFirmwareVariant", INSTANCE, 2);
				desc.addElement("firmwareType", false);
				desc.addElement("microcontroller", false);
				descriptor = desc;
			}
		}
	}

	@Serializable
	public static final class GetFirmwareVersion extends Parameter
	{
		public final FirmwareType firmwareType;
		public final MicroController microcontroller;
		public static final Parameter.GetFirmwareVersion.GetFirmwareVersionCompanion Companion = new Parameter.GetFirmwareVersion.GetFirmwareVersionCompanion();

		/**
		 * The mask layout matches GetFirmwareVariant: firmwareType sets bit 1, microcontroller
		 * sets bit 2, and the required mask is 3. Empty input gives seen = 0, and 0 & 3 = 0, so
		 * b1_2.R receives 0, 3 and this descriptor.
		 */
		public GetFirmwareVersion(int seen, FirmwareType firmwareType, MicroController microcontroller) {
			super(0);
			// Both elements are required.
			if (3 != (seen & 3)) {
				b1_2.R(seen, 3, GetFirmwareVersionSerializer.descriptor);
			}
			this.firmwareType = firmwareType;
			this.microcontroller = microcontroller;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof Parameter.GetFirmwareVersion)) {
				return false;
			}
			Parameter.GetFirmwareVersion other = (Parameter.GetFirmwareVersion) o;
			if (this.firmwareType != other.firmwareType) {
				return false;
			}
			return this.microcontroller == other.microcontroller;
		}

		@Override
		public final int hashCode() {
			// Computes 31 * h(firmwareType) + h(microcontroller), with no null guard on either
			// field.
			int result = this.firmwareType.hashCode() * 31;
			return this.microcontroller.hashCode() + result;
		}

		@Override
		public final String toString() {
			return "GetFirmwareVersion(firmwareType=" + this.firmwareType + ", microController=" + this.microcontroller + ")";
		}

		public static final class GetFirmwareVersionCompanion {
			public final KSerializer<Parameter.GetFirmwareVersion> serializer() {
				return Parameter.GetFirmwareVersion.GetFirmwareVersionSerializer.INSTANCE;
			}

		}

		public static final class GetFirmwareVersionSerializer implements GeneratedSerializer, gn.ShimSerializer {
			public static final PluginGeneratedSerialDescriptor descriptor;
			public static final Parameter.GetFirmwareVersion.GetFirmwareVersionSerializer INSTANCE = new Parameter.GetFirmwareVersion.GetFirmwareVersionSerializer();

			@Override
			public final SerialDescriptor getDescriptor() { return descriptor; }

			@Override
			public final void serialize(Encoder encoder, Object obj) {
				Parameter.GetFirmwareVersion value = (Parameter.GetFirmwareVersion) obj;
				Intrinsics.checkNotNullParameter(encoder, "encoder");
				Intrinsics.checkNotNullParameter(value, "value");
				PluginGeneratedSerialDescriptor desc = descriptor;
				CompositeEncoder output = encoder.beginStructure(desc);
				// As in every variant, writeSelf runs on the open structure before the variant's
				// own elements are written.
				Parameter.writeSelf(value, output, desc);
				output.encodeSerializableElement(desc, 0, FirmwareType.Companion.serializer(), value.firmwareType);
				output.encodeSerializableElement(desc, 1, MicroController.Companion.serializer(), value.microcontroller);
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
				Object firmwareType = null;
				Object microcontroller = null;
				loop:
				while (reading) {
					// A repeated index is decoded again with the stored value as its previous
					// value, and its bit stays set. The later result is the one kept.
					int index = input.decodeElementIndex(desc);
					switch (index)
					{
						case -1:
						{
							reading = false;
							break loop;
						}

						case 0:
						{
							FirmwareType readFirmwareType = (FirmwareType) input.decodeSerializableElement(desc, 0, FirmwareType.Companion.serializer(), firmwareType);
							firmwareType = readFirmwareType;
							seen |= 1;
							break;
						}

						case 1:
						{
							MicroController readMicrocontroller = (MicroController) input.decodeSerializableElement(desc, 1, MicroController.Companion.serializer(), microcontroller);
							microcontroller = readMicrocontroller;
							seen |= 2;
							break;
						}

						default:
						{
							throw new UnknownFieldException(index);
						}
					}
				}

				// The structure is closed before construction, so the mask check runs only after
				// the decoder has finished this object.
				input.endStructure(desc);
				return new Parameter.GetFirmwareVersion(seen, (FirmwareType) firmwareType, (MicroController) microcontroller);
			}

			@Override
			public final KSerializer<?>[] typeParametersSerializers() {
				return new KSerializer[0];
			}

			@Override
			public final KSerializer<?>[] childSerializers() {
				return new KSerializer[]{(KSerializer) FirmwareType.Companion.serializer(), (KSerializer) MicroController.Companion.serializer()};
			}

			static {
				// The element names and count here must stay in step with the cases in deserialize
				// and the index arguments in serialize.
				PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.Parameter.GetFirmwareVersion", INSTANCE, 2);
				desc.addElement("firmwareType", false);
				desc.addElement("microcontroller", false);
				descriptor = desc;
			}
		}
	}

	// Serializer of the whole sealed hierarchy, built on first use.
	public static final Lazy<KSerializer<Object>> serializerLazy = xc.b_2.c(2, (Function0)ParameterSerializerProvider.INSTANCE);
}
