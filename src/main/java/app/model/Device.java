/*
 * Holds one device's nine optional attributes (ids and text, floor, circuit, and lists of
 * appliances, rooms and software) as an immutable value with field-wise equality, hashing and text
 * form. The nested serializer gives the nine fields indices 0 to 8 and writes them in that order.
 * It reads them back in any order, recording each index it reads as a bit in an int mask. That
 * mask goes to the bit-mask constructor, which leaves unread fields null. The copy helper and the
 * short constructor use the same bit positions, bit n standing for index n, so field order must
 * stay in step everywhere.
 */
package app.model;

import cn.l_2;

import d0.b1_2;

import gn.d2_2;
import gn.j0_2;
import gn.r1_2;
import gn.s0_2;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@l_2
public final class Device {
    /**
     * Gives access to the single DeviceSerializer instance through serializer().
     */
    public static final DeviceCompanion Companion = new DeviceCompanion();
    /**
     * Every field may be null; the no-argument constructor and the deserializer leave unset fields
     * null.
     */
    public final String deviceId;
    public final String type;
    public final String name;
    public final Integer floor;
    public final Integer circuit;
    public final String description;
    /**
     * This and the next two lists are serialized under different names (protectedAppliances,
     * protectedRooms, softwareHistory), as registered in the descriptor.
     */
    public final List<Appliance> appliances;
    public final List<Room> rooms;
    public final List<Software> software;

    public static final class DeviceCompanion {
        public final cn.c_2<Device> serializer() {
            return DeviceSerializer.INSTANCE;
        }
    }

