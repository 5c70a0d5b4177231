/*
 * Models a postal-style address as two nullable strings, city and country, together with the
 * serializer that writes and reads it. AddressSerializer.c writes each field under its descriptor
 * index. AddressSerializer.e reads indexes until -1 and records which ones appeared in a bit mask.
 * The mask constructor turns that mask back into fields and leaves unseen ones null. The static
 * descriptor is built once in AddressSerializer's static block and is shared by c, e, a and the
 * mask constructor, and Companion.serializer hands out the single INSTANCE.
 */
package app.model;

import cn.l_2;

import d0.b1_2;

import gn.d2_2;
import gn.j0_2;
import gn.r1_2;

import kotlinx.serialization.UnknownFieldException;

import zj.i_2;

@l_2
public final class Address {
    public static final AddressCompanion Companion = new AddressCompanion();

    public final String city;

    public final String country;

    public static final class AddressSerializer implements j0_2 {

        /**
         * One shared instance: Companion.serializer returns it, and BodyInstallation's serializer
         * reuses it for its address field.
         */
        public static final AddressSerializer INSTANCE = new AddressSerializer();
        public static final r1_2 descriptor;

        static {
            // Names are added in the order city, country, which must stay in step with indexes 0
            // and 1 used in c and e. The 2 equals the number of names added below.
            r1_2 serialDescriptor = new r1_2("com.meltevik.tyne.bo.Address", INSTANCE, 2);
            serialDescriptor.b("city", true);
            serialDescriptor.b("country", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final void c(fn.d_2 encoder, Object obj) {
            Address value = (Address) obj;
            i_2.f("encoder", encoder);
            i_2.f("value", value);
            r1_2 serialDescriptor = descriptor;
            fn.b_2 output = encoder.c(serialDescriptor);
            AddressCompanion addressCompanion = Address.Companion;
            i_2.f("output", output);
            i_2.f("serialDesc", serialDescriptor);
            // A field is written when output.z on the descriptor returns true or the field is
            // non-null, so when z returns false a null city is left out of the output entirely.
            if (output.z(serialDescriptor) || value.city != null) {
                output.P(serialDescriptor, 0, d2_2.a, value.city);
            }
            if (output.z(serialDescriptor) || value.country != null) {
                output.P(serialDescriptor, 1, d2_2.a, value.country);
            }
            output.b(serialDescriptor);
        }

        @Override
        public final cn.c_2<?>[] d() {
            // One entry per element in index order: position 0 serves city and position 1 serves
            // country.
            return new cn.c_2[]{dn.a_2.c(d2_2.a), dn.a_2.c(d2_2.a)};
        }

        @Override
        public final Object e(fn.c_2 decoder) {
            i_2.f("decoder", decoder);
            r1_2 serialDescriptor = descriptor;
            fn.a_2 input = decoder.c_5(serialDescriptor);
            input.S();
            int index;
            boolean reading = true;
            Object str = null;
            Object str2 = null;
            int seen = 0;
            while (reading) {
                // i0 yields the next element index, and -1 ends the loop. Any index other than 0
                // or 1 throws UnknownFieldException. A repeated index passes its previous value
                // back into x and just sets its bit again.
                index = input.i0(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    str = input.x(serialDescriptor, 0, d2_2.a, str);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    str2 = input.x(serialDescriptor, 1, d2_2.a, str2);
                    seen |= 2;
                }
            }
            input.b(serialDescriptor);
            // The seen mask tells the constructor which fields arrived. For input carrying only
            // country, seen is 2, so city becomes null and country takes str2.
            return new Address(seen, (String) str, (String) str2);
        }

        @Override
        public final en.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b() {
        }
    }

    public Address() {
        this.city = null;
        this.country = null;
    }

    /**
     * Bit 1 selects city and bit 2 selects country. A cleared bit yields null even when a non-null
     * argument is passed, so mask 0 builds the same value as Address().
     */
    public Address(int mask, String str, String str2) {
        // No field is required, so this check never fails.
        if ((mask & 0) != 0) {
            b1_2.R(mask, 0, AddressSerializer.descriptor);
            throw null;
        }
        if ((mask & 1) == 0) {
            this.city = null;
        } else {
            this.city = str;
        }
        if ((mask & 2) == 0) {
            this.country = null;
        } else {
            this.country = str2;
        }
    }

    @Override
    public final String toString() {
        return androidx.activity.f_2.b(new StringBuilder("Address(city=").append(city).append(", country="), country, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Address)) {
            return false;
        }
        Address address = (Address) other;
        if (!i_2.a(this.city, address.city)) {
            return false;
        }
        if (!i_2.a(this.country, address.country)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.city;
        // Nulls count as 0, so an address with city null hashes to country's hash alone. It uses
        // the same two fields as equals, which keeps the two consistent.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.country;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public static final class AddressCompanion {
        public final cn.c_2<Address> serializer() {
            return AddressSerializer.INSTANCE;
        }
    }
}
