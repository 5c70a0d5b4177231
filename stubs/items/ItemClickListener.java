// Stands in for Groupie's OnItemClickListener under the name the diagnostic step list uses.
package items;

import com.xwray.groupie.OnItemClickListener;

public interface ItemClickListener extends OnItemClickListener {
}
