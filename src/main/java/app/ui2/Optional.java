/*
 * Holds a non-null value or nothing: the one-argument constructor throws NullPointerException on
 * null, and get throws NoSuchElementException when empty, so check isPresent first.
 */
package app.ui2;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class Optional<T> {
    public final T value;

    public Optional(T t) {
        Objects.requireNonNull(t, "value for optional is empty.");
        this.value = t;
    }

    public Optional() {
        this.value = null;
    }

    public boolean isPresent() {
        return this.value != null;
    }

    public T get() {
        T t = this.value;
        if (t == null) {
            throw new NoSuchElementException("No value present");
        }
        return t;
    }
}
