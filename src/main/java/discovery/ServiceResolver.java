/*
 * Turns one NsdManager resolution into a value for a waiting CancellableContinuation. A failed
 * resolution resumes it with null. For a successful one, the TXT attributes are logged and the
 * wanted keys are copied into a map, using a key set chosen by service type. The address and host
 * name are then filled from the resolved host when missing, and the stored model name is matched
 * against Gateway.GatewayModel. Only a matched model that is listed in allowedTypes yields a
 * Gateway; every other case resumes with null.
 */
package discovery;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import app.gateway.Gateway;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import logging.Logger2;

import pm.p_2;

import kotlinx.coroutines.CancellableContinuation;

/**
 * A custom resolve listener implementation for handling service resolution events.
 * This class retrieves relevant attributes from the resolved service and creates a [Gateway] object.
 */
public final class ServiceResolver implements NsdManager.ResolveListener {

    /**
     * Each callback path resumes this once: with null on failure or mismatch, otherwise with the
     * built Gateway.
     */
    public final CancellableContinuation<Gateway> continuation;
    public final GatewayDiscover owner;
    public final GatewayDiscover2.ServiceType serviceType;
    /**
     * Models that are accepted; a resolved model missing from this list produces null.
     */
    public final List<Gateway.GatewayModel> allowedTypes;

