// Stands in for kotlinx.serialization.descriptors.SerialDescriptor in the app.proto.io reader and
// writer interfaces (the descriptor their field calls take).
package observer;

public interface GatewayItemsObserver extends kotlinx.serialization.descriptors.SerialDescriptor {
}
