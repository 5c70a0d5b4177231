// Stands in for Groupie's Section under the name the scan list uses: setup() = setHideWhenEmpty(true); update(list)
// is Section's own.
package section;

import com.xwray.groupie.Section;

public class ListSection extends Section implements ListEntry {
    public void setup() {
        setHideWhenEmpty(true);
    }
}