    // Used by the deserializer; each bit of mask marks a field that was read.
    public Device(int mask, String deviceId, String type, String name, Integer floor, Integer circuit,
            String description, List appliances, List rooms, List software) {
        if ((mask & 0) != 0) {
            b1_2.R(mask, 0, DeviceSerializer.descriptor);
            throw null;
        }
        // Bit 1 guards index 0; for example, mask 5 (bits 1 and 4) keeps deviceId and name, and
        // type becomes null even if a non-null type was passed.
        if ((mask & 1) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((mask & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((mask & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 8) == 0) {
            this.floor = null;
        } else {
            this.floor = floor;
        }
        if ((mask & 0x10) == 0) {
            this.circuit = null;
        } else {
            this.circuit = circuit;
        }
        if ((mask & 0x20) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 0x40) == 0) {
            this.appliances = null;
        } else {
            this.appliances = appliances;
        }
        if ((mask & 0x80) == 0) {
            this.rooms = null;
        } else {
            this.rooms = rooms;
        }
        if ((mask & 0x100) == 0) {
            this.software = null;
        } else {
            this.software = software;
        }
    }

    // Copies a device; a set bit in mask keeps that field from the given device.
    public static Device copy(Device device, Integer floor, Integer circuit, ArrayList appliances, ArrayList rooms,
            int mask) {
        // Example: mask 0x1F7 has every bit set except 8, so all fields come from device except
        // floor, which takes the floor argument. With mask 0 the four strings and software become
        // null and the floor, circuit, appliances and rooms arguments are used.
        String deviceId = (mask & 1) != 0 ? device.deviceId : null;
        String type = (mask & 2) != 0 ? device.type : null;
        String name = (mask & 4) != 0 ? device.name : null;
        Integer newFloor = (mask & 8) != 0 ? device.floor : floor;
        Integer newCircuit = (mask & 0x10) != 0 ? device.circuit : circuit;
        String description = (mask & 0x20) != 0 ? device.description : null;
        List newAppliances = (mask & 0x40) != 0 ? device.appliances : appliances;
        List newRooms = (mask & 0x80) != 0 ? device.rooms : rooms;
        List software = (mask & 0x100) != 0 ? device.software : null;
        return new Device(deviceId, type, name, newFloor, newCircuit, description, newAppliances, newRooms, software);
    }

    /**
     * Stores each argument as given with no checks; lists are kept by reference, so later changes
     * to a passed mutable list show through this device.
     */
    public Device(String deviceId,String type,String name,Integer floor,Integer circuit,String description,List<Appliance> appliances,List<Room> rooms,List<Software> software) {
        this.deviceId = deviceId;
        this.type = type;
        this.name = name;
        this.floor = floor;
        this.circuit = circuit;
        this.description = description;
        this.appliances = appliances;
        this.rooms = rooms;
        this.software = software;
    }

    // A set bit in mask replaces the matching argument with null.
    public Device(String deviceId, String type, String name, int mask) {
        // The sense is opposite to copy: here a set bit discards the argument. The six fields from
        // floor onward are null.
        this((mask & 1) != 0 ? null : deviceId, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? null : name, null,
                null, null, null, null, null);
    }

    public Device() {
        // 511 is 0x1FF, all nine bits set, but only bits 1, 2 and 4 are tested, so deviceId, type
        // and name become null and every field of the result is null.
        this(null,null,null,511);
    }

    @Override
    public final String toString() {
        String deviceId = this.deviceId;
        String type = this.type;
        String name = this.name;
        Integer floor = this.floor;
        Integer circuit =  this.circuit;
        String description = this.description;
        List<Appliance> appliances = this.appliances;
        List<Room> rooms = this.rooms;
        List<Software> software = this.software;
        // Lists all nine fields in declaration order; a null field prints as null.
        return "Device(deviceId=" + deviceId + ", type=" + type + ", name=" + name + ", floor=" + floor + ", circuit=" + circuit + ", description=" + description + ", appliances=" + appliances + ", rooms=" + rooms + ", software=" + software + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the nine fields in declaration order with multiplier 31, a null field adding 0, so
        // a device with every field null hashes to 0; a new field needs adding here and in equals.
        return ((((((((((((((((this.deviceId == null ? 0 : this.deviceId.hashCode()) * 31) + (this.type == null ? 0 : this.type.hashCode())) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.floor == null ? 0 : this.floor.hashCode())) * 31) + (this.circuit == null ? 0 : this.circuit.hashCode())) * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31) + (this.appliances == null ? 0 : this.appliances.hashCode())) * 31) + (this.rooms == null ? 0 : this.rooms.hashCode())) * 31) + (this.software != null ? this.software.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        Device device = (Device) obj;
        // Compares the nine fields pairwise in the same order through zj.i_2.a; && stops at the
        // first pair that fails.
        return zj.i_2.a(this.deviceId, device.deviceId) && zj.i_2.a(this.type, device.type) && zj.i_2.a(this.name, device.name) && zj.i_2.a(this.floor, device.floor) && zj.i_2.a(this.circuit, device.circuit) && zj.i_2.a(this.description, device.description) && zj.i_2.a(this.appliances, device.appliances) && zj.i_2.a(this.rooms, device.rooms) && zj.i_2.a(this.software, device.software);
    }

    public static final class DeviceSerializer implements j0_2 {
        /**
         * Static initializers run in textual order, so INSTANCE is set before the static block
         * below hands it to the descriptor.
         */
        public static final DeviceSerializer INSTANCE = new DeviceSerializer();
        public static final r1_2 descriptor;

        @Override
        public final cn.c_2<?>[] d() {
            // One serializer per field, at the same index the descriptor, encoder and decoder use.
            // Each list field wraps the element serializer of Appliance, Room or Software in
            // gn.e_2.
            cn.c_2<?>[] serializers = new cn.c_2[9];
            d2_2 stringType = d2_2.a;
            serializers[0] = dn.a_2.c(stringType);
            serializers[1] = dn.a_2.c(stringType);
            serializers[2] = dn.a_2.c(stringType);
            s0_2 intType = s0_2.a;
            serializers[3] = dn.a_2.c(intType);
            serializers[4] = dn.a_2.c(intType);
            serializers[5] = dn.a_2.c(stringType);
            serializers[6] = dn.a_2.c(new gn.e_2<>(Appliance.ApplianceSerializer.INSTANCE));
            serializers[7] = dn.a_2.c(new gn.e_2<>(Room.RoomSerializer.instance));
            serializers[8] = dn.a_2.c(new gn.e_2<>(Software.SoftwareSerializer.instance));
            return serializers;
        }

        static {
            // Names are registered in index order 0 to 8, and that order defines the indices. The
            // last three names differ from the Java fields, so renaming them changes the names
            // written and read.
            r1_2 serialDescriptor = new r1_2("com.meltevik.tyne.bo.Device",INSTANCE,9);
            serialDescriptor.b("deviceId", true);
            serialDescriptor.b("type", true);
            serialDescriptor.b("name", true);
            serialDescriptor.b("floor", true);
            serialDescriptor.b("circuit", true);
            serialDescriptor.b("description", true);
            serialDescriptor.b("protectedAppliances", true);
            serialDescriptor.b("protectedRooms", true);
            serialDescriptor.b("softwareHistory", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final void c(fn.d_2 encoder, Object obj) {
            Device self = (Device) obj;

            zj.i_2.f("encoder", encoder);
            zj.i_2.f("value", self);

            r1_2 serialDesc = descriptor;
            fn.b_2 output = encoder.c(serialDesc);
            DeviceCompanion companion = Companion;
            zj.i_2.f("output", output);
            zj.i_2.f("serialDesc", serialDesc);
            // A field is written only when output.z returns true or the field is non-null. If
            // output.z returns false, a device with only name set writes just index 2.
            if (output.z(serialDesc) || self.deviceId != null) {
                output.P(serialDesc, 0, d2_2.a, self.deviceId);
            }
            if (output.z(serialDesc) || self.type != null) {
                output.P(serialDesc, 1, d2_2.a, self.type);
            }
            if (output.z(serialDesc) || self.name != null) {
                output.P(serialDesc, 2, d2_2.a, self.name);
            }
            if (output.z(serialDesc) || self.floor != null) {
                output.P(serialDesc, 3, s0_2.a, self.floor);
            }
            if (output.z(serialDesc) || self.circuit != null) {
                output.P(serialDesc, 4, s0_2.a, self.circuit);
            }
            if (output.z(serialDesc) || self.description != null) {
                output.P(serialDesc, 5, d2_2.a, self.description);
            }
            if (output.z(serialDesc) || self.appliances != null) {
                output.P(serialDesc, 6, new gn.e_2<>(Appliance.ApplianceSerializer.INSTANCE), self.appliances);
            }
            if (output.z(serialDesc) || self.rooms != null) {
                output.P(serialDesc, 7, new gn.e_2<>(Room.RoomSerializer.instance), self.rooms);
            }
            if (output.z(serialDesc) || self.software != null) {
                output.P(serialDesc, 8, new gn.e_2<>(Software.SoftwareSerializer.instance), self.software);
            }
            output.b(serialDesc);
        }

        @Override
        public final Object e(fn.c_2 decoder) {
            zj.i_2.f("decoder", decoder);
            r1_2 serialDesc = descriptor;
            fn.a_2 input = decoder.c_5(serialDesc);
            input.S();
            Object deviceId = null;
            Object type = null;
            Object name = null;
            Object floor = null;
            Object circuit = null;
            Object description = null;
            Object appliances = null;
            Object rooms = null;
            Object software = null;
            // Collects one bit per index read, index n setting 1 << n; reading name (2) and
            // circuit (4) gives 4 | 16 = 20.
            int mask = 0;
            boolean go = true;
            while (go) {
                // Indices may arrive in any order; -1 ends the loop, and an index outside 0 to 8
                // raises UnknownFieldException.
                int index = input.i0(serialDesc);
                switch (index) {
                    case -1:
                        go = false;
                        break;
                    case 0:
                        // The value already held for this index is passed back into input.x, so a
                        // repeated index goes through the same call again.
                        deviceId = input.x(serialDesc, 0, d2_2.a, deviceId);
                        mask |= 1;
                        break;
                    case 1:
                        type = input.x(serialDesc, 1, d2_2.a, type);
                        mask |= 2;
                        break;
                    case 2:
                        name = input.x(serialDesc, 2, d2_2.a, name);
                        mask |= 4;
                        break;
                    case 3:
                        floor = input.x(serialDesc, 3, s0_2.a, floor);
                        mask |= 8;
                        break;
                    case 4:
                        circuit = input.x(serialDesc, 4, s0_2.a, circuit);
                        mask |= 16;
                        break;
                    case 5:
                        description = input.x(serialDesc, 5, d2_2.a, description);
                        mask |= 32;
                        break;
                    case 6:
                        appliances = input.x(serialDesc, 6, new gn.e_2<>(Appliance.ApplianceSerializer.INSTANCE), appliances);
                        mask |= 64;
                        break;
                    case 7:
                        rooms = input.x(serialDesc, 7, new gn.e_2<>(Room.RoomSerializer.instance), rooms);
                        mask |= 128;
                        break;
                    case 8:
                        software = input.x(serialDesc, 8, new gn.e_2<>(Software.SoftwareSerializer.instance), software);
                        mask |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);

                }
            }
            input.b(serialDesc);
            // Fields whose bit stayed clear become null in the mask constructor; each cast relies
            // on the serializer at that index in d() yielding the matching type.
            return new Device(mask, (String) deviceId, (String) type, (String) name, (Integer) floor, (Integer) circuit, (String) description, (List) appliances, (List) rooms, (List) software);
        }

        @Override
        public final en.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b() {}
    }
}
