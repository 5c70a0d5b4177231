// Shim for R8's name of okio's ByteString (bo.i_2), made from a digest: d() = hex().
package bo;

public final class i_2 {
    private final byte[] data;

    public i_2(byte[] data) {
        this.data = data.clone();
    }

    public String d() {
        return okio.ByteString.of(data).hex();
    }
}
