/*
 * Holds five strings, an Integer count and a list of Operation values, and carries a nested
 * serializer singleton that writes and reads all seven as elements 0 to 6 of one structure.
 * Encoding writes them in index order. Decoding accepts indices in any order, records each in a
 * seven-bit mask, and passes the mask to the bitmask constructor, which fails unless every bit is
 * set. The plain constructor skips that check, and both serializer() methods return the same
 * singleton.
 */
package rollout.bo;

import d0.b1_2;

import gn.d2_2;
import gn.r1_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@cn.l_2
public final class PackageUpdate {
    public static final Companion Companion = new Companion();

    /** Companion.serializer() for the Kotlin callers, which call it on the class. */
    public static cn.c_2<PackageUpdate> serializer() {
        return Companion.serializer();
    }
    /**
     * Field declaration order differs from the serialized order. The descriptor fixes the element
     * indices, with productType at 0 and operations at 6.
     */
    public final String description;
    public final List<Operation> operations;
    public final String productType;
    public final String name;
    public final String version;
    public final String variant;
    public final Integer totalUpgrades;
    
    // Used by the generated serializer; seen is the bitmask of decoded fields, all seven are required
    public PackageUpdate(int seen, String productType, String name, String version, String variant, String description, Integer totalUpgrades, List operations) {
        // 127 is the seven low bits, one per field: productType 1, name 2, version 4, variant 8,
        // description 16, totalUpgrades 32, operations 64. If totalUpgrades never arrived, seen is
        // 95, and 95 & 127 gives 95, not 127, so construction fails. Any higher bits are masked
        // off.
        if (127 != (seen & 127)) {
            b1_2.R(seen, 127, PackageUpdateSerializer.descriptor);
            // throw null raises a NullPointerException, so an incomplete mask never yields an
            // instance.
            throw null;
        } else {
            this.productType = productType;
            this.name = name;
            this.version = version;
            this.variant = variant;
            this.description = description;
            this.totalUpgrades = totalUpgrades;
            this.operations = (List<Operation>) operations;
        }
    }
    
    /**
     * Builds an instance directly, with no mask check and no null checks. The operations reference
     * is stored under an unchecked cast to List<Operation>.
     */
    public PackageUpdate(String productType, String name, String version, String variant, String description, Integer totalUpgrades, List<? extends Operation> operations) {
        this.productType = productType;
        this.name = name;
        this.version = version;
        this.variant = variant;
        this.description = description;
        this.totalUpgrades = totalUpgrades;
        this.operations = (List<Operation>) operations;
    }
    
    public static final class PackageUpdateSerializer implements gn.j0_2 {
        
        @Override
        public void b() {
        }
        
        public static final PackageUpdateSerializer INSTANCE = new PackageUpdateSerializer();
        
        public static final r1_2 descriptor;
        
        static {
            // The count of 7 matches the seven b calls below, which are registered in the same
            // order as the indices 0 to 6 used by c and e.
            r1_2 serialDescriptor = new r1_2("com.meltevik.rollout.bo.PackageUpdate", INSTANCE, 7);
            serialDescriptor.b("productType", false);
            serialDescriptor.b("name", false);
            serialDescriptor.b("version", false);
            serialDescriptor.b("variant", false);
            serialDescriptor.b("description", false);
            serialDescriptor.b("totalUpgrades", false);
            serialDescriptor.b("operations", false);
            descriptor = serialDescriptor;
        }
        
        @Override
        public cn.c_2[] d() {
            d2_2 it = d2_2.a;
            // Positions 0 to 4 wrap d2_2.a, position 5 wraps gn.s0_2.a, and position 6 is a gn.e_2
            // around the Operation serializer. This array must stay in step with the descriptor
            // indices.
            return new cn.c_2[] {dn.a_2.c(it), dn.a_2.c(it), dn.a_2.c(it), dn.a_2.c(it), dn.a_2.c(it), dn.a_2.c(gn.s0_2.a), new gn.e_2<>(Operation.Companion.serializer())};
        }
        
        @Override
        public void c(fn.d_2 encoder, Object obj) {
            PackageUpdate value = (PackageUpdate) obj;

            r1_2 descriptor = PackageUpdateSerializer.descriptor;
            fn.b_2 st = encoder.c(descriptor);
            PackageUpdate self = value;
            fn.b_2 output = st;
            final PackageUpdate.Companion Companion = PackageUpdate.Companion;

            output.P(descriptor, 0, d2_2.a, self.productType);
            output.P(descriptor, 1, d2_2.a, self.name);
            output.P(descriptor, 2, d2_2.a, self.version);
            output.P(descriptor, 3, d2_2.a, self.variant);
            output.P(descriptor, 4, d2_2.a, self.description);
            output.P(descriptor, 5, gn.s0_2.a, self.totalUpgrades);
            // operations goes through U rather than P here, and e reads it with y rather than x,
            // so the two methods must change together.
            output.U(descriptor, 6, new gn.e_2<>(Operation.Companion.serializer()), self.operations);

            output.b(descriptor);
        }
        
