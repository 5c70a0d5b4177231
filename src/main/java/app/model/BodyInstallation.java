/*
 * Models an installation: an optional name and Address plus lists of devices, appliances and
 * rooms, with a serializer that treats the two kinds of field differently. Name and address are
 * nullable: they are written with P, read with x and become null when absent. The three lists
 * default to z_2.s: they are written with U only when they differ from it, read with y, and
 * replaced by z_2.s when absent. BodyInstallationSerializer.e records element indexes in a
 * five-bit mask that the mask constructor turns back into fields. The element serializers of
 * Address, Appliance, Device and Room are reused for the nested values.
 */
package app.model;

import cn.l_2;

import d0.b1_2;

import gn.d2_2;
import gn.j0_2;
import gn.r1_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import oj.z_2;

import zj.i_2;

@l_2
public final class BodyInstallation {

    public final String name;

    public final Address address;
    public static final BodyInstallationCompanion Companion = new BodyInstallationCompanion();

    /**
     * Never null when built through either constructor in this class, and hashCode relies on that
     * by calling hashCode on each list directly. The same holds for appliances and rooms.
     */
    public final List<Device> devices;

    public final List<Appliance> appliances;

    public final List<Room> rooms;

    public static final class BodyInstallationSerializer implements j0_2 {

        /**
         * Single instance returned by Companion.serializer and shared by all encodes and decodes.
         */
        public static final BodyInstallationSerializer INSTANCE = new BodyInstallationSerializer();
        public static final r1_2 descriptor;

