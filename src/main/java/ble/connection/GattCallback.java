/*
 * Receives Android GATT client events, drives connection setup and republishes the results as
 * broadcasts restricted to this app's package and tagged with the constructor's category. Setup is
 * a chain of callbacks. A connect requests the preferred PHY on API 28+ or an MTU of 517 directly.
 * onPhyUpdate requests the MTU if none was sent, onMtuChanged starts service discovery, and a
 * successful discovery broadcasts "connected" with the stored MTU. Every failure branch
 * disconnects, closes and broadcasts "disconnected", which resets the shared atomics. The Context
 * used for broadcasts is obtained from Koin through ContextProvider.
 */
package ble.connection;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import coap.token.CoapTokenCodec;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import phy.PhyRequester;

public final class GattCallback extends BluetoothGattCallback implements KoinComponent {

	/**
	 * Added to every outgoing Intent, so receivers can filter the events of this callback
	 * instance.
	 */
	public final String category;
	/**
	 * Its getValue() supplies the Context for each broadcast. It is built from a ContextProvider
	 * that is handed this instance as the Koin component.
	 */
	public final nj.f_2 context;
	/**
	 * Stays -1 until onMtuChanged stores a value. broadcastConnected sends whatever is here, so a
	 * discovery finishing before any MTU callback would report -1.
	 */
	public int mtu;
	/**
	 * Becomes Updated on a pre-P connect or a successful PHY update, Failed on a failed PHY
	 * update, and None in broadcastDisconnected. Connected is broadcast for any value other than
	 * None, so Failed still lets it through.
	 */
	public final AtomicReference<ConnectionState> connectionState;
	/**
	 * Guards onPhyUpdate so that an MTU request already marked Sent is not issued again.
	 */
	public final AtomicReference<MtuState> mtuState;
	public final AtomicBoolean servicesDiscovered;

	public GattCallback(String category) {
		this.category = category;
		this.context = xc.b_2.c(1, new ContextProvider(this));
		this.mtu = -1;
		this.connectionState = new AtomicReference<>(ConnectionState.None);
		this.mtuState = new AtomicReference<>(MtuState.None);
		this.servicesDiscovered = new AtomicBoolean(false);
	}

