/*
 * Wraps a single Polling value and serializes it as a one-element structure. That element is
 * written and read by Polling.PollingSerializer.instance, so the nested Polling shape is decided
 * by Polling's serializer. Deserialization sets bit 0 when polling is read. The constructor builds
 * the object only when that bit is set. equals and hashCode look at polling alone.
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

import kotlinx.serialization.UnknownFieldException;

import zj.Intrinsics;

@Serializable
public final class Config {

    public static final ConfigCompanion Companion = new ConfigCompanion();

    public final Polling polling;

    public static final class ConfigSerializer implements GeneratedSerializer {

        public static final ConfigSerializer instance;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance is assigned first, because the descriptor constructor below receives
            // it.
            instance = new ConfigSerializer();
            // One element, polling, at index 0.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.Config", instance, 1);
            serialDescriptor.addElement("polling", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Config value = (Config) obj;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Element 0 is handed to Polling's own serializer instance, so changing Polling's
            // fields changes what is written inside this element.
            output.P(serialDesc, 0, Polling.PollingSerializer.instance, value.polling);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] d() {
            // Single entry for element 0, using the same Polling serializer as serialize and
            // deserialize.
            return new KSerializer[] {
                dn.a_2.c(Polling.PollingSerializer.instance)
            };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Polling polling;
            boolean flag = true;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.S();
            polling = null;
            int index = 0;
            // Only index 0 is accepted; -1 ends the loop and any other index throws
            // UnknownFieldException. A repeated polling element keeps the later value.
            while (flag) {
                int readEnumValue = input.i0(serialDesc);
                switch (readEnumValue) {
                    case -1:
                        flag = false;
                        continue;
                    case 0:
                        // The previous value goes in as the last argument, and the returned
                        // Polling replaces it.
                        polling = (Polling) input.x(serialDesc, 0, Polling.PollingSerializer.instance, polling);
                        index |= 1;
                        continue;
                    default:
                        throw new UnknownFieldException(readEnumValue);
                }
            }
            
            input.endStructure(serialDesc);
            // The mask is 1 if polling was read and 0 otherwise; the constructor rejects 0.
            return new Config(index, polling);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void b() {

        }
        
    }

    public static final class ConfigCompanion {

        public final cn.KSerializer<Config> serializer() {
            return ConfigSerializer.instance;
        }
        
    }

    /**
     * seen = 1 stores polling. seen = 0 passes the mask, the required mask 1 and the descriptor to
     * d0.b1_2.R, and the branch then throws, so no Config is built without the element.
     */
    public Config(int seen, Polling polling) {
        if (1 == (seen & 1)) {
            this.polling = (Polling)polling;
        } else {
            d0.b1_2.R(seen, 1, Config.ConfigSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Config)) {
            return false;
        }
        Config that = (Config) other;
        // Delegates to the Polling comparison, so two Configs are equal when their Polling values
        // are.
        if (!Intrinsics.areEqual(this.polling, (Polling)that.polling)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Polling polling = this.polling;
        // A null polling hashes to 0; otherwise Polling's own hash is used unchanged.
        return polling == null ? 0 : polling.hashCode();
    }

    @Override
    public final String toString() {
        return "Config(polling=" + this.polling + ")";
    }
}
