// Shim: an R8 helper placed in the datastore package (not DataStore): the name of a discovery-record field that R8
// unboxed to an int code; a(code) = the key the resolver files that field under (the codes of Gateway.FieldKey and
// DeviceProperty: 1 modelName, 2 hostname, 3 manufacturer, 4 sn, 5 addr, 6 friendlyName; 7, the device type, is read
// by nothing).
package androidx.datastore.preferences.protobuf;

public class e_2 {
    private static final String[] NAMES = {"modelName", "hostname", "manufacturer", "sn", "addr", "friendlyName", "deviceType"};

    public static String a(int code) {
        return NAMES[code - 1];
    }
}