    public ServiceResolver(CancellableContinuation continuation, GatewayDiscover owner, GatewayDiscover2.ServiceType serviceType, List allowedTypes) {
        this.continuation = continuation;
        this.owner = owner;
        this.serviceType = serviceType;
        this.allowedTypes = allowedTypes;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        // A failure is not raised as an exception. The waiting caller gets null, the same as for a
        // filtered-out service.
        Logger2.INSTANCE.warn("onResolveFailed: '" + serviceInfo + "' (error code :'" + errorCode + "')");
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo serviceInfo) {
        Map map;
        zj.i_2.f("serviceInfo", serviceInfo);
        Logger2.INSTANCE.info("Successfully resolve service: '" + serviceInfo + "'");
        this.owner.getClass();
        // HttpTcp reads the keys from Gateway.DeviceProperty, and every other type, here HagerTcp,
        // reads them from Gateway.FieldKey. After that, both branches follow the same steps.
        if (this.serviceType == GatewayDiscover2.ServiceType.HttpTcp) {
            Map httpAttributesMap = serviceInfo.getAttributes();
            zj.i_2.e("serviceInfo.attributes", httpAttributesMap);
            Iterator entryIterator = httpAttributesMap.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                String key = (String) entry.getKey();
                byte[] value = (byte[]) entry.getValue();
                // Attribute values are raw bytes, decoded with the charset pm.a_2.b just for
                // logging; null values are logged as null.
                Logger2.INSTANCE.info("Http attribute " + key + " with value " + (value != null ? new String(value, pm.a_2.b) : null));
            }
            map = new LinkedHashMap();
            Gateway.DeviceProperty[] deviceProperties = Gateway.DeviceProperty.values();
            ArrayList requiredProperties = new ArrayList();
            for (Gateway.DeviceProperty deviceProperty : deviceProperties) {
                // Only properties with a non-zero typeCode take part; those with zero are never
                // looked up.
                if (deviceProperty.typeCode != 0) {
                    requiredProperties.add(deviceProperty);
                }
            }
            for (Gateway.DeviceProperty deviceProperty : (ArrayList<Gateway.DeviceProperty>) requiredProperties) {
                byte[] rawValue = (byte[]) httpAttributesMap.get(deviceProperty.key);
                String value = rawValue != null ? new String(rawValue, pm.a_2.b) : null;
                int requiredForWishlist = deviceProperty.typeCode;
                // The map key is not the attribute name but the result of
                // androidx.datastore.preferences.protobuf.e_2.a applied to typeCode. Properties
                // for which that result is null are dropped.
                if ((requiredForWishlist != 0 ? androidx.datastore.preferences.protobuf.e_2.a(requiredForWishlist) : null) != null) {
                    CharSequence currentValue = (CharSequence) map.get(androidx.datastore.preferences.protobuf.e_2.a(requiredForWishlist));
                    // The first non-empty value wins. A later property that maps to the same key
                    // replaces the stored value only if it is null or empty. So if the first
                    // property stored null and the second has X, the map ends with X.
                    if (currentValue == null || currentValue.length() == 0) {
                        map.put(androidx.datastore.preferences.protobuf.e_2.a(requiredForWishlist), value);
                    }
                }
            }
        } else {
            Map hagerAttributesMap = serviceInfo.getAttributes();
            zj.i_2.e("serviceInfo.attributes", hagerAttributesMap);
            Iterator entryIterator = hagerAttributesMap.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                String key = (String) entry.getKey();
                byte[] value = (byte[]) entry.getValue();
                Logger2.INSTANCE.info("Acme attribute " + key + " with value " + (value != null ? new String(value, pm.a_2.b) : "null"));
            }
            map = new LinkedHashMap();
            Gateway.FieldKey[] fieldKeys = Gateway.FieldKey.values();
            ArrayList requiredFieldKeys = new ArrayList();
            for (Gateway.FieldKey fieldKey : fieldKeys) {
                if (fieldKey.typeCode != 0) {
                    requiredFieldKeys.add(fieldKey);
                }
            }
            Iterator fieldKeyCollection = requiredFieldKeys.iterator();
            while (fieldKeyCollection.hasNext()) {
                Gateway.FieldKey fieldKey = (Gateway.FieldKey) fieldKeyCollection.next();
                byte[] rawValue = (byte[]) hagerAttributesMap.get(fieldKey.key);
                String value = rawValue != null ? new String(rawValue, pm.a_2.b) : null;
                int requiredForWishlist = fieldKey.typeCode;
                // Same keying and first-non-empty rule as the DeviceProperty branch, applied to
                // FieldKey entries.
                if ((requiredForWishlist != 0 ? androidx.datastore.preferences.protobuf.e_2.a(requiredForWishlist) : null) != null) {
                    CharSequence currentValue = (CharSequence) map.get(androidx.datastore.preferences.protobuf.e_2.a(requiredForWishlist));
                    if (currentValue == null || currentValue.length() == 0) {
                        map.put(androidx.datastore.preferences.protobuf.e_2.a(requiredForWishlist), value);
                    }
                }
            }
        }
        // Missing or empty addr falls back to the textual IP address of the resolved host.
        CharSequence address = (CharSequence) map.get("addr");
        if (address == null || address.length() == 0) {
            InetAddress host = serviceInfo.getHost();
            map.put("addr", host.getHostAddress());
        }
        CharSequence hostname = (CharSequence) map.get("hostname");
        // Same fallback for the host name, through InetAddress.getHostName, which may do a reverse
        // lookup.
        if (hostname == null || hostname.length() == 0) {
            InetAddress host = serviceInfo.getHost();
            map.put("hostname", host.getHostName());
        }
        // Linear search for the first model for which p_2.U(stored modelName, model.modelName,
        // true) is true. The search ends with null when none matches or when no modelName was
        // stored.
        Gateway.GatewayModel[] models = Gateway.GatewayModel.values();
        int length = models.length;
        int i = 0;
        Gateway.GatewayModel gatewayModel;
        while (true) {
            if (i >= length) {
                gatewayModel = null;
                break;
            }
            gatewayModel = models[i];
            String modelName = (String) map.get("modelName");
            boolean startsWith = modelName != null ? p_2.U(modelName, gatewayModel.modelName, true) : false;
            if (startsWith) {
                break;
            } else {
                i++;
            }
        }
        // No match and a model outside allowedTypes both resume with null; the return stops the
        // second resume below from running.
        if (gatewayModel == null || !this.allowedTypes.contains(gatewayModel)) {
            Logger2.INSTANCE.info("The current serviceInfo retrieved doesn't match with the Acme services required : " + serviceInfo + ")");
            this.continuation.resumeWith(null);
            return;
        }
        // The Gateway receives the map values modelName, hostname, manufacturer, addr, sn and
        // friendlyName in that order, any of which may be null, and null for the last four
        // arguments.
        this.continuation.resumeWith(new Gateway((String) map.get("modelName"), (String) map.get("hostname"), (String) map.get("manufacturer"), (String) map.get("addr"), (String) map.get("sn"), (String) map.get("friendlyName"), null, null, null, null));
    }
}
