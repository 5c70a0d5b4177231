// Stands in for Groupie's viewbinding BindableItem under the name the product-page items extend; rows bind
// through androidx.viewbinding.ViewBinding.
package ci;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

public abstract class BaseViewItem extends BindableItem<ViewBinding> {
    public BaseViewItem() {
        super();
    }

    public BaseViewItem(long id) {
        super(id);
    }
}
