// Shim: an R8-merged helper class; a(code) gives the key a gateway record field is kept under, for
// the field codes of Gateway.FieldKey and Gateway.DeviceProperty (R8 stored that enum as its code).
package androidx.datastore.preferences.protobuf;

public class e_2 {
    public static String a(int code) {
        switch (code) {
            case 1:
                return "modelName";
            case 2:
                return "hostname";
            case 3:
                return "manufacturer";
            case 4:
                return "sn";
            case 5:
                return "addr";
            case 6:
                return "friendlyName";
            case 7:
                return "type";
            default:
                return null;
        }
    }
}