	@Override
	public final void onConnectionStateChange(BluetoothGatt gatt, int status, int state) {

		kp.a_2.a.c("onConnectionStateChange: status = " + status + ", state = " + state);

		String deviceAddress = gatt.getDevice().getAddress();

		// A non-success status is treated as fatal whatever the new state is.
		if (status != BluetoothGatt.GATT_SUCCESS) {
			// handle anything not SUCCESS as failure
			gatt.disconnect();
			gatt.close();
			// Resets connectionState and servicesDiscovered, then reports the status as the
			// reason.
			broadcastDisconnected(status, deviceAddress);
			return;
		}

		if (state == BluetoothProfile.STATE_CONNECTED) {
			// On API 28+ the MTU request and the Updated state wait for onPhyUpdate, so
			// connectionState stays None for now.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				kp.a_2.a.c("Successfully connected to " + deviceAddress + ", setPreferredPhy");

				PhyRequester.setPreferredPhy(gatt);

				return;
			}

			kp.a_2.a.c("Successfully connected to " + deviceAddress + ", request MTU");

			// With no PHY step, the state is marked here so that onServicesDiscovered will later
			// see it as not None.
			connectionState.set(ConnectionState.Updated);
			mtuState.set(MtuState.Sent);
			gatt.requestMtu(517);

		} else if (state == BluetoothProfile.STATE_DISCONNECTED) {
			kp.a_2.a.c("Successfully disconnected from " + deviceAddress);
			// This branch only runs with GATT_SUCCESS, so the broadcast reason here is always 0.
			gatt.close();
			broadcastDisconnected(status, deviceAddress);
		}

	}

	@Override
	public final void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
		kp.a_2.a.c("Phy updated to txPhy=" + txPhy + " rxPhy=" + rxPhy + ", success: " + (status == BluetoothGatt.GATT_SUCCESS));

		// Either outcome moves the state off None, so setup continues even when the PHY change
		// fails.
		connectionState.set(status == BluetoothGatt.GATT_SUCCESS ? ConnectionState.Updated : ConnectionState.Failed);

		// A second PHY update, or one arriving after the pre-P path already sent the request,
		// finds Sent and does nothing.
		if (mtuState.get() == MtuState.None) {
			kp.a_2.a.c("Request MTU");
			mtuState.set(MtuState.Sent);
			gatt.requestMtu(517);
		}
	}

	@Override
	public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
		kp.a_2.a.c("MTU changed to " + mtu + ", success: " + (status == BluetoothGatt.GATT_SUCCESS));
		// Stored whether or not the status is success, so a failed negotiation still overwrites
		// the -1 default.
		this.mtu = mtu;

		List<BluetoothGattService> services = gatt.getServices();
		// Discovery starts only on a non-null, empty list. Services already present do not trigger
		// a new discovery.
		if (services != null && services.isEmpty()) {
			gatt.discoverServices();
		}
	}

	@Override
	public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
		super.onServicesDiscovered(gatt, status);

		String deviceAddress = gatt.getDevice().getAddress();

		// Failure tears down the connection the same way a failed connection state change does.
		if (status != BluetoothGatt.GATT_SUCCESS) {
			kp.a_2.a.d("Failed to discover services: error " + status + " encountered for " + deviceAddress);
			gatt.disconnect();
			gatt.close();
			broadcastDisconnected(status, deviceAddress);
			return;
		}

		kp.a_2.a.c("Connection setup is complete " + deviceAddress + ". Discovered " + gatt.getServices().size() + " services");

		// An empty service list is only logged. Setup still completes and connected is still
		// broadcast below.
		if (gatt.getServices().isEmpty()) {
			kp.a_2.a.d("No service and characteristic available, call discoverServices() first");
		} else {
			// Diagnostic logging only. It changes no state.
			for (BluetoothGattService service : gatt.getServices()) {
				List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
				String joinedUuidCharacteristics = oj.x_2.n0(characteristics, "\n--> ", "--> ", null, CharacteristicUuidMapper.INSTANCE, 28);
				kp.a_2.a.c("Service " + service.getUuid() + ": \nCharacteristics:\n" + joinedUuidCharacteristics);
			}
		}

		// Cleared again only by broadcastDisconnected.
		servicesDiscovered.set(true);

		// Read after discovery. On a normal run onMtuChanged has already stored the value, because
		// it is what started discovery.
		int connMtu = this.mtu;

		// servicesDiscovered was just set, so the test reduces to connectionState. On API 28+ that
		// needs onPhyUpdate to have run first, otherwise nothing is broadcast.
		if (connectionState.get() != ConnectionState.None && servicesDiscovered.get()) {
			broadcastConnected(deviceAddress, connMtu);
		}
	}

	@Override
	public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

		// On success the descriptor UUID is broadcast so that listeners can tell which
		// subscription completed. On failure the whole connection is dropped.
		if (status == BluetoothGatt.GATT_SUCCESS) {
			kp.a_2.a.c("Descriptor wrote successfully for " + gatt.getDevice().getAddress());
			String address = gatt.getDevice().getAddress();
			String uuidDescriptor = descriptor.getUuid().toString();
			broadcastGattDescriptorWrite(address, uuidDescriptor);
		} else {
			kp.a_2.a.d("Failed to enable notifications: error " + status + " encountered for " + gatt.getDevice().getAddress());

			gatt.disconnect();
			gatt.close();
			broadcastDisconnected(status, gatt.getDevice().getAddress());
		}
	}

	@Override
	public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		// This overload reads the bytes from the characteristic object. The overload below
		// receives them as a parameter, and both send the same broadcast.
		byte[] value = characteristic.getValue();
		// The token string travels alongside the raw bytes, so receivers need not decode the
		// payload themselves.
		String token = CoapTokenCodec.tokenToString(value);
		String deviceAddress = gatt.getDevice().getAddress();

		broadcastCharacteristicChanged(deviceAddress, token, value);
	}

	@Override // android.bluetooth.BluetoothGattCallback
	public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
		String deviceAddress = gatt.getDevice().getAddress();
		String token = CoapTokenCodec.tokenToString(value);

		broadcastCharacteristicChanged(deviceAddress, token, value);
	}

	@Override // android.bluetooth.BluetoothGattCallback
	public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
		// currently nothing to do here
	}

	@Override // android.bluetooth.BluetoothGattCallback
	public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		String message;

		// The message is chosen for every status, but it is logged only when the write did not
		// succeed.
		switch (status) {
			case BluetoothGatt.GATT_WRITE_NOT_PERMITTED: {
				message = "Write not permitted for uuid!";
				break;
			}

			case BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION: {
				message = "Need to create bond";
				break;
			}

			case BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION: {
				message = "Need to create bond";
				break;
			}

			case 143: {
				message = "Bluetooth device is congested";
				break;
			}

			case 13: {
				message = "Write exceeded connection ATT MTU!";
				break;
			}

			default: {
				message = "Characteristic write failed for uuid, error: " + status;
			}

		}

		if (status != BluetoothGatt.GATT_SUCCESS) {
			kp.a_2.a.d(message);
		}

		String deviceAddress = gatt.getDevice().getAddress();
		// The written bytes are read back from the characteristic object rather than passed in by
		// the callback.
		byte[] characteristicValue = characteristic.getValue();
		String token = CoapTokenCodec.tokenToString(characteristicValue);

		// Sent for success and for failure alike. Receivers must check the included status.
		broadcastCharacteristicWrite(deviceAddress, characteristicValue, status, token);
	}

	@Override
	public final Koin getKoin() {
		return KoinComponent.DefaultImpls.getKoin(this);
	}

	private void broadcastConnected(String deviceAddress, int mtu) {
		Context context = (Context) this.context.getValue();

		Intent intent = new Intent("com.meltevik.ble.connection.gatt.ACTION_GATT_CONNECTED");
		intent.addCategory(category);
		intent.putExtra("com.meltevik.ble.connection.gatt.EXTRA_GATT_ADDRESS", deviceAddress);
		intent.putExtra("com.meltevik.ble.connection.gatt.EXTRA_GATT_MTU", mtu);
		// Restricting the Intent to this app's package keeps the broadcast from reaching other
		// apps.
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}

	/**
	 * Public so that code outside the callbacks can also report a disconnect with the same state
	 * reset.
	 */
	public final void broadcastDisconnected(int status, String deviceAddress) {
		// Resetting both flags means a later onServicesDiscovered cannot broadcast connected until
		// a new connection sets connectionState again.
		connectionState.set(ConnectionState.None);
		servicesDiscovered.set(false);

		Context context = (Context) this.context.getValue();
		Intent intent = new Intent("com.meltevik.ble.connection.gatt.ACTION_GATT_DISCONNECTED");
		intent.addCategory(category);
		intent.putExtra("com.meltevik.ble.connection.gatt.EXTRA_GATT_ADDRESS", deviceAddress);
		intent.putExtra("com.meltevik.ble.connection.gatt.EXTRA_GATT_REASON", status);
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}

	/**
	 * Carries both the raw value and its token string under separate extras.
	 */
	public final void broadcastCharacteristicChanged(String deviceAddress, String token, byte[] value) {
		Context context = (Context) this.context.getValue();

		Intent intent = new Intent("com.meltevik.ble.connection.gatt.ACTION_CHARACTERISTIC_CHANGED");
		intent.addCategory(category);
		intent.putExtra("com.meltevik.ble.connection.gatt.EXTRA_GATT_ADDRESS", deviceAddress);
		intent.putExtra("com.meltevik.ble.connection.gatt.EXTRA_CHARACTERISTIC_VALUE", value);
		intent.putExtra("com.meltevik.ble.connection.gatt.EXTRA_TOKEN_VALUE", token);
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}

	/**
	 * Uses the same address, value and token extras as the changed broadcast, plus the write
	 * status.
	 */
	private void broadcastCharacteristicWrite(String deviceAddress, byte[] characteristicValue,
											  int status, String token) {
		Context context = (Context) this.context.getValue();

		Intent intent = new Intent("com.meltevik.ble.connection.gatt.ACTION_CHARACTERISTIC_WRITE");
		intent.addCategory(category);
		intent.putExtra("com.meltevik.ble.connection.gatt.EXTRA_GATT_ADDRESS", deviceAddress);
		intent.putExtra("com.meltevik.ble.connection.gatt.EXTRA_CHARACTERISTIC_VALUE", characteristicValue);
		intent.putExtra("com.meltevik.ble.connection.gatt.EXTRA_GATT_STATUS_VALUE", status);
		intent.putExtra("com.meltevik.ble.connection.gatt.EXTRA_TOKEN_VALUE", token);
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}

	private void broadcastGattDescriptorWrite(String deviceAddress, String uuidDescriptor) {
		Context context = (Context) this.context.getValue();

		Intent intent = new Intent("com.meltevik.ble.connection.gatt.ACTION_GATT_DESCRIPTOR_WRITE");
		intent.addCategory(category);
		intent.putExtra("com.meltevik.ble.connection.gatt.EXTRA_GATT_ADDRESS", deviceAddress);
		intent.putExtra("com.meltevik.ble.connection.gatt.EXTRA_UUID_DESCRIPTOR_VALUE", uuidDescriptor);
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}

	// Lazily resolves the Context from the component's scope, or the root scope otherwise.
	public static final class ContextProvider extends zj.k_2 implements yj.a_2 {

		public final KoinComponent koinComponent;

		public ContextProvider(KoinComponent koinComponent) {
			super(0);
			this.koinComponent = koinComponent;
		}

		/**
		 * GattCallback implements KoinComponent but not KoinScopeComponent, so when it is the
		 * component the Context comes from the root scope.
		 */
		@Override
		public final Object invoke() {
			KoinComponent component = koinComponent;
			return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
					.get(zj.z_2.a(Context.class), null, null);
		}
	}

}
