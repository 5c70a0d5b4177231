// Stands in for Groupie's OnItemClickListener under the name the product-history and Tyne home lists use.
package recycler;

import com.xwray.groupie.OnItemClickListener;

public interface ItemClickListener extends OnItemClickListener {
}
