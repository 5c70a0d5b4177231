/*
 * Carries one sleep value as a string and serializes it as a one-element structure through
 * StringSerializer. Deserialization sets bit 0 when sleep is read. The constructor builds the
 * object only when that bit is set. The value is kept as the text that was read, with no parsing
 * or range check here. Config places an instance of this class as its element 0.
 */
package rollout.bo;

import cn.KSerializer;
import cn.Serializable;

import en.SerialDescriptor;

import app.proto.io.CompositeDecoder;
import app.proto.io.CompositeEncoder;
import app.proto.io.Decoder;
import app.proto.io.Encoder;

import gn.GeneratedSerializer;
import gn.PluginGeneratedSerialDescriptor;
import gn.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import zj.Intrinsics;

@Serializable
public final class Polling {

    public static final PollingCompanion Companion = new PollingCompanion();

    /**
     * Stored exactly as decoded; any interpretation of this string is left to the code that reads
     * it.
     */
    public final String sleep;

    public static final class PollingSerializer implements GeneratedSerializer {

        public static final PollingSerializer instance;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance is created before the descriptor, because the descriptor constructor
            // receives it.
            instance = new PollingSerializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.Polling", instance, 1);
            // The only element, at index 0.
            serialDescriptor.addElement("sleep", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Polling value = (Polling) obj;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Index 0 with StringSerializer must match case 0 in deserialize for a round trip.
            output.P(serialDesc, 0, StringSerializer.INSTANCE, value.sleep);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] d() {
            // Single entry for element 0.
            return new KSerializer[] {
                dn.a_2.c(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String sleep;
            boolean flag = true;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.S();
            sleep = null;
            int index = 0;
            // -1 ends the loop, 0 stores sleep and sets bit 0, and anything else throws
            // UnknownFieldException. A repeated sleep element keeps the later value.
            while (flag) {
                int readEnumValue = input.i0(serialDesc);
                switch (readEnumValue) {
                    case -1:
                        flag = false;
                        continue;
                    case 0:
                        // The previous value is passed in, and the returned value replaces it.
                        sleep = (String)input.x(serialDesc, 0, StringSerializer.INSTANCE, sleep);
                        index |= 1;
                        continue;
                    default:
                        throw new UnknownFieldException(readEnumValue);
                }
            }
            
            input.endStructure(serialDesc);
            // The mask is 1 when sleep was read, and 0 for an empty structure, which the
            // constructor rejects.
            return new Polling(index, sleep);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void b() {

        }
        
    }

    public static final class PollingCompanion {

        public final cn.KSerializer<Polling> serializer() {
            return PollingSerializer.instance;
        }
        
    }

    /**
     * seen = 1 stores sleep. seen = 0 goes to d0.b1_2.R with the mask, the required mask 1 and the
     * descriptor, and the branch then throws. A null sleep is not rejected here.
     */
    public Polling(int seen, String sleep) {
        if (1 == (seen & 1)) {
            this.sleep = sleep;
        } else {
            d0.b1_2.R(seen, 1, Polling.PollingSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final String toString() {
        // The text is built from the prefix, the sleep value and the closing parenthesis through
        // androidx.activity.f_2.b.
        return androidx.activity.f_2.b(new StringBuilder("Polling(sleep="), this.sleep, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Polling)) {
            return false;
        }
        Polling that = (Polling) other;
        if (!Intrinsics.areEqual(this.sleep, that.sleep)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String sleep = this.sleep;
        // A null sleep hashes to 0, in line with equals treating two nulls as equal.
        if (sleep == null) {
            return 0;
        }
        return sleep.hashCode();
    }
    
}
