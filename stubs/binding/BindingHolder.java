package binding;

import androidx.viewbinding.ViewBinding;

/** Stands in for androidx.viewbinding.ViewBinding under the name the view bindings use. */
public interface BindingHolder extends ViewBinding {
}
