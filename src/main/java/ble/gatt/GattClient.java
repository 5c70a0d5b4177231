/*
 * Wraps a BluetoothGatt connection to one device. Requests go out on the rx characteristic, and
 * results come back through GattCallbacks queued per token in subscribers. writeCharacteristic
 * appends a callback to the queue and starts the write. onCharacteristicWrite peeks at that queue
 * on success and polls it on failure. onCharacteristicChanged polls the head and hands it the
 * notified value. notifyDisconnected closes out the head callback of each matching subscriber.
 * Every change to the subscriber map or its queues locks on the subscribers map, so callbacks are
 * consumed in the order they were queued. Subclasses supply the four UUIDs.
 */
package ble.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;

import app.coap.EnvironmentConfig;

import bluetooth.gatt.GattCallback;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger2;

import util.Flags;

import zj.i_2;

public abstract class GattClient {
    public int connectionState;
    /**
     * Set only by markClosed.
     */
    public boolean closed;
    /**
     * Set once notifications are enabled on tx: the device can then take requests.
     */
    public boolean connected;
    public int bondState;
    public final BluetoothGatt gatt;
     /**
      * Set only after a descriptor write starts successfully, so enableNotifications returns early
      * on later calls.
      */
     public final AtomicBoolean notificationsEnabled;

    /**
     * Keyed by subscriberKey(token). Each value holds a FIFO queue of callbacks waiting for a
     * write result or a notification.
     */
    public final ConcurrentHashMap<String, Subscriber> subscribers;

    public GattClient(BluetoothGatt bluetoothGatt) {
        this.gatt = bluetoothGatt;
        this.subscribers = new ConcurrentHashMap<>();
        this.notificationsEnabled = new AtomicBoolean(false);
    }



    /**
     * Resolves rx through the service on every call rather than caching it.
     * WriteCharacteristicAction calls it once per check and once more for the write.
     */
    public static final BluetoothGattCharacteristic getRxCharacteristic(GattClient client) {
        BluetoothGattService service = client.gatt.getService(client.getServiceUuid());
        i_2.e("gatt.getService(serviceUuid)", service);
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(client.getRxUuid());
        i_2.e("service.getCharacteristic(rxUuid)", characteristic);
        return characteristic;
    }

    /**
     * Synchronized so two callers cannot both pass the notificationsEnabled check and write the
     * descriptor twice.
     */
    public final synchronized boolean enableNotifications() {
        if (this.notificationsEnabled.get()) {
            Logger2.Tree logger = Logger2.TREE;
            logger.info("Notifications already enabled for " + this.gatt.getDevice().getAddress());
            return true;
        }
        Logger2.Tree logger2 = Logger2.TREE;
        logger2.info("Enable notifications for " + this.gatt.getDevice().getAddress());
        byte[] bArr;
        // When tx supports both modes, notification wins, because flag 16 is tested before 32. If
        // tx supports neither, nothing is registered and false is returned.
        if (Flags.hasFlag(getTxCharacteristic(), 16)) {
            bArr = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
        } else if (Flags.hasFlag(getTxCharacteristic(), 32)) {
            bArr = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
        } else {
            UUID uuid = getTxCharacteristic().getUuid();
            BluetoothGattService service = this.gatt.getService(getServiceUuid());
            logger2.warn(uuid + " doesn't support notifications/indications " + service);
            return false;
        }
        BluetoothGattDescriptor descriptor = getTxCharacteristic().getDescriptor(getDescriptorUuid());
        if (descriptor == null) {
            BluetoothGattCharacteristic txCharacteristic = getTxCharacteristic();
            UUID descriptorUuid = getDescriptorUuid();
            logger2.warn(txCharacteristic + " doesn't contain descriptor " + descriptorUuid);
            return false;
        } else if (!this.gatt.setCharacteristicNotification(getTxCharacteristic(), true)) {
            logger2.warn("setCharacteristicNotification failed for " + getTxCharacteristic().getUuid());
            return false;
        } else {
            logger2.info("Enable notifications successfully for " + this.gatt.getDevice().getAddress() + ". Write descriptor");
            boolean z = true;
            i_2.e("payload", bArr);
            // From API 33 on, writeDescriptor takes the value and returns an int status, where 0
            // means the write started. Older levels need the value set on the descriptor first and
            // return a boolean.
            if (Build.VERSION.SDK_INT >= 33) {
                if (this.gatt.writeDescriptor(descriptor, bArr) != 0) {
                    z = false;
                }
            } else {
                descriptor.setValue(bArr);
                z = this.gatt.writeDescriptor(descriptor);
            }
            // A false result leaves the flag clear, so a later call tries the whole sequence
            // again.
            this.notificationsEnabled.set(z);
            if (z) {
                logger2.info("Descriptor wrote for " + this.gatt.getDevice().getAddress());
            } else {
                logger2.warn("Failed to write descriptor for " + this.gatt.getDevice().getAddress());
            }
            return z;
        }
    }

    public abstract UUID getDescriptorUuid();

    public abstract UUID getRxUuid();

    public abstract UUID getServiceUuid();

    public abstract UUID getTxUuid();