        @Override
        public Object e(fn.c_2 decoder) {
            r1_2 descriptor = PackageUpdateSerializer.descriptor;
            fn.a_2 input = decoder.c_5(descriptor);
            input.S();

            int num = 0;
            // index serves only as the loop flag: it starts at 1 and drops to 0 when the decoder
            // reports -1.
            int index = 1;
            Object productType = null;
            Object name = null;
            Object version = null;
            Object variant = null;
            Object description = null;
            Object totalUpgrades = null;
            Object operations = null;
            while (index != 0) {
                int readElementIndex = input.i0(descriptor);
                switch (readElementIndex) {
                    case -1 -> index = 0;
                    case 0 -> {
                        d2_2 stringSerializer = d2_2.a;
                        productType = input.x(descriptor, 0, stringSerializer, productType);
                        num |= 1;
                    }
                    case 1 -> {
                        d2_2 stringSerializer = d2_2.a;
                        name = input.x(descriptor, 1, stringSerializer, name);
                        num |= 2;
                    }
                    case 2 -> {
                        d2_2 stringSerializer = d2_2.a;
                        version = input.x(descriptor, 2, stringSerializer, version);
                        num |= 4;
                    }
                    case 3 -> {
                        d2_2 stringSerializer = d2_2.a;
                        variant = input.x(descriptor, 3, stringSerializer, variant);
                        num |= 8;
                    }
                    case 4 -> {
                        d2_2 stringSerializer = d2_2.a;
                        description = input.x(descriptor, 4, stringSerializer, description);
                        num |= 16;
                    }
                    case 5 -> {
                        gn.s0_2 intSerializer = gn.s0_2.a;
                        totalUpgrades = input.x(descriptor, 5, intSerializer, totalUpgrades);
                        num |= 32;
                    }
                    case 6 -> {
                        operations = input.y(descriptor, 6, new gn.e_2<>(Operation.Companion.serializer()), operations);
                        num |= 64;
                    }
                    // Any index other than -1 and 0 to 6 throws UnknownFieldException with that
                    // index.
                    default -> throw new UnknownFieldException(readElementIndex);
                }
            }

            input.b(descriptor);
            // A repeated index sets the same bit again, so num records which fields appeared, not
            // how often. The constructor then checks num against 127.
            return new PackageUpdate(num, (String) productType, (String) name, (String) version, (String) variant, (String) description, (Integer) totalUpgrades, (List) operations);
        }
        
        @Override
        public en.e_2 a() {
            return descriptor;
        }
    }
    
    public static final class Companion {
        
        public cn.c_2<PackageUpdate> serializer() {
            return PackageUpdateSerializer.INSTANCE;
        }
    }
    
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof PackageUpdate) {
            PackageUpdate packageUpdate = (PackageUpdate) other;
            // After the identity check, all seven fields are compared pairwise through zj.i_2.a.
            // Other types and null give false.
            if (zj.i_2.a(this.productType, packageUpdate.productType) && zj.i_2.a(this.name, packageUpdate.name) && zj.i_2.a(this.version, packageUpdate.version) && zj.i_2.a(this.variant, packageUpdate.variant) && zj.i_2.a(this.description, packageUpdate.description) && zj.i_2.a(this.totalUpgrades, packageUpdate.totalUpgrades) && zj.i_2.a(this.operations, packageUpdate.operations))
                return true;
            return false;
        }
        return false;
    }
    
    public int hashCode() {
        // Folds the fields in descriptor order with factor 31, counting null as 0 for every field
        // except operations, which must be non-null here. With all six nullable fields null and an
        // empty operations list, every term is 0 except the empty list's hash of 1, so the result
        // is 1.
        return (((((((this.productType == null ? 0 : this.productType.hashCode()) * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + (this.version == null ? 0 : this.version.hashCode())) * 31 + (this.variant == null ? 0 : this.variant.hashCode())) * 31 + (this.description == null ? 0 : this.description.hashCode())) * 31 + (this.totalUpgrades == null ? 0 : this.totalUpgrades.hashCode())) * 31 + this.operations.hashCode());
    }
    
    public String toString() {
        // Null fields print as the text null, for example description=null.
        return "PackageUpdate(productType=" + this.productType + ", name=" + this.name + ", version=" + this.version + ", variant=" + this.variant + ", description=" + this.description + ", totalUpgrades=" + this.totalUpgrades + ", operations=" + this.operations + ")";
    }
}
