/*
 * Immutable, serializable description of a discovered gateway device, with value equality over all
 * ten fields. Its model string, or failing that its installation external id, is matched
 * case-insensitively against the GatewayModel table. The matched model supplies the web path, the
 * remote domain and the service flavor, which are used to build local and remote URLs and to
 * choose the connection type. Nested enums list discovery and device-description keys with numeric
 * field codes, plus a three-valued connection state.
 */
package app.gateway;

import com.hager.hagerpilot.R;

import java.io.Serializable;
import java.util.Objects;

import app.auth.ServiceFlavor;

public final class Gateway implements Serializable {

    public final String deviceSerialNumber;
    /**
     * Source of the local http URL; when null or empty, getBaseUrl and getGatewayUrl return null.
     */
    public final String deviceIp;
    public final String deviceHostName;
    public final String deviceManufacturer;
    public final String model;
    public final String deviceFriendlyName;
    public final String installationName;
    /**
     * When non-empty, it is returned by getInstallationUrl in place of the URL built from the
     * serial number.
     */
    public final String installationRemoteUrl;
    /**
     * Also compared with model names, so a gateway can be matched by this id when its model field
     * does not match.
     */
    public final String installationExternalId;
    public final Boolean isLocked;

    /**
     * The parameter order (model, host name, manufacturer, IP, serial number, …) differs from the
     * field declaration order, so callers must follow this signature rather than the field list.
     */
    public Gateway(String model, String deviceHostName, String deviceManufacturer, String deviceIp, String deviceSerialNumber, String deviceFriendlyName, String installationName, String installationRemoteUrl, String installationExternalId, Boolean isLocked) {
        this.model = model;
        this.deviceHostName = deviceHostName;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceIp = deviceIp;
        this.deviceSerialNumber = deviceSerialNumber;
        this.deviceFriendlyName = deviceFriendlyName;
        this.installationName = installationName;
        this.installationRemoteUrl = installationRemoteUrl;
        this.installationExternalId = installationExternalId;
        this.isLocked = isLocked;
    }

