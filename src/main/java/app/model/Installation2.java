/*
 * Holds an installation, with an optional id, name and address plus lists of devices, appliances
 * and rooms, and gives it field-wise equality, hashing and text form. Its nested serializer
 * follows Device's pattern: indices 0 to 5 and a write pass that skips absent values. A read loop
 * records each index as a bit of a mask. Unlike Device, the three list fields fall back to the
 * shared z_2.s list rather than null when their bit is clear. The encoder skips a list matching
 * z_2.s unless output.z returns true. In every mask here, bit n stands for field index n.
 */
package app.model;

import cn.l_2;

import d0.b1_2;

import gn.d2_2;
import gn.j0_2;
import gn.r1_2;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import oj.z_2;

@l_2
public final class Installation2 {
    public static final InstallationCompanion Companion = new InstallationCompanion();
    public final Long installationId;
    public final String name;
    public final Address address;
    /**
     * hashCode calls hashCode on each of the three lists without a null check, so all of them must
     * be non-null or hashing throws NullPointerException.
     */
    public final List<Device> devices;
    public final List<Appliance> appliances;
    public final List<Room> rooms;

    public static final class InstallationCompanion {
        public final cn.c_2<Installation2> serializer(){
            return InstallationSerializer.INSTANCE;
        }
    }

