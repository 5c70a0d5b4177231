// Stands in for Groupie's GroupAdapter under its obfuscated name: v(list) = update(list).
package bi;

import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

import com.xwray.groupie.OnItemClickListener;

import java.util.Collection;
import java.util.Collections;

public class e_2<VH extends GroupieViewHolder> extends GroupAdapter<VH> {
    public void v(Collection<? extends Group> groups) {
        update(groups);
    }

    // The app's adapter callers (ui.adapters.DataBindingAdapter) set the click listener and the rows as
    // properties: itemClickListener = setOnItemClickListener, items = update (submitList too).
    private OnItemClickListener itemClickListener;
    private Collection<? extends Group> items = Collections.emptyList();

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        setOnItemClickListener(itemClickListener);
    }

    public Collection<? extends Group> getItems() {
        return items;
    }

    public void setItems(Collection<? extends Group> items) {
        this.items = items;
        update(items);
    }

    public void submitList(Collection<? extends Group> items) {
        setItems(items);
    }

    // The scan list (app.scan.ui.ScanFragment) names the same listener clickListener.
    public OnItemClickListener getClickListener() {
        return getItemClickListener();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        setItemClickListener(clickListener);
    }
}
