// Shim: kotlin.Lazy under an obfuscated name: a real Lazy around the one kotlin.LazyKt made (what xc.b_2 hands back).
package nj;

public class f_2<T> implements Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public f_2(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