    // Used by the deserializer; each bit of mask marks a field that was read, missing lists become empty.
    public Installation2(int mask, Long installationId, String name, Address address, List devices, List appliances,
            List rooms) {
        if ((mask & 0) != 0) {
            b1_2.R(mask, 0, InstallationSerializer.descriptor);
            throw null;
        }
        if ((mask & 1) == 0) {
            this.installationId = null;
        } else {
            this.installationId = installationId;
        }
        if ((mask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        // Shared fallback for the list fields when their bit is clear; for example, mask 3 keeps
        // id and name, leaves address null and sets all three lists to z_2.s.
        List empty = z_2.s;
        if ((mask & 8) == 0) {
            this.devices = empty;
        } else {
            this.devices = devices;
        }
        if ((mask & 0x10) == 0) {
            this.appliances = empty;
        } else {
            this.appliances = appliances;
        }
        if ((mask & 0x20) == 0) {
            this.rooms = empty;
        } else {
            this.rooms = rooms;
        }
    }

    // Copies an installation; a set bit in mask keeps that field from the given installation.
    public static Installation2 copy(Installation2 installation, ArrayList devices, ArrayList appliances,
            ArrayList rooms, int mask) {
        // Scalars whose bit is clear become null and lists whose bit is clear take the arguments;
        // mask 0x07 keeps id, name and address and uses all three given lists. The chosen lists
        // then pass through zj.i_2.f under their field names before construction.
        Long installationId = (mask & 1) != 0 ? installation.installationId : null;
        String name = (mask & 2) != 0 ? installation.name : null;
        Address address = (mask & 4) != 0 ? installation.address : null;
        List newDevices = (mask & 8) != 0 ? installation.devices : devices;
        List newAppliances = (mask & 0x10) != 0 ? installation.appliances : appliances;
        List newRooms = (mask & 0x20) != 0 ? installation.rooms : rooms;
        zj.i_2.f("devices", newDevices);
        zj.i_2.f("appliances", newAppliances);
        zj.i_2.f("rooms", newRooms);
        return new Installation2(installationId, name, address, newDevices, newAppliances, newRooms);
    }

    public Installation2() {
        // Gives the same field values the deserializing constructor produces when no field was
        // read: null id, name and address, and z_2.s for each list.
        this(null, null, null, z_2.s, z_2.s, z_2.s);
    }

    public Installation2(Long installationId,String name, Address address, List<Device> devices, List<Appliance> appliances, List<Room> rooms) {
        // Each list argument goes through zj.i_2.f, named after its parameter, before any field is
        // assigned.
        zj.i_2.f("devices", devices);
        zj.i_2.f("appliances", appliances);
        zj.i_2.f("rooms", rooms);
        this.installationId = installationId;
        this.name = name;
        this.address = address;
        this.devices = devices;
        this.appliances = appliances;
        this.rooms = rooms;
    }

    @Override
    public final String toString() {
        // The text begins with Installation( rather than the class name, and lists the six fields
        // in declaration order.
        return "Installation(installationId=" + this.installationId + ", name=" + this.name + ", address=" + this.address + ", devices=" + this.devices + ", appliances=" + this.appliances + ", rooms=" + this.rooms + ")";

    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based fold as Device over six fields; a null id, name or address adds
        // 0, while the lists are hashed directly.
        return ((((((((((this.installationId == null ? 0 : this.installationId.hashCode()) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.address != null ? this.address.hashCode() : 0)) * 31) + this.devices.hashCode()) * 31) + this.appliances.hashCode()) * 31) + this.rooms.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Installation2)) {
            return false;
        }
        Installation2 installation = (Installation2) obj;
        return zj.i_2.a(this.installationId, installation.installationId) && zj.i_2.a(this.name, installation.name) && zj.i_2.a(this.address, installation.address) && zj.i_2.a(this.devices, installation.devices) && zj.i_2.a(this.appliances, installation.appliances) && zj.i_2.a(this.rooms, installation.rooms);
    }

    public static final class InstallationSerializer implements j0_2 {
        public static final InstallationSerializer INSTANCE;
        public static final r1_2 descriptor;

        @Override
        public final cn.c_2<?>[] d() {
            // The first three serializers are wrapped in dn.a_2.c and the list ones are not. This
            // split matches the encoder's P versus U calls and the decoder's x versus y calls at
            // the same indices.
            return new cn.c_2[]{dn.a_2.c(gn.b1_2.a), dn.a_2.c(d2_2.a), dn.a_2.c(Address.AddressSerializer.INSTANCE), new gn.e_2<>(Device.DeviceSerializer.INSTANCE), new gn.e_2<>(Appliance.ApplianceSerializer.INSTANCE), new gn.e_2<>(Room.RoomSerializer.instance)};
        }

        static {
            // INSTANCE is assigned before the descriptor is built, so the descriptor receives the
            // same object that INSTANCE holds.
            InstallationSerializer installationSerializer = new InstallationSerializer();
            INSTANCE = installationSerializer;

            // Names are registered in index order 0 to 5, which fixes the indices used by d(), the
            // encoder and the decoder.
            r1_2 serialDescriptor = new r1_2("com.meltevik.tyne.bo.Installation", installationSerializer, 6);
            serialDescriptor.b("installationId", true);
            serialDescriptor.b("name", true);
            serialDescriptor.b("address", true);
            serialDescriptor.b("devices", true);
            serialDescriptor.b("appliances", true);
            serialDescriptor.b("rooms", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final void c(fn.d_2 encoder, Object obj) {
            Installation2 self = (Installation2) obj;

            zj.i_2.f("encoder", encoder);
            zj.i_2.f("value", self);

            r1_2 serialDesc = descriptor;
            fn.b_2 output = encoder.c(serialDesc);
            InstallationCompanion companion = Companion;
            zj.i_2.f("output", output);
            zj.i_2.f("serialDesc", serialDesc);
            if (output.z(serialDesc) || self.installationId != null) {
                output.P(serialDesc, 0, gn.b1_2.a, self.installationId);
            }
            if (output.z(serialDesc) || self.name != null) {
                output.P(serialDesc, 1, d2_2.a, self.name);
            }
            if (output.z(serialDesc) || self.address != null) {
                output.P(serialDesc, 2, Address.AddressSerializer.INSTANCE, self.address);
            }
            // A list is skipped only when output.z returns false and zj.i_2.a reports it equal to
            // z_2.s; otherwise it is written with U rather than P.
            if (output.z(serialDesc) || !zj.i_2.a(self.devices, z_2.s)) {
                output.U(serialDesc, 3, new gn.e_2<>(Device.DeviceSerializer.INSTANCE), self.devices);
            }
            if (output.z(serialDesc) || !zj.i_2.a(self.appliances, z_2.s)) {
                output.U(serialDesc, 4, new gn.e_2<>(Appliance.ApplianceSerializer.INSTANCE), self.appliances);
            }
            if (output.z(serialDesc) || !zj.i_2.a(self.rooms, z_2.s)) {
                output.U(serialDesc, 5, new gn.e_2<>(Room.RoomSerializer.instance), self.rooms);
            }
            output.b(serialDesc);
        }

        @Override
        public final Object e(fn.c_2 decoder) {
            zj.i_2.f("decoder", decoder);
            r1_2 serialDesc = descriptor;
            fn.a_2 input = decoder.c_5(serialDesc);
            input.S();
            Object installationId = null;
            Object name = null;
            Object address = null;
            Object devices = null;
            Object appliances = null;
            Object rooms = null;
            // Uses the same index-to-bit scheme as Device: reading address (2) and rooms (5) gives
            // 4 | 32 = 36. Id and name then become null, and devices and appliances fall back to
            // z_2.s.
            int mask = 0;
            boolean go = true;
            while (go) {
                int index = input.i0(serialDesc);
                switch (index) {
                    case -1:
                        go = false;
                        break;
                    case 0:
                        installationId = input.x(serialDesc, 0, gn.b1_2.a, installationId);
                        mask |= 1;
                        break;
                    case 1:
                        name = input.x(serialDesc, 1, d2_2.a, name);
                        mask |= 2;
                        break;
                    case 2:
                        address = input.x(serialDesc, 2, Address.AddressSerializer.INSTANCE, address);
                        mask |= 4;
                        break;
                    case 3:
                        // List fields are read with input.y and scalar ones with input.x, in line
                        // with the serializer array in d().
                        devices = input.y(serialDesc, 3, new gn.e_2<>(Device.DeviceSerializer.INSTANCE), devices);
                        mask |= 8;
                        break;
                    case 4:
                        appliances = input.y(serialDesc, 4, new gn.e_2<>(Appliance.ApplianceSerializer.INSTANCE), appliances);
                        mask |= 16;
                        break;
                    case 5:
                        rooms = input.y(serialDesc, 5, new gn.e_2<>(Room.RoomSerializer.instance), rooms);
                        mask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);

                }
            }
            input.b(serialDesc);
            // Bits left clear select the null or z_2.s fallbacks in the mask constructor.
            return new Installation2(mask, (Long) installationId, (String) name, (Address) address, (List) devices, (List) appliances, (List) rooms);
        }

        @Override
        public final en.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b() {}
    }
}
