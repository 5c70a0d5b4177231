// Shim: an R8 helper placed in the datastore package (not DataStore): the name of a discovery-record field that R8
// unboxed to an int code; a(code) = the key the resolver files that field under (1 modelName ... 6 friendlyName, as the
// Gateway constructor takes them; 7, the device type, is read by nothing).
package androidx.datastore.preferences.protobuf;

public class e_2 {
    private static final String[] NAMES = {"modelName", "hostname", "manufacturer", "sn", "addr", "friendlyName", "deviceType"};

    public static String a(int code) {
        return NAMES[code - 1];
    }
}
