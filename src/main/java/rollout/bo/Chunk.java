/*
 * Describes a named, versioned part holding two lists, artifacts and metadata, and serializes all
 * five fields as one structure. Elements 0 to 2 are strings, and elements 3 and 4 are lists
 * wrapped in an ArrayListSerializer around Artifact.Serializer and Metadata.MetadataSerializer.
 * Deserialization records each element it reads as a bit in a mask. The constructor builds the
 * object only when all five bits (0x1f) are set. equals and hashCode walk the fields in
 * declaration order.
 */
package rollout.bo;

import cn.KSerializer;
import cn.Serializable;

import en.SerialDescriptor;

import app.proto.io.CompositeDecoder;
import app.proto.io.CompositeEncoder;
import app.proto.io.Decoder;
import app.proto.io.Encoder;

import gn.ArrayListSerializer;
import gn.GeneratedSerializer;
import gn.PluginGeneratedSerialDescriptor;
import gn.StringSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import zj.Intrinsics;

@Serializable
public final class Chunk {

    public static final ChunkCompanion Companion = new ChunkCompanion();

    public final String part;
    public final String version;
    public final String name;
    public final List<Artifact> artifacts;
    public final List<Metadata> metadata;


    public static final class ChunkSerializer implements GeneratedSerializer {

        public static final ChunkSerializer instance;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance must exist before the descriptor, whose constructor receives it.
            instance = new ChunkSerializer();
            // The count of 5 must equal the number of addElement calls. Their order fixes the
            // indexes: part 0, version 1, name 2, artifacts 3, metadata 4.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.Chunk", instance, 5);
            serialDescriptor.addElement("part", false);
            serialDescriptor.addElement("version", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("artifacts", false);
            serialDescriptor.addElement("metadata", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Chunk value = (Chunk) obj;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // One StringSerializer reference serves the three string elements.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.P(serialDesc, 0, stringSerializer, value.part);
            output.P(serialDesc, 1, stringSerializer, value.version);
            output.P(serialDesc, 2, stringSerializer, value.name);
            // A new ArrayListSerializer wraps the element serializer on each call. The same
            // wrapping appears in d() and in deserialize, and all three must use the same element
            // serializer for each index.
            output.P(serialDesc, 3, new ArrayListSerializer(Artifact.Serializer.INSTANCE), value.artifacts);
            output.P(serialDesc, 4, new ArrayListSerializer(Metadata.MetadataSerializer.INSTANCE), value.metadata);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] d() {
            // Entries follow element index order 0 to 4; adding a field means adding an entry at
            // its index here as well.
            return new KSerializer[] {
                dn.a_2.c(StringSerializer.INSTANCE),
                dn.a_2.c(StringSerializer.INSTANCE),
                dn.a_2.c(StringSerializer.INSTANCE),
                dn.a_2.c(new ArrayListSerializer(Artifact.Serializer.INSTANCE)),
                dn.a_2.c(new ArrayListSerializer(Metadata.MetadataSerializer.INSTANCE))
            };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String name;
            List metadata;
            List artifacts;
            String version;
            String part;
            boolean flag = true;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.S();
            // Locals are declared in a different order from the indexes. Only the switch cases tie
            // each one to its element, and all start null.
            name = null;
            metadata = null;
            version = null;
            artifacts = null;
            part = null;
            int index = 0;
            // Each case ORs in its own bit (1, 2, 4, 8, 16). The loop stops when i0 returns -1,
            // and any index above 4 throws UnknownFieldException. A repeated index keeps the later
            // value.
            while (flag) {
                int readEnumValue = input.i0(serialDesc);
                switch (readEnumValue) {
                    case -1:
                        flag = false;
                        continue;
                    case 0:
                        part = (String)input.x(serialDesc, 0, StringSerializer.INSTANCE, part);
                        index |= 1;
                        continue;
                    case 1:
                        version = (String)input.x(serialDesc, 1, StringSerializer.INSTANCE, version);
                        index |= 2;
                        continue;
                    case 2:
                        name = (String)input.x(serialDesc, 2, StringSerializer.INSTANCE, name);
                        index |= 4;
                        continue;
                    case 3:
                        // The previous list is passed in as the last argument, and the returned
                        // list replaces it.
                        artifacts =(List) input.x(serialDesc, 3, new ArrayListSerializer(Artifact.Serializer.INSTANCE), artifacts);
                        index |= 8;
                        continue;
                    case 4:
                        metadata = (List)input.x(serialDesc, 4, new ArrayListSerializer(Metadata.MetadataSerializer.INSTANCE), metadata);
                        index |= 16;
                        continue;
                    default:
                        throw new UnknownFieldException(readEnumValue);
                }
            }
            
            input.endStructure(serialDesc);
            // With every element read, the mask is 1 + 2 + 4 + 8 + 16 = 31, which is what the
            // constructor requires.
            return new Chunk(index, (String) part, (String) version, (String) name, artifacts, (List) metadata);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void b() {

        }
        
    }

    
    public static final class ChunkCompanion {

        public final cn.KSerializer<Chunk> serializer() {
            return ChunkSerializer.instance;
        }
        
    }

    /**
     * All five bits must be set. For example, input without name gives 1 | 2 | 8 | 16 = 27, and 27
     * & 0x1f = 27 is not 31, so d0.b1_2.R receives the mask, 0x1f and the descriptor, and the
     * branch then throws.
     */
    public Chunk(int seen, String part, String version, String name, List<Artifact> artifacts, List<Metadata> metadata) {
        if (31 == (seen & 0x1f)) {
            this.part = (String)part;
            this.version = (String)version;
            this.name = (String)name;
            this.artifacts = (List<Artifact>)artifacts;
            this.metadata = (List<Metadata>)metadata;
        } else {
            d0.b1_2.R(seen, 0x1f, Chunk.ChunkSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Chunk)) {
            return false;
        }
        Chunk that = (Chunk) other;
        if (!Intrinsics.areEqual(this.part, (String)that.part)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, (String)that.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, (String)that.name)) {
            return false;
        }
        // The two lists are compared with Intrinsics.areEqual, the same way as the strings.
        if (!Intrinsics.areEqual(this.artifacts, that.artifacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, that.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String part = this.part;
        int partHash = part == null ? 0 : part.hashCode();
        String version = this.version;
        int versionHash = version == null ? 0 : version.hashCode();
        String name = this.name;
        int nameHash = name == null ? 0 : name.hashCode();
        List artifacts = this.artifacts;
        int artifactsHash = artifacts == null ? 0 : artifacts.hashCode();
        List metadata = this.metadata;
        // This is the usual 31-multiplier chain over part, version, name, artifacts and metadata,
        // with int overflow wrapping. With field hashes 1, 2, 3, 4 and 5, it gives
        // ((((1*31+2)*31+3)*31+4)*31+5) = 986115. Null fields contribute 0.
        return (artifactsHash + ((nameHash + ((versionHash + (partHash * 31)) * 31)) * 31)) * 31 + (metadata == null ? 0 : metadata.hashCode());
    }

    @Override
    public final String toString() {
        // The lists are printed with their own toString.
        return "Chunk(part=" + this.part + ", version=" + this.version + ", name=" + this.name + ", artifacts=" + this.artifacts + ", metadata=" + this.metadata + ")";
    }
}
