// Shim for R8's name of okio's BufferedSource (app.util2.u_2), around okio's real one: L(sink) = readAll(sink).
package app.util2;

import java.io.IOException;

public final class u_2 {
    private final okio.BufferedSource source;

    public u_2(okio.BufferedSource source) {
        this.source = source;
    }

    public long L(e_2 sink) throws IOException {
        byte[] bytes = source.readByteArray();
        sink.write(bytes);
        return bytes.length;
    }
}