    /**
     * Every field is null: findModel returns null, every URL getter returns null and
     * getConnectionType falls back to TJA.
     */
    public Gateway() {
        this(null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Returns the first enum constant, in declaration order, whose modelName equals the model
     * field or the installation external id, ignoring case, or null if none matches. Equality is
     * exact apart from case, so "tja510n" matches TJA510N and not TJA510.
     */
    public final GatewayModel findModel() {
        GatewayModel gatewayModel = null;
        for (GatewayModel model : GatewayModel.values()) {
            // Both fields are tested for each constant in turn, so a constant that only the
            // external id matches is chosen over a later constant that the model field would
            // match.
            boolean isMatch = (this.model != null && this.model.equalsIgnoreCase(model.modelName))
                    || (this.installationExternalId != null && this.installationExternalId.equalsIgnoreCase(model.modelName));

            if (isMatch) {
                gatewayModel = model;
                break;
            }
        }
        return gatewayModel;
    }

    public final String getGatewayUrl() {
        // Without a device IP, no gateway URL can be built
        if (getBaseUrl() == null || getBaseUrl().length() == 0)
            return null;

        var model = findModel();
        // Direct URL built from the device IP and the model path
        return (model != null && model.path != null && model.path.length() != 0)
                ? getBaseUrl() + findModel().path
                : null;
    }

    /**
     * The result is plain http with no port and no trailing slash, so appended paths must begin
     * with a slash, as every GatewayModel path does.
     */
    public final String getBaseUrl() {
        // Without a device IP, no base URL can be built
        if (this.deviceIp == null || this.deviceIp.length() == 0) {
            return null;
        }

        return "http://" + this.deviceIp;
    }

    public final String getInstallationUrl() {
        // The remote URL, if set, takes priority over one built from the serial number
        if (this.installationRemoteUrl != null && this.installationRemoteUrl.length() != 0) {
            return this.installationRemoteUrl;
        }

        // Otherwise build https://<serialNumber><model domain>
        return this.deviceSerialNumber == null || this.deviceSerialNumber.length() == 0
                || findModel() == null || findModel().domain == null || findModel().domain.length() == 0
                ? null
                : "https://" + this.deviceSerialNumber + findModel().domain;
    }

    /**
     * An unmatched gateway counts as TJA; among the listed models, only RTD110X and RTD113 yield
     * Legacy.
     */
    public final ServiceFlavor getConnectionType() {
        var model = findModel();
        return model != null && model.type != null
                ? model.type
                : ServiceFlavor.TJA; // default to TJA
    }

    /**
     * Compares all ten fields with the null-safe Objects.equals, in step with hashCode, so equal
     * gateways always hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Gateway)) {
            return false;
        }
        Gateway other = (Gateway) o;
        return Objects.equals(model, other.model)
                && Objects.equals(deviceHostName, other.deviceHostName)
                && Objects.equals(deviceManufacturer, other.deviceManufacturer)
                && Objects.equals(deviceIp, other.deviceIp)
                && Objects.equals(deviceSerialNumber, other.deviceSerialNumber)
                && Objects.equals(deviceFriendlyName, other.deviceFriendlyName)
                && Objects.equals(installationName, other.installationName)
                && Objects.equals(installationRemoteUrl, other.installationRemoteUrl)
                && Objects.equals(installationExternalId, other.installationExternalId)
                && Objects.equals(isLocked, other.isLocked);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination over the same ten fields in the same order; a
        // null field contributes 0.
        int result = Objects.hashCode(model);
        result = result * 31 + Objects.hashCode(deviceHostName);
        result = result * 31 + Objects.hashCode(deviceManufacturer);
        result = result * 31 + Objects.hashCode(deviceIp);
        result = result * 31 + Objects.hashCode(deviceSerialNumber);
        result = result * 31 + Objects.hashCode(deviceFriendlyName);
        result = result * 31 + Objects.hashCode(installationName);
        result = result * 31 + Objects.hashCode(installationRemoteUrl);
        result = result * 31 + Objects.hashCode(installationExternalId);
        result = result * 31 + Objects.hashCode(isLocked);
        return result;
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order, with null fields shown as "null".
        return "Gateway(model=" + model + ", deviceHostName=" + deviceHostName + ", deviceManufacturer="
                + deviceManufacturer + ", deviceIp=" + deviceIp + ", deviceSerialNumber=" + deviceSerialNumber
                + ", deviceFriendlyName=" + deviceFriendlyName + ", installationName=" + installationName
                + ", installationRemoteUrl=" + installationRemoteUrl + ", installationExternalId="
                + installationExternalId + ", isLocked=" + isLocked + ")";
    }

    /**
     * Table of known gateway models. Each entry holds the name matched by findModel, the local web
     * path, the remote domain suffix (null where no remote URL can be built), a discovery icon
     * resource and the service flavor. Constant order matters because findModel takes the first
     * match.
     */
    public enum GatewayModel {
        TJA510("TJA510", "/rootapp/index.html", ".tja510.com",
                R.drawable.sweet_gateway_discover_ic_elcom, ServiceFlavor.TJA),
        TJA510N("TJA510N", "/rootapp/index.html", ".tja510.com",
                R.drawable.sweet_gateway_discover_ic_elcom, ServiceFlavor.TJA),
        TJA665("TJA665", "/rootapp/index.html", ".domovea.com",
                R.drawable.sweet_gateway_discover_ic_easy_tool, ServiceFlavor.TJA),
        TJA560("TJA560", "/panel/setup", null,
                R.drawable.sweet_gateway_discover_ic_iot_controller, ServiceFlavor.TJA),
        TJA470("TJA470", "/rootapp/index.html", ".domovea.com",
                R.drawable.sweet_gateway_discover_ic_domovea, ServiceFlavor.TJA),
        TJA670("TJA670", "/rootapp/index.html", ".domovea.com",
                R.drawable.sweet_gateway_discover_ic_domovea, ServiceFlavor.TJA),
        RTD610A("RTD610A", "/rootapp/index.html", ".rtd610.com",
                R.drawable.sweet_gateway_discover_ic_elcom, ServiceFlavor.TJA),
        XEM461("XEM461", "/rootapp/index.html", ".xem461.com",
                R.drawable.sweet_gateway_discover_ic_domovea_house, ServiceFlavor.TJA),
        /**
         * This constant is matched by the name "ISS-300", not by its own constant name.
         */
        RTD110X("ISS-300", "/cgi-bin/luci", null,
                R.drawable.sweet_gateway_discover_ic_elcom, ServiceFlavor.Legacy),
        RTD113("RTD113", "/cgi-bin/luci", null,
                R.drawable.sweet_gateway_discover_ic_elcom, ServiceFlavor.Legacy);
        public final String modelName;
        public final String path;
        public final String domain;
        public final ServiceFlavor type;
        public final int iconRes;

        GatewayModel(String modelName, String path, String domain, int iconRes, ServiceFlavor type) {
            this.modelName = modelName;
            this.path = path;
            this.domain = domain;
            this.iconRes = iconRes;
            this.type = type;
        }
    }

    // Discovery record keys with their field codes
    public enum FieldKey {
        /**
         * Several keys share a code: sn and serial both have 4, and ref, product and name all have
         * 1. The key "name" appears twice, as Name with 1 and as IOTHostName with 2, so the key
         * string alone does not identify a single constant.
         */
        App("app", 0),
        Firmware("fw", 0),
        Reference("ref", 1),
        Application("application", 0),
        Auth("auth", 0),
        HostName("host", 2),
        Manufacturer("man", 3),
        SerialNumber("sn", 4),
        IpAddress("addr", 5),
        Remote("remote", 0),
        MacAddress("mac", 0),
        Serial("serial", 4),
        Product("product", 1),
        Name("name", 1),
        IOTHostName("name", 2);

        public final String key;
        public final int typeCode;

        FieldKey(String key, int typeCode) {
            this.key = key;
            this.typeCode = typeCode;
        }
    }

    public enum ConnectionState {
        /**
         * Besides Live and Unlive, Unknown stands for a state that is neither.
         */
        Live,
        Unlive,
        Unknown;
    }

    // Device description keys with their field codes
    public enum DeviceProperty {
        /**
         * Both device.modelName and device.modelname are listed, differing only in case, and both
         * carry code 1.
         */
        DeviceType("device.type", 7),
        DeviceModelName("device.modelName", 1),
        DeviceModelname("device.modelname", 1),
        DeviceProduct("device.product", 1),
        Export("export", 0),
        DeviceModelUrl("device.modelURL", 0),
        DeviceHostName("device.hostName", 2),
        DeviceManufacturer("device.manufacturer", 0),
        /**
         * Host name, IP and serial number entries share codes 2, 5 and 4 with the matching
         * FieldKey entries.
         */
        DeviceIp("device.ip", 5),
        DeviceModelDescription("device.modelDescription", 0),
        DeviceManufacturerUrl("device.manufacturerURL", 0),
        DeviceUDN("device.UDN", 0),
        DeviceUPC("device.UPC", 0),
        DeviceSerialNumber("device.serialNumber", 4),
        DeviceModelNumber("device.modelNumber", 0),
        PresentationUrl("presentationURL", 0),
        /**
         * DeviceFriendlyName is the only entry with code 6, and DeviceType the only one with 7;
         * FieldKey uses neither code.
         */
        DeviceFriendlyName("device.friendlyName", 6);

        public final String key;
        public final int typeCode;

        DeviceProperty(String key, int typeCode) {
            this.key = key;
            this.typeCode = typeCode;
        }
    }
}
