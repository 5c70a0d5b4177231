/*
 * Performs one write to the rx characteristic on behalf of GattClient.writeCharacteristic. It
 * first checks that rx supports the requested write type. It then queues the callback under the
 * token's subscriber key and only after that starts the write, so a write result arriving on
 * another thread finds its callback. If the write does not start, the callback is removed again.
 * The class is a SuspendLambda with no suspension points. create and invoke let it run as a
 * coroutine body, but writeCharacteristic calls invokeSuspend directly.
 */
package ble.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

import androidx.compose.ui.platform.g3_2;

import bluetooth.gatt.GattCallback;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import util.Flags;

import zj.i_2;

@DebugMetadata(c = "com.meltevik.ble.device.Device$writeCharacteristic$2", f = "Device.kt", l = {}, m = "invokeSuspend")
public final class WriteCharacteristicAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ GattClient $client;
    public final /* synthetic */ GattCallback $callback;
    public final /* synthetic */ byte[] $value;
    public final /* synthetic */ String $token;
    public final /* synthetic */ int $writeType;

    // The continuation is null when the action is built from writeCharacteristic.
    public WriteCharacteristicAction(int writeType, GattClient client, String token, GattCallback callback, byte[] value, Continuation<? super WriteCharacteristicAction> continuation) {
        super(2, (Continuation) continuation);
        this.$writeType = writeType;
        this.$client = client;
        this.$token = token;
        this.$callback = callback;
        this.$value = value;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh action with the same captured arguments, bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new WriteCharacteristicAction(this.$writeType, this.$client, this.$token, this.$callback, this.$value, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WriteCharacteristicAction) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            g3_2.L(result);
            // Write type 2 needs PROPERTY_WRITE, write type 1 needs PROPERTY_WRITE_NO_RESPONSE
            int gattWriteType = 2;
            // For example, writeType 2 with PROPERTY_WRITE on rx gives 2. writeType 1 with
            // PROPERTY_WRITE_NO_RESPONSE gives 1. writeType 2 without PROPERTY_WRITE falls to the
            // second test, fails because writeType is not 1, and throws. Any other writeType also
            // throws.
            if (this.$writeType != 2 || !Flags.hasFlag(GattClient.getRxCharacteristic(this.$client), BluetoothGattCharacteristic.PROPERTY_WRITE)) {
                gattWriteType = 1;
                if (this.$writeType != 1 || !Flags.hasFlag(GattClient.getRxCharacteristic(this.$client), BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) {
                    // Thrown before anything is queued, so there is nothing to undo.
                    throw new Exception("Characteristic " + GattClient.getRxCharacteristic(this.$client) + " is not writable");
                }
            }
            GattClient client = this.$client;
            String str = this.$token;
            GattCallback gattCallback = this.$callback;

            // Takes the same lock as GattClient's callbacks, so the callback is fully in place
            // before the write below can produce a result.
            synchronized (client.subscribers) {
                String key = client.subscriberKey(str);
                // An existing key gets the callback appended at the tail. A new key gets a
                // subscriber whose queue holds just this callback.
                if (client.subscribers.containsKey(key)) {
                    Subscriber subscriber = client.subscribers.get(key);
                    if (subscriber != null) {
                        ConcurrentLinkedQueue<GattCallback> queue = subscriber.writeCallbacks;
                        if (queue != null) {
                            queue.add(gattCallback);
                        }
                    }
                } else {
                    ConcurrentHashMap<String, Subscriber> concurrentHashMap2 = client.subscribers;
                    String address = client.gatt.getDevice().getAddress();
                    i_2.e("gatt.device.address", address);
                    ConcurrentLinkedQueue<GattCallback> concurrentLinkedQueue = new ConcurrentLinkedQueue<>();
                    concurrentLinkedQueue.add(gattCallback);
                    concurrentHashMap2.put(key, new Subscriber(address, str, concurrentLinkedQueue));
                }
            }

            GattClient client2 = this.$client;
            BluetoothGattCharacteristic characteristic = GattClient.getRxCharacteristic(client2);
            byte[] bArr = this.$value;
            // Values 2 and 1 are WRITE_TYPE_DEFAULT and WRITE_TYPE_NO_RESPONSE. The legacy
            // setValue and writeCharacteristic pair reports only whether the write started.
            characteristic.setWriteType(gattWriteType);
            characteristic.setValue(bArr);
            boolean written = client2.gatt.writeCharacteristic(characteristic);
            if (!written) {
                // No write result will arrive for this callback, so it is removed to keep the
                // queue in step with the writes actually in flight.
                client2.removeWriteCallback(str, gattCallback);
            }
            return Boolean.valueOf(written);
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged and unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast is unchecked, so any throwable, checked or not, leaves
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
