// Stands in for kotlinx.serialization.descriptors.SerialDescriptor under the name the app's
// hand-written serializers use; every descriptor they build is one (see gn.PluginGeneratedSerialDescriptor).
package buffer;

public interface RawBuffer extends kotlinx.serialization.descriptors.SerialDescriptor {
}
