/*
 * Selectable list item with a name, an icon and a mutable selection flag, plus a hand-written
 * serializer that writes and reads those three fields by index. Kotlin callers get the serializer
 * through the static serializer method or the companion, and decoding ends in the constructor that
 * takes a bit mask of the fields seen. Both constructors also set up a lazily resolved Android
 * Context from Koin, which is used neither in equality nor in serialization.
 */
package model;

import android.content.Context;

import app.proto.io.FieldReader;
import app.proto.io.FieldWriter;
import app.proto.io.ValueReader;
import app.proto.io.ValueWriter;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import org.koin.core.Koin;

import descriptor.TypeDescriptor;


import kotlin.jvm.functions.Function0;

import generated.BooleanFieldSerializer;
import generated.GeneratedDescriptor;
import generated.ModelSerializer;
import generated.StringFieldSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import serializer.SerializableClass;
import serializer.Serializer;

import validation.FieldValidation;

@SerializableClass
public final class ProtectedItemModel implements KoinComponent {
    /**
     * Single companion instance; its serializer method always returns the same serializer object.
     */
    public static final Companion Companion = new Companion();

    /** Companion.serializer() for the Kotlin callers, which call it on the class. */
    public static Serializer<ProtectedItemModel> serializer() {
        return Companion.serializer();
    }
    public final String icon;
    /**
     * Only mutable field, so it can change after the item is placed in a hashed collection and
     * alter its hash.
     */
    public boolean isSelected;
    public final String name;

    /**
     * Resolved from Koin on first access, using a lock so concurrent first reads resolve only
     * once.
     */
    public final Lazy<Object> contextLazy;

    public static final class Companion {
        public final Serializer<ProtectedItemModel> serializer() {
            return ProtectedItemSerializer.INSTANCE;
        }
    }

