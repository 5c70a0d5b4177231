// Shim for R8's name of okio's Okio (y7.b_2): r(inputStream) = source(inputStream), e(source) = buffer(source).
package y7;

import java.io.InputStream;

import app.util2.u_2;

public final class b_2 {
    public static okio.Source r(InputStream inputStream) {
        return okio.Okio.source(inputStream);
    }

    public static u_2 e(okio.Source source) {
        return new u_2(okio.Okio.buffer(source));
    }
}
