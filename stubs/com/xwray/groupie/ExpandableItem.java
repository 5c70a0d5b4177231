// Stands in for Groupie (com.xwray.groupie.ExpandableItem): the header of an ExpandableGroup is handed its group.
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
