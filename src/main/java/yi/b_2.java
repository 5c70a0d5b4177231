/*
 * Declares two methods ending in a continuation argument: a takes media type, charset, type and
 * value; b takes charset, type and channel.
 */
package yi;

import io.ktor.utils.io.n_2;

import java.nio.charset.Charset;

public interface b_2 {
    Object a(vi.c_2 mediaType, Charset charset, gj.a_2 type, Object value, _c_____ continuation);

    Object b(Charset charset, gj.a_2 type, n_2 channel, rj.d_2<Object> continuation);
}
