// Stands in for Groupie's Section under the name the product page uses: s() = setHideWhenEmpty(true),
// p(group) = add(group).
package bi;

import com.xwray.groupie.Group;
import com.xwray.groupie.Section;

public class ListSection extends Section {
    public void s() {
        setHideWhenEmpty(true);
    }

    public void p(Group group) {
        add(group);
    }
}
