// Stands in for Groupie's OnItemClickListener under the name the scan list uses.
package app.ui.items;

import com.xwray.groupie.OnItemClickListener;

public interface ItemClickListener extends OnItemClickListener {
}
