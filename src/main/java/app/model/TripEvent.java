/*
 * Holds one trip record: an optional counter, a cause text, two time values and two attached
 * numbers, all nullable. The record is converted to and from structured data through
 * kotlinx.serialization by the single TripEventSerializer, which TripEvent.Companion.serializer()
 * returns. Decoding reads the six elements in any order, marks each one read in a bit mask, and
 * hands values and mask to the mask-taking constructor, which nulls every field whose bit is
 * clear. Encoding writes each element that is non-null or that the format asks to write even at
 * its default. Element order, not field declaration order, fixes the indexes, the mask bits,
 * hashCode and toString.
 */
package app.model;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TripEvent {
    public static final TripEventCompanion Companion = new TripEventCompanion();

    /**
     * The fields are declared in a different order from the elements; the element order is
     * tripCounter, tripCause, timestamp, fineTimestamp, attachedData1, attachedData2, and that
     * order governs the mask bits, hashCode, toString and the written output.
     */
    public final Long attachedData1;
    public final Long attachedData2;
    public final Long fineTimestamp;
    public final String tripCause;
    public final Long tripCounter;
    public final Long timestamp;

    /**
     * Used by deserialize, with seen0 bits 1 tripCounter, 2 tripCause, 4 timestamp, 8
     * fineTimestamp, 0x10 attachedData1 and 0x20 attachedData2. A value whose bit is clear becomes
     * null, so seen0 = 0x15 (21) keeps tripCounter, timestamp and attachedData1 and nulls the
     * other three.
     */
    public TripEvent(int seen0, Long tripCounter, String tripCause, Long timestamp, Long fineTimestamp, Long attachedData1, Long attachedData2) {
        // Never true: no field is required.
        if ((seen0 & 0) != 0) {
            b1_2.R(seen0, 0, TripEventSerializer.descriptor);
            throw null;
        }
        this.tripCounter = (seen0 & 1) == 0 ? null : tripCounter;
        this.tripCause = (seen0 & 2) == 0 ? null : tripCause;
        this.timestamp = (seen0 & 4) == 0 ? null : timestamp;
        this.fineTimestamp = (seen0 & 8) == 0 ? null : fineTimestamp;
        this.attachedData1 = (seen0 & 0x10) == 0 ? null : attachedData1;
        this.attachedData2 = (seen0 & 0x20) == 0 ? null : attachedData2;
    }

    /**
     * Stores the six values as given, nulls included, with no checks and no relation enforced
     * between the two time values.
     */
    public TripEvent(Long tripCounter, String tripCause, Long timestamp, Long fineTimestamp, Long attachedData1, Long attachedData2) {
        this.tripCounter = tripCounter;
        this.tripCause = tripCause;
        this.timestamp = timestamp;
        this.fineTimestamp = fineTimestamp;
        this.attachedData1 = attachedData1;
        this.attachedData2 = attachedData2;
    }

    public TripEvent() {
        // All six fields null, equal to the result of decoding an empty structure, where seen
        // stays 0.
        this(null, null, null, null, null, null);
    }

    /**
     * Compares the six fields in element order with Intrinsics.areEqual; two nulls match, and
     * Longs match by value through Long.equals.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TripEvent) {
                if (!Intrinsics.areEqual(this.tripCounter, ((TripEvent) other).tripCounter)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.tripCause, ((TripEvent) other).tripCause)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.timestamp, ((TripEvent) other).timestamp)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.fineTimestamp, ((TripEvent) other).fineTimestamp)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.attachedData1, ((TripEvent) other).attachedData1)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.attachedData2, ((TripEvent) other).attachedData2)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the usual 31-based chain over the six fields in element order, with 0 for each null.
     * A record with only tripCounter = 1 hashes to 1 * 31^5 = 28629151, and one with only
     * attachedData2 = 2 hashes to 2.
     */
    public final int hashCode() {
        Long counter = this.tripCounter;
        int data2Hash = 0;
        // This line already folds in the first two fields: h(tripCounter) * 31 + h(tripCause).
        int causeHash = ((counter == null ? 0 : counter.hashCode()) * 31) + (this.tripCause == null ? 0 : this.tripCause.hashCode());
        Long time = this.timestamp;
        int timeHash = ((causeHash * 31) + (time == null ? 0 : time.hashCode())) * 31;
        Long fineTime = this.fineTimestamp;
        int fineTimeHash = (timeHash + (fineTime == null ? 0 : fineTime.hashCode())) * 31;
        Long data1 = this.attachedData1;
        int data1Hash = (fineTimeHash + (data1 == null ? 0 : data1.hashCode())) * 31;
        Long data2 = this.attachedData2;
        // data2Hash starts at 0, so a null attachedData2 adds nothing to the sum.
        if (data2 != null) {
            data2Hash = data2.hashCode();
        }
        return data1Hash + data2Hash;
    }

    public final String toString() {
        Long counter = this.tripCounter;
        String cause = this.tripCause;
        Long time = this.timestamp;
        Long fineTime = this.fineTimestamp;
        Long data1 = this.attachedData1;
        Long data2 = this.attachedData2;
        // Null fields print as the word null; the values are printed in element order, not
        // declaration order.
        return "TripEvent(tripCounter=" + counter + ", tripCause=" + cause + ", timestamp=" + time + ", fineTimestamp=" + fineTime + ", attachedData1=" + data1 + ", attachedData2=" + data2 + ")";
    }

    public static final class TripEventCompanion {
        public final KSerializer<TripEvent> serializer() {
            return TripEventSerializer.instance;
        }
    }

    /**
     * Stateless; all encode and decode state lives in the encoder or decoder passed in.
     */
    public static final class TripEventSerializer implements GeneratedSerializer, gn.ShimSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Static initializers run in textual order, so instance already exists when the static
         * block below hands it to the descriptor.
         */
        public static final TripEventSerializer instance = new TripEventSerializer();

        static {
            // The element count 6 must match the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltevik.tyne.bo.TripEvent", instance, 6);
            // The position of each call is the index that deserialize and serialize switch on, so
            // this order must stay in step with both; true lets input leave the element out.
            pluginGeneratedSerialDescriptor.addElement("tripCounter", true);
            pluginGeneratedSerialDescriptor.addElement("tripCause", true);
            pluginGeneratedSerialDescriptor.addElement("timestamp", true);
            pluginGeneratedSerialDescriptor.addElement("fineTimestamp", true);
            pluginGeneratedSerialDescriptor.addElement("attachedData1", true);
            pluginGeneratedSerialDescriptor.addElement("attachedData2", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            String tripCause = null;
            int reading = 1;
            int seen = 0;
            Long timestamp = null;
            Long attachedData1 = null;
            Long attachedData2 = null;
            Long fineTimestamp = null;
            Long tripCounter = null;
            // Read fields in any order until the decoder reports the end (-1).
            while (reading != 0) {
                // Each index selects the local to fill. A repeated element replaces the earlier
                // value, and the bit set after each read tells the constructor which elements were
                // present.
                int index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    tripCounter = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, tripCounter);
                    seen |= 1;
                } else if (index == 1) {
                    tripCause = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, tripCause);
                    seen |= 2;
                } else if (index == 2) {
                    timestamp = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, timestamp);
                    seen |= 4;
                } else if (index == 3) {
                    fineTimestamp = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, LongSerializer.INSTANCE, fineTimestamp);
                    seen |= 8;
                } else if (index == 4) {
                    attachedData1 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, LongSerializer.INSTANCE, attachedData1);
                    // Indexes 4 and 5 use bits 0x10 and 0x20, continuing the doubling 1, 2, 4, 8,
                    // so each element keeps its own bit.
                    seen |= 0x10;
                } else if (index == 5) {
                    attachedData2 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, LongSerializer.INSTANCE, attachedData2);
                    seen |= 0x20;
                } else {
                    // Any index outside 0 to 5 is not described by the descriptor, so decoding
                    // stops with an exception.
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Input with only tripCause and fineTimestamp gives seen = 2 | 8 = 10, so the other
            // four fields stay null.
            return new TripEvent(seen, tripCounter, tripCause, timestamp, fineTimestamp, attachedData1, attachedData2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter((TripEvent) value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            TripEventCompanion companion = TripEvent.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // A field is written when the format asks for it or when it is set.
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || ((TripEvent) value).tripCounter != null) {
                // Elements are written in index order, 0 to 5, whatever order they were read in.
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, ((TripEvent) value).tripCounter);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || ((TripEvent) value).tripCause != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, ((TripEvent) value).tripCause);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || ((TripEvent) value).timestamp != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, ((TripEvent) value).timestamp);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || ((TripEvent) value).fineTimestamp != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, LongSerializer.INSTANCE, ((TripEvent) value).fineTimestamp);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || ((TripEvent) value).attachedData1 != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, LongSerializer.INSTANCE, ((TripEvent) value).attachedData1);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || ((TripEvent) value).attachedData2 != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, LongSerializer.INSTANCE, ((TripEvent) value).attachedData2);
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Nullable wrappers in element order: Long, String and then four Longs, matching the
            // serializers used for indexes 0 to 5.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // TripEvent takes no type parameters, so the array is empty.
            return new KSerializer[0];
        }
    }
}
