/*
 * Wraps another adapter so nulls never reach it. Reading checks reader.z() first and consumes the
 * value with s() returning null when it is 9; writing a null value calls writer.m() instead of the
 * delegate.
 */
package app.json.adapters;

import xh.a0_2;
import xh.t_2;
import xh.w_2;

public final class NullSafeTypeAdapter<T> extends t_2<T> {
    public final t_2<T> delegate;

    public NullSafeTypeAdapter(t_2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T a(w_2 reader) {
        if (reader.z() == 9) {
            reader.s();
            return null;
        }
        return delegate.a(reader);
    }

    @Override
    public final void c(a0_2 writer, T value) {
        if (value == null) {
            writer.m();
            return;
        }
        delegate.c(writer, value);
    }

    @Override
    public final String toString() {
        // The delegate's own text followed by ".nullSafe()" shows that it is wrapped.
        return delegate + ".nullSafe()";
    }
}