    /**
     * A null device or null address becomes an empty prefix before being combined with the token.
     * Writers and callbacks therefore agree on the key even without an address.
     */
    public final String subscriberKey(String str) {

        BluetoothDevice device = this.gatt.getDevice();
        String str2 = device != null ? device.getAddress() : null;
        if (str2 == null) {
            str2 = "";
        }
        return EnvironmentConfig.concat(str2, str);
    }

    public final BluetoothGattCharacteristic getTxCharacteristic() {
        BluetoothGattService service = this.gatt.getService(getServiceUuid());
        i_2.e("gatt.getService(serviceUuid)", service);
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(getTxUuid());
        i_2.e("service.getCharacteristic(txUuid)", characteristic);
        return characteristic;
    }

    /**
     * Polls rather than peeks, so each notification completes, and removes, exactly one queued
     * request. A notification with no queued callback is dropped.
     */
    public final void onCharacteristicChanged(String str, byte[] value) {
        synchronized (subscribers) {

                Subscriber subscriber = subscribers.get(subscriberKey(str));
                if (subscriber != null) {
                    ConcurrentLinkedQueue<GattCallback> queue = subscriber.writeCallbacks;
                    if (queue != null) {
                        GattCallback callback = queue.poll();
                        if (callback != null) {
                            callback.onValueNotified(gatt, value);
                        }
                    }
                }

        }
    }

    public final void onCharacteristicWrite(int n, byte[] value, String str) {
        synchronized (subscribers) {
            // A successful write keeps the callback queued, a failed one removes it
            if (n == 0) {

                    Subscriber subscriber = subscribers.get(subscriberKey(str));
                    if (subscriber != null) {
                        ConcurrentLinkedQueue<GattCallback> queue = subscriber.writeCallbacks;
                        if (queue != null) {
                            // The callback stays at the head so the notification that answers this
                            // write can still reach it.
                            GattCallback callback = queue.peek();
                            if (callback != null) {
                                callback.onValueRead(gatt, value, n);
                            }
                        }
                    }

            } else {
                    Subscriber subscriber = subscribers.get(subscriberKey(str));
                    if (subscriber != null) {
                        ConcurrentLinkedQueue<GattCallback> queue = subscriber.writeCallbacks;
                        if (queue != null) {
                            // A failed write removes the head callback, since no notification will
                            // follow for it.
                            GattCallback callback = queue.poll();
                            if (callback != null) {
                                callback.onValueRead(gatt, value, n);
                            }
                        }
                    }

            }
        }
    }

    /**
     * Collects the subscribers whose address matches this device and whose queue is not empty. It
     * then polls one callback from each and reports the close to it. Any further callbacks in a
     * queue stay where they are.
     */
    public final void notifyDisconnected() {
        synchronized (subscribers) {

                ConcurrentHashMap<String, Subscriber> map = this.subscribers;
                Map<String, Subscriber> linkedHashMap = new LinkedHashMap<>();

                for (Map.Entry<String, Subscriber> entry : map.entrySet()) {
                    boolean z = false;

                    // getDevice().getAddress() is read afresh for every entry.
                    if ((i_2.a(entry.getValue().btAddress, (Object) gatt.getDevice().getAddress()) && (!entry.getValue().writeCallbacks.isEmpty())) ? true : z) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }

                // Copying into a TreeMap makes callbacks fire in sorted key order rather than hash
                // order.
                Iterator<Map.Entry<String, Subscriber>> it = new TreeMap<>(linkedHashMap).entrySet().iterator();
                while (it.hasNext()) {
                    GattCallback gattCallback;
                    Map.Entry<String, Subscriber> next = it.next();

                        gattCallback = next.getValue().writeCallbacks.poll();
                    if (gattCallback != null) {
                        gattCallback.onGattClosed(gatt);
                    }
                }

        }
    }

    /**
     * Removes this exact callback wherever it sits in the queue. The subscriber entry itself
     * stays, even when its queue ends up empty.
     */
    public final void removeWriteCallback( String str, GattCallback gattCallback) {
        i_2.f("token", str);
        i_2.f("writeCharacteristic", gattCallback);
        synchronized (subscribers) {

                Subscriber subscriber = subscribers.get(subscriberKey(str));
                if (subscriber != null) {
                    ConcurrentLinkedQueue<GattCallback> queue = subscriber.writeCallbacks;
                    if (queue != null) {
                        queue.remove(gattCallback);
                    }
                }

        }
    }

    /**
     * Sets connected, as described on that field. Nothing else checks or changes state here.
     */
    public final void setReady() {
        this.connected = true;
    }

    /**
     * Queues the callback under the token and writes the value to rx, with response (write type 2)
     * or without (1). False when the write did not start; throws when rx lacks the property the
     * write type needs.
     */
    public final boolean writeCharacteristic(byte[] value, String token, GattCallback callback, int writeType) {
        // Runs the action body directly on the calling thread with a null continuation, so it
        // never launches a coroutine. Any exception from the body, including the not-writable
        // case, propagates to the caller.
        return (Boolean) new WriteCharacteristicAction(writeType, this, token, callback, value, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * Only sets the flag; the BluetoothGatt is not touched here.
     */
    public final void markClosed() {
        this.closed = true;
    }
}
