// Shim for R8's name of okio's Segment (app.util2.v_2): a = data, b = pos, c = limit, f = next (a ring).
package app.util2;

public final class v_2 {
    public final byte[] a;
    public final int b;
    public final int c;
    public v_2 f;

    public v_2(byte[] data, int pos, int limit) {
        this.a = data;
        this.b = pos;
        this.c = limit;
        this.f = this;
    }
}
