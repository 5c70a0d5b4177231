// Stands in for Groupie's viewbinding BindableItem under the obfuscated name the diagnostic and gateway items
// extend; rows bind through androidx.viewbinding.ViewBinding.
package ci;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

public abstract class a_2 extends BindableItem<ViewBinding> {
    public a_2() {
        super();
    }

    public a_2(long id) {
        super(id);
    }
}
