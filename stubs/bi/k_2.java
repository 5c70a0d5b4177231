// Stands in for Groupie's OnItemClickListener under its obfuscated name.
package bi;

import com.xwray.groupie.OnItemClickListener;

public interface k_2 extends OnItemClickListener {
}
