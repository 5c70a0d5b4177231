/*
 * Models one appliance with three nullable fields, id, name and type, and pairs it with a
 * serializer built the same way as Address's. ApplianceSerializer.c writes id, name and type at
 * indexes 0, 1 and 2. For type it calls ApplianceType.Companion.serializer(), which reads the
 * enum's lazily held serializer. ApplianceSerializer.e collects the indexes it sees into a mask
 * with bits 1, 2 and 4, and the mask constructor maps cleared bits to null. A second constructor
 * takes only a type plus a defaults mask and is what the no-argument constructor delegates to.
 * BodyInstallation's serializer reuses INSTANCE for each element of its appliances list.
 */
package app.model;

import cn.l_2;

import d0.b1_2;

import gn.d2_2;
import gn.j0_2;
import gn.r1_2;
import gn.s0_2;

import kotlinx.serialization.UnknownFieldException;

import zj.i_2;

@l_2
public final class Appliance {
    public static final ApplianceCompanion Companion = new ApplianceCompanion();
    public final Integer id;
    public final String name;
    public final ApplianceType type;

    public static final class ApplianceSerializer implements j0_2 {
        public static final ApplianceSerializer INSTANCE = new ApplianceSerializer();
        public static final r1_2 descriptor;

        static {
            // Names are added in index order id, name, type, and c, e and d rely on that order;
            // the 3 equals the number of names added.
            r1_2 serialDescriptor = new r1_2("com.meltevik.tyne.bo.Appliance", INSTANCE, 3);
            serialDescriptor.b("id", true);
            serialDescriptor.b("name", true);
            serialDescriptor.b("type", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final void c(fn.d_2 encoder, Object obj) {
            Appliance value = (Appliance) obj;
            i_2.f("encoder", encoder);
            i_2.f("value", value);
            r1_2 serialDescriptor = descriptor;
            fn.b_2 output = encoder.c(serialDescriptor);
            ApplianceCompanion applianceCompanion = Appliance.Companion;
            i_2.f("output", output);
            i_2.f("serialDesc", serialDescriptor);
            // Each field is written when output.z returns true or the field is non-null. A fresh
            // Appliance() therefore writes nothing when z returns false.
            if (output.z(serialDescriptor) || value.id != null) {
                output.P(serialDescriptor, 0, s0_2.a, value.id);
            }
            if (output.z(serialDescriptor) || value.name != null) {
                output.P(serialDescriptor, 1, d2_2.a, value.name);
            }
            if (output.z(serialDescriptor) || value.type != null) {
                output.P(serialDescriptor, 2, ApplianceType.Companion.serializer(), value.type);
            }
            output.b(serialDescriptor);
        }

        @Override
        public final cn.c_2<?>[] d() {
            // Entries follow index order: id uses s0_2.a, name uses d2_2.a, and type uses the enum
            // serializer, matching the serializers passed in c and e.
            return new cn.c_2[]{dn.a_2.c(s0_2.a), dn.a_2.c(d2_2.a), dn.a_2.c(ApplianceType.Companion.serializer())};
        }

        @Override
        public final Object e(fn.c_2 decoder) {
            i_2.f("decoder", decoder);
            r1_2 serialDescriptor = descriptor;
            fn.a_2 input = decoder.c_5(serialDescriptor);
            input.S();
            int index;
            boolean reading = true;
            Object applianceType = null;
            Object str = null;
            Object num = null;
            int seen = 0;
            while (reading) {
                // Any index beyond 2 throws UnknownFieldException. Otherwise the index's bit is
                // ORed into seen, so input with name and type gives seen = 2|4 = 6.
                index = input.i0(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    num = input.x(serialDescriptor, 0, s0_2.a, num);
                    seen |= 1;
                } else if (index == 1) {
                    str = input.x(serialDescriptor, 1, d2_2.a, str);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    applianceType = input.x(serialDescriptor, 2, ApplianceType.Companion.serializer(), applianceType);
                    seen |= 4;
                }
            }
            input.b(serialDescriptor);
            // With seen 6, id stays null while name and type take the decoded values.
            return new Appliance(seen, (Integer) num, (String) str, (ApplianceType) applianceType);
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
     * Bits 1, 2 and 4 guard id, name and type respectively. An unset bit stores null whatever the
     * argument holds.
     */
    public Appliance(int mask, Integer num, String str, ApplianceType applianceType) {
        // No field is required, so this check never fails.
        if ((mask & 0) != 0) {
            b1_2.R(mask, 0, ApplianceSerializer.descriptor);
            throw null;
        }
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = num;
        }
        if ((mask & 2) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((mask & 4) == 0) {
            this.type = null;
        } else {
            this.type = applianceType;
        }
    }

    /**
     * Bit 4 of defaultsMask forces type to null regardless of the argument, and id and name are
     * set to null in this constructor. For example, (Oven, 0) keeps Oven, while (Oven, 4) drops
     * it.
     */
    public Appliance(ApplianceType applianceType, int defaultsMask) {
        ApplianceType resolvedType = (defaultsMask & 4) != 0 ? null : applianceType;
        this.id = null;
        this.name = null;
        this.type = resolvedType;
    }

    public Appliance() {
        // 7 sets bit 4, so all three fields end null, the same object a decode with seen 0 yields.
        this(null, 7);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Appliance)) {
            return false;
        }
        Appliance appliance = (Appliance) other;
        if (!i_2.a(this.id, appliance.id)) {
            return false;
        }
        if (!i_2.a(this.name, appliance.name)) {
            return false;
        }
        // type is an enum, so reference comparison decides equality, and two null types also
        // compare equal.
        return this.type == appliance.type;
    }

    @Override
    public final int hashCode() {
        Integer num = this.id;
        // Fields combine as (idHash*31 + nameHash)*31 + typeHash, with each null contributing 0.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.name;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        ApplianceType applianceType = this.type;
        return iHashCode2 + (applianceType != null ? applianceType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Appliance(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ")";
    }

    public static final class ApplianceCompanion {
        public final cn.c_2<Appliance> serializer() {
            return ApplianceSerializer.INSTANCE;
        }
    }
}
