/*
 * Holds a room's optional id, name and type and converts it to and from structured data through
 * kotlinx.serialization. Room.Companion.serializer() hands out the single RoomSerializer, whose
 * descriptor lists three optional elements: id, name and type. Decoding gathers whichever elements
 * arrive into locals, plus a bit mask of the ones read, and passes both to the mask-taking
 * constructor, which leaves unread fields null. Encoding writes each element that is non-null or
 * that the format asks to write even at its default. The type element goes through the serializer
 * that RoomType supplies.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Room {
    /**
     * Shared holder through which callers reach the serializer; it keeps no state of its own.
     */
    public static final RoomCompanion Companion = new RoomCompanion();

    /**
     * Boxed so that null can stand for an id that was absent from decoded input or never supplied.
     */
    public final Integer roomId;

    public final String roomName;

    public final RoomType roomType;

    /**
     * Used by deserialize, where seen0 is the mask of elements read: bit 1 for roomId, bit 2 for
     * roomName, bit 4 for roomType. A field whose bit is clear becomes null even if a value was
     * passed, so seen0 = 5 keeps id and type and drops the name.
     */
    public Room(int seen0, Integer roomId, String roomName, RoomType roomType) {
        // Never true: no field is required.
        if ((seen0 & 0) != 0) {
            b1_2.R(seen0, 0, RoomSerializer.descriptor);
            throw null;
        }
        this.roomId = (seen0 & 1) == 0 ? null : roomId;
        this.roomName = (seen0 & 2) == 0 ? null : roomName;
        this.roomType = (seen0 & 4) == 0 ? null : roomType;
    }

    // Bit 4 of defaults leaves the type unset.
    public Room(RoomType roomType, int defaults) {
        RoomType type = (defaults & 4) != 0 ? null : roomType;
        // Id and name are never set here; only the type can be given through this constructor.
        this.roomId = null;
        this.roomName = null;
        this.roomType = type;
    }

    public Room() {
        // Passing 7 sets bit 4, so 7 & 4 = 4 and the type stays null; every field of the result is
        // null.
        this(null, 7);
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; roomType is
     * compared by identity, which is enough for enum constants.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Room) {
                if (!Intrinsics.areEqual(roomId, ((Room) other).roomId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(roomName, ((Room) other).roomName)) {
                    return false;
                }
                if (roomType != ((Room) other).roomType) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Yields (h(id) * 31 + h(name)) * 31 + h(type), with 0 for each null field, so equal rooms
     * hash alike; new Room() hashes to 0.
     */
    public final int hashCode() {
        int idHash = (roomId == null ? 0 : roomId.hashCode()) * 31;
        String name = roomName;
        int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        RoomType roomType = this.roomType;
        return nameHash + (roomType != null ? roomType.hashCode() : 0);
    }

    public final String toString() {
        Integer id = roomId;
        String name = roomName;
        // Null fields print as the word null and the type prints as its constant name, such as
        // Room(id=3, name=null, type=Kitchen).
        return "Room(id=" + id + ", name=" + name + ", type=" + roomType + ")";
    }

    public static final class RoomCompanion {
        public final KSerializer<Room> serializer() {
            return RoomSerializer.instance;
        }
    }

    /**
     * Stateless; the single instance and the descriptor are both created in the static block
     * below.
     */
    public static final class RoomSerializer implements GeneratedSerializer, gn.ShimSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;

        public static final RoomSerializer instance;

        static {
            RoomSerializer RoomSerializer = new RoomSerializer();
            instance = RoomSerializer;
            // The element count 3 must match the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltevik.tyne.bo.Room", RoomSerializer, 3);
            // Each call's position is the element index that deserialize and serialize switch on,
            // so the order id, name, type must stay in step with both; true marks the element
            // optional, so input may leave it out.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            String name = null;
            int reading = 1;
            RoomType type = null;
            Integer id = null;
            int seen = 0;
            // Read fields in any order until the decoder reports the end (-1).
            while (reading != 0) {
                // The index picks the field to read; if an element appears twice, the later value
                // replaces the earlier one in the local, and the bit set afterwards records that
                // the element was present.
                int index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    id = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, id);
                    seen |= 1;
                } else if (index == 1) {
                    name = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                } else if (index == 2) {
                    type = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, RoomType.Companion.serializer(), type);
                    seen |= 4;
                } else {
                    // Any index outside 0 to 2 is not described by the descriptor, so decoding
                    // stops with an exception.
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Input carrying only a name leaves seen = 2, so the Room gets that name while id and
            // type stay null.
            return new Room(seen, id, name, type);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter((Room) value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            RoomCompanion companion = Room.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // A field is written when the format asks for it or when it is set.
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || ((Room) value).roomId != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, ((Room) value).roomId);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || ((Room) value).roomName != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, ((Room) value).roomName);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || ((Room) value).roomType != null) {
                // The type is written through RoomType's lazily built serializer, the same one
                // deserialize reads it with.
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, RoomType.Companion.serializer(), ((Room) value).roomType);
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Nullable wrappers in element order, matching the serializers used for indexes 0, 1
            // and 2.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RoomType.Companion.serializer())};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Room takes no type parameters, so the array is empty.
            return new KSerializer[0];
        }
    }
}
