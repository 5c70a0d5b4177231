// Stands in for Groupie's GroupieAdapter (a GroupAdapter of plain holders) under its obfuscated name.
package bi;

import com.xwray.groupie.GroupieViewHolder;

public class g_2 extends e_2<GroupieViewHolder> {
}
