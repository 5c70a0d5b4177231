// Shim for R8's name of okio's Buffer (app.util2.e_2): s = the head segment (null when empty),
// M(charset) = readString(charset), which, as okio's, consumes the buffer.
package app.util2;

import java.nio.charset.Charset;

public final class e_2 {
    public v_2 s;

    void write(byte[] bytes) {
        if (bytes.length > 0) {
            v_2 segment = new v_2(bytes, 0, bytes.length);
            if (s == null) {
                s = segment;
            } else {
                v_2 tail = s;
                while (tail.f != s) {
                    tail = tail.f;
                }
                tail.f = segment;
                segment.f = s;
            }
        }
    }

    public String M(Charset charset) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        if (s != null) {
            v_2 segment = s;
            do {
                out.write(segment.a, segment.b, segment.c - segment.b);
                segment = segment.f;
            } while (segment != s);
        }
        s = null;
        return new String(out.toByteArray(), charset);
    }
}