        static {
            // The five names are added in the order of indexes 0 to 4 used in c, d and e; the 5
            // equals the number of names added.
            r1_2 serialDescriptor = new r1_2("com.meltevik.tyne.bo.BodyInstallation", INSTANCE, 5);
            serialDescriptor.b("name", true);
            serialDescriptor.b("address", true);
            serialDescriptor.b("devices", true);
            serialDescriptor.b("appliances", true);
            serialDescriptor.b("rooms", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final void c(fn.d_2 encoder, Object obj) {
            BodyInstallation value = (BodyInstallation) obj;
            i_2.f("encoder", encoder);
            i_2.f("value", value);
            r1_2 serialDescriptor = descriptor;
            fn.b_2 output = encoder.c(serialDescriptor);
            BodyInstallationCompanion bodyInstallationCompanion = BodyInstallation.Companion;
            i_2.f("output", output);
            i_2.f("serialDesc", serialDescriptor);
            // name and address follow the null rule: they are skipped when output.z returns false
            // and the value is null.
            if (output.z(serialDescriptor) || value.name != null) {
                output.P(serialDescriptor, 0, d2_2.a, value.name);
            }
            if (output.z(serialDescriptor) || value.address != null) {
                output.P(serialDescriptor, 1, Address.AddressSerializer.INSTANCE, value.address);
            }
            // Empty lists are the defaults and are only written when defaults are encoded.
            if (output.z(serialDescriptor) || !i_2.a(value.devices, z_2.s)) {
                // Each list element goes through its element serializer, wrapped in gn.e_2, for
                // example the Device serializer for devices.
                output.U(serialDescriptor, 2, new gn.e_2<>(Device.DeviceSerializer.INSTANCE), value.devices);
            }
            if (output.z(serialDescriptor) || !i_2.a(value.appliances, z_2.s)) {
                output.U(serialDescriptor, 3, new gn.e_2<>(Appliance.ApplianceSerializer.INSTANCE), value.appliances);
            }
            if (output.z(serialDescriptor) || !i_2.a(value.rooms, z_2.s)) {
                output.U(serialDescriptor, 4, new gn.e_2<>(Room.RoomSerializer.instance), value.rooms);
            }
            output.b(serialDescriptor);
        }

        @Override
        public final cn.c_2<?>[] d() {
            // The name and address entries pass through dn.a_2.c like the P-written fields, while
            // the list serializers are used as they are, mirroring the P/U split in c.
            return new cn.c_2[]{dn.a_2.c(d2_2.a), dn.a_2.c(Address.AddressSerializer.INSTANCE), new gn.e_2<>(Device.DeviceSerializer.INSTANCE), new gn.e_2<>(Appliance.ApplianceSerializer.INSTANCE), new gn.e_2<>(Room.RoomSerializer.instance)};
        }

        @Override
        public final Object e(fn.c_2 decoder) {
            i_2.f("decoder", decoder);
            r1_2 serialDescriptor = descriptor;
            fn.a_2 input = decoder.c_5(serialDescriptor);
            input.S();
            int index;
            boolean reading = true;
            Object address = null;
            Object list = null;
            Object list2 = null;
            Object list3 = null;
            Object str = null;
            int seen = 0;
            while (reading) {
                // Indexes map 0 name, 1 address, 2 devices, 3 appliances, 4 rooms, with bits 1, 2,
                // 4, 8 and 16. Any other non-negative index throws UnknownFieldException.
                index = input.i0(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    str = input.x(serialDescriptor, 0, d2_2.a, str);
                    seen |= 1;
                } else if (index == 1) {
                    address = input.x(serialDescriptor, 1, Address.AddressSerializer.INSTANCE, address);
                    seen |= 2;
                } else if (index == 2) {
                    // Lists use y rather than x, matching U on the encoding side. The previous
                    // value is passed back if the same index repeats.
                    list = input.y(serialDescriptor, 2, new gn.e_2<>(Device.DeviceSerializer.INSTANCE), list);
                    seen |= 4;
                } else if (index == 3) {
                    list2 = input.y(serialDescriptor, 3, new gn.e_2<>(Appliance.ApplianceSerializer.INSTANCE), list2);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    list3 = input.y(serialDescriptor, 4, new gn.e_2<>(Room.RoomSerializer.instance), list3);
                    seen |= 16;
                }
            }
            input.b(serialDescriptor);
            // For input holding only name and rooms, seen is 1|16 = 17, so address becomes null
            // and devices and appliances become z_2.s.
            return new BodyInstallation(seen, (String) str, (Address) address, (List) list, (List) list2, (List) list3);
        }

        @Override
        public final en.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b() {
        }
    }

    /**
     * Callers supply all five values. name and address may be null, and the three lists are
     * checked through i_2.f with their parameter names.
     */
    public BodyInstallation(String str, Address address, List<Device> devices, List<Appliance> appliances, List<Room> rooms) {
        i_2.f("devices", devices);
        i_2.f("appliances", appliances);
        i_2.f("rooms", rooms);
        this.name = str;
        this.address = address;
        this.devices = devices;
        this.appliances = appliances;
        this.rooms = rooms;
    }

    public BodyInstallation() {
        // The no-argument form passes null, null and z_2.s three times, which matches what the
        // mask constructor builds for seen 0.
        this(null, null, z_2.s, z_2.s, z_2.s);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BodyInstallation)) {
            return false;
        }
        BodyInstallation bodyInstallation = (BodyInstallation) other;
        if (!i_2.a(this.name, bodyInstallation.name) || !i_2.a(this.address, bodyInstallation.address) || !i_2.a(this.devices, bodyInstallation.devices) || !i_2.a(this.appliances, bodyInstallation.appliances) || !i_2.a(this.rooms, bodyInstallation.rooms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Address address = this.address;
        // Expands to ((((nameHash*31 + addressHash)*31 + devicesHash)*31 + appliancesHash)*31 +
        // roomsHash), with name and address counting 0 when null.
        return this.rooms.hashCode() + ((this.appliances.hashCode() + ((this.devices.hashCode() + ((iHashCode + (address != null ? address.hashCode() : 0)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BodyInstallation(name=" + this.name + ", address=" + this.address + ", devices=" + this.devices + ", appliances=" + this.appliances + ", rooms=" + this.rooms + ")";
    }

    /**
     * Bits 1 and 2 choose between the argument and null. Bits 4, 8 and 16 choose between the
     * argument and z_2.s, so a missing list is never stored as null.
     */
    public BodyInstallation(int mask, String str, Address address, List list, List list2, List list3) {
        // No field is required, so this check never fails.
        if ((mask & 0) != 0) {
            b1_2.R(mask, 0, BodyInstallationSerializer.descriptor);
            throw null;
        }
        if ((mask & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((mask & 2) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        int devicesBit = mask & 4;
        List emptyList = z_2.s;
        if (devicesBit == 0) {
            this.devices = emptyList;
        } else {
            this.devices = list;
        }
        if ((mask & 8) == 0) {
            this.appliances = emptyList;
        } else {
            this.appliances = list2;
        }
        if ((mask & 16) == 0) {
            this.rooms = emptyList;
        } else {
            this.rooms = list3;
        }
    }

    public static final class BodyInstallationCompanion {
        public final cn.c_2<BodyInstallation> serializer() {
            return BodyInstallationSerializer.INSTANCE;
        }
    }
}
