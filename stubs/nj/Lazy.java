// Shim: kotlin.Lazy under a cut-off name; extends it, so every nj.Lazy is a real Lazy.
package nj;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
