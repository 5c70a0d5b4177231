/*
 * Wraps a single href string and converts it to and from a serial form with one element.
 * DownloadSerializer, reached through Companion.serializer(), writes href as a nullable object
 * element and reads it back, recording in bit 1 whether the element appeared. The seen0
 * constructor throws when href is missing from the input, but it keeps a present null value.
 * hashCode maps a null href to 0.
 */
package rollout.bo;

import app.common.SerializationExceptions;
import app.lang.Equality;
import app.proto.SerialModel;
import app.proto.ValueSerializer;
import app.proto.builtins.Serializers;
import app.proto.descriptors.TypeDescriptor;
import app.proto.internal.ClassDescriptor;
import app.proto.internal.ClassSerializer;
import app.proto.internal.TextSerializer;
import app.proto.io.FieldReader;
import app.proto.io.FieldWriter;
import app.proto.io.ValueReader;
import app.proto.io.ValueWriter;
import app.text.StringBuilders;

import kotlinx.serialization.UnknownFieldException;

@SerialModel
public final class Download {

    /**
     * The single holder whose serializer() method returns the shared DownloadSerializer.
     */
    public static final DownloadCompanion Companion = new DownloadCompanion();

    public final String href;

    public static final class DownloadCompanion {

        public final ValueSerializer<Download> serializer() {
            return DownloadSerializer.INSTANCE;
        }
    }

    public static final class DownloadSerializer implements ClassSerializer {

        /**
         * Created first in the static block, because the descriptor below is built with a
         * reference to it.
         */
        public static final DownloadSerializer INSTANCE;

        public static final ClassDescriptor descriptor;

        static {
            DownloadSerializer downloadSerializer = new DownloadSerializer();
            INSTANCE = downloadSerializer;
            ClassDescriptor pluginGeneratedSerialDescriptor = new ClassDescriptor("com.meltevik.rollout.bo.Download", downloadSerializer, 1);
            // Index 0 is the only element; the false flag matches the constructor, which requires
            // it.
            pluginGeneratedSerialDescriptor.addElement("href", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(ValueWriter encoder, Object value) {
            Download download = (Download) value;
            ClassDescriptor generatedSerialDescriptor = descriptor;
            FieldWriter output = encoder.openNested(generatedSerialDescriptor);
            // Written through writeObject with the plain text serializer, even though
            // childSerializers reports the element as nullable.
            output.writeObject(generatedSerialDescriptor, 0, TextSerializer.INSTANCE, download.href);
            output.skipField(generatedSerialDescriptor);
        }

        @Override
        public final ValueSerializer<?>[] childSerializers() {
            // Single nullable string slot, which matches the null-tolerant hashCode.
            return new ValueSerializer[]{Serializers.nullable(TextSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(ValueReader decoder) {
            ClassDescriptor generatedSerialDescriptor = descriptor;
            FieldReader input = decoder.getNestedReader(generatedSerialDescriptor);
            input.reset();
            boolean loop = true;
            // Bit 1 is set once href has been read.
            int i = 0;
            String str = null;
            while (loop) {
                // Returns 0 for href or -1 at the end; any other index throws below.
                int i2 = input.readEnumValue(generatedSerialDescriptor);
                if (i2 == -1) {
                    loop = false;
                } else if (i2 != 0) {
                    throw new UnknownFieldException(i2);
                } else {
                    str = (String) input.readObject(generatedSerialDescriptor, 0, TextSerializer.INSTANCE, str);
                    i |= 1;
                }
            }
            input.skipField(generatedSerialDescriptor);
            // Example: an empty object gives i = 0, so the constructor throws; {"href": null}
            // gives i = 1 and an href of null.
            return new Download(i, str);
        }

        @Override
        public final TypeDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void prepare() {
        }
    }

    // Used by the serializer; each bit of seen0 marks a field that was read.
    public Download(int seen0, String str) {
        // Only the presence bit is checked; the value itself may be null.
        if (1 != (seen0 & 1)) {
            SerializationExceptions.throwMissingFieldException(seen0, 1, DownloadSerializer.descriptor);
        }
        this.href = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false when other is null.
        return (other instanceof Download) && Equality.areEqual(this.href, ((Download) other).href);
    }

    @Override
    public final int hashCode() {
        // A null href hashes to 0 instead of being dereferenced.
        String str = this.href;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form Download(href=…).
        return StringBuilders.appendAndBuild(new StringBuilder("Download(href="), this.href, ")");
    }
}
