// Stands in for Groupie's Group under the name the scan list uses.
package section;

import com.xwray.groupie.Group;

public interface ListEntry extends Group {
}