    public ProtectedItemModel(String str, String str2, boolean z) {
        this.name = str;
        this.icon = str2;
        this.isSelected = z;
        this.contextLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinContextProvider(this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtectedItemModel)) {
            return false;
        }
        ProtectedItemModel protectedItemModel = (ProtectedItemModel) obj;
        // Equality uses only name, icon and isSelected; the lazy context is left out.
        return Intrinsics.areEqual(this.name, protectedItemModel.name) && Intrinsics.areEqual(this.icon, protectedItemModel.icon) && this.isSelected == protectedItemModel.isSelected;
    }

    @Override // component.KoinComponent
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on name and icon without null guards, so both must be non-null when
        // hashing.
        int hashCode = ((this.name.hashCode() * 31) + this.icon.hashCode()) * 31;
        boolean z = this.isSelected;
        // Maps the flag to 1 or 0; the extra branch cannot change the result.
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        boolean z = this.isSelected;
        String str = this.icon;
        StringBuilder sb = new StringBuilder("ProtectedItemModel(name=");
        sb.append(this.name);
        sb.append(", icon=");
        sb.append(str);
        sb.append(", isSelected=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Writes name, icon and isSelected as elements 0, 1 and 2, and reads them back in any order by
     * index.
     */
    public static final class ProtectedItemSerializer implements ModelSerializer {
        public static final ProtectedItemSerializer INSTANCE = new ProtectedItemSerializer();
        public static final GeneratedDescriptor descriptor;

        static {
            // Three elements are declared, and the indices used below must match the order of the
            // addElement calls.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.meltevik.pilot.afdd.viewmodel.item.ProtectedItemModel", INSTANCE, 3);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("icon", false);
            // Flagged true, the one element the reader may omit, since the constructor falls back
            // to false when it is missing.
            generatedDescriptor.addElement("isSelected", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public TypeDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void typeParametersSerializers() {
        }

        @Override
        public void serialize(ValueWriter encoder, Object obj) {
            ProtectedItemModel value = (ProtectedItemModel) obj;
            Intrinsics.checkNotNullParameter("encoder", encoder);
            Intrinsics.checkNotNullParameter("value", value);
            GeneratedDescriptor desc = descriptor;
            FieldWriter beginStructure = encoder.openNested(desc);
            beginStructure.writeString(desc, 0, value.name);
            beginStructure.writeString(desc, 1, value.icon);
            // A false flag is written only when hasField asks for it, so by default the default
            // value is left out of the output.
            if (beginStructure.hasField(desc) || value.isSelected) {
                beginStructure.writeBoolean(desc, 2, value.isSelected);
            }
            // Called after the last field, the same way deserialize does once the loop ends.
            beginStructure.skipField(desc);
        }

        @Override
        public Object deserialize(ValueReader decoder) {
            String str;
            String str2;
            boolean z;
            int i;
            Intrinsics.checkNotNullParameter("decoder", decoder);
            GeneratedDescriptor desc = descriptor;
            FieldReader beginStructure = decoder.getNestedReader(desc);
            // The reader is reset before reading starts, and the seen mask i2 begins at 0.
            beginStructure.reset();
            int i2 = 0;
            boolean z2 = true;
            String str3 = null;
            boolean z3 = false;
            String str4 = null;
            while (true) {
                if (!z2) {
                    str = str3;
                    str2 = str4;
                    z = z3;
                    i = i2;
                    break;
                }
                // Returns the next element index; -1 means no elements are left.
                int indexID = beginStructure.readEnumValue(desc);
                if (indexID != -1) {
                    if (indexID != 0) {
                        if (indexID != 1) {
                            if (indexID != 2) {
                                // An index outside 0 to 2 stops decoding with an exception instead
                                // of being skipped.
                                throw new UnknownFieldException(indexID);
                            }
                            z3 = beginStructure.readBoolean(desc, 2);
                            // Bits 1, 2 and 4 record that name, icon and isSelected were read,
                            // whatever order they came in.
                            i2 |= 4;
                        } else {
                            str4 = beginStructure.readString(desc, 1);
                            i2 |= 2;
                        }
                    } else {
                        str3 = beginStructure.readString(desc, 0);
                        i2 |= 1;
                    }
                } else {
                    // Leaves the loop on the next check, which copies the collected values into
                    // the locals used below.
                    z2 = false;
                }
            }
            beginStructure.skipField(desc);
            // The seen mask goes to the checking constructor, which decides if required fields are
            // missing.
            return new ProtectedItemModel(i, str, str2, z);
        }

        @Override
        public Serializer<?>[] childSerializers() {
            StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
            // Order matches element indices: two string serializers for name and icon, then the
            // boolean for isSelected.
            return new Serializer[]{stringSerializer, stringSerializer, BooleanFieldSerializer.INSTANCE};
        }
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public ProtectedItemModel(int seen, String str, String str2, boolean z) {
        // Name and icon are required: mask 5 (name and isSelected) gives 5 & 3 = 1, not 3, so
        // decoding fails as missing fields.
        if (3 != (seen & 3)) {
            FieldValidation.throwMissingFields(seen, 3, ProtectedItemSerializer.descriptor);
            throw null;
        }
        this.name = str;
        this.icon = str2;
        // When bit 4 is clear, the decoded flag is ignored and false is used.
        if ((seen & 4) == 0) {
            this.isSelected = false;
        } else {
            this.isSelected = z;
        }
        // Same lazy Koin Context lookup as the other constructor, done by the standalone
        // KoinContextLookup class.
        this.contextLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinContextLookup(this));
    }

    /**
     * Resolves the Context for the direct constructor from the component's own scope when it has
     * one, otherwise from the root scope.
     */
    public static final class KoinContextProvider extends Lambda implements Function0 {
        public final KoinComponent $this_inject;

        public KoinContextProvider(KoinComponent koinComponent) {
            super(0);
            this.$this_inject = koinComponent;
        }

        @Override // functions.Function0
        public final Object invoke() {
            KoinComponent koinComponent = this.$this_inject;
            return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        }
    }
}
