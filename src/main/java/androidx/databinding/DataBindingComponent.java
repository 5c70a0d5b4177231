package androidx.databinding;

/**
 * The app's binding component. No binding adapter of the app is an instance method, so it has no
 * getters; the bindings pass it through to their mappers.
 */
public interface DataBindingComponent {
}
