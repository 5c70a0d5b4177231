/*
 * Holds one entry of GattClient.subscribers: a device address, the token, and the queue of
 * callbacks waiting on that token. equals and hashCode combine all three fields.
 * ConcurrentLinkedQueue does not override equals or hashCode, so two subscribers are equal only
 * when they share the very same queue instance.
 */
package ble.gatt;

import androidx.fragment.app.c1_2;

import bluetooth.gatt.GattCallback;

import java.io.Serializable;
import java.util.concurrent.ConcurrentLinkedQueue;

import zj.i_2;

public final class Subscriber implements Serializable {
    public final String btAddress;

    public final String token;
    /**
     * Shared with GattClient and WriteCharacteristicAction, which add to and poll it while holding
     * the subscribers lock.
     */
    public final ConcurrentLinkedQueue<GattCallback> writeCallbacks;

    public Subscriber(String str,  String str2,  ConcurrentLinkedQueue<GattCallback> concurrentLinkedQueue) {
        i_2.f("token", str2);
        this.btAddress = str;
        this.token = str2;
        this.writeCallbacks = concurrentLinkedQueue;
    }

    @Override
    public final int hashCode() {
        // btAddress.hashCode() is called directly, so a null address throws here.
        return this.writeCallbacks.hashCode() + c1_2.a(this.token, this.btAddress.hashCode() * 31, 31);
    }

    @Override
    public final boolean equals( Object obj) {
        if (this != obj) {
            if (!(obj instanceof Subscriber)) {
                return false;
            }
            Subscriber subscriber = (Subscriber) obj;
            if (!i_2.a(this.btAddress, (Object) subscriber.btAddress) || !i_2.a(this.token, (Object) subscriber.token) || !i_2.a(this.writeCallbacks, subscriber.writeCallbacks)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Subscriber(btAddress=" + this.btAddress + ", token=" + this.token + ", writeCharacteristic=" + this.writeCallbacks + ")";
    }
}
