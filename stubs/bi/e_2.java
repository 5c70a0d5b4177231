// Stands in for Groupie's GroupAdapter under its obfuscated name: v(list) = update(list).
package bi;

import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

import java.util.Collection;

public class e_2<VH extends GroupieViewHolder> extends GroupAdapter<VH> {
    public void v(Collection<? extends Group> groups) {
        update(groups);
    }
}
