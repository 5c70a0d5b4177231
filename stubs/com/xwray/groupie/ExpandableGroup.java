// Stands in for Groupie (com.xwray.groupie.ExpandableGroup): a header group followed by children that are shown
// only while the group is expanded.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExpandableGroup extends NestedGroup {
    private final Group parent;
    protected final List<Group> children = new ArrayList<>();
    // A field as well as isExpanded()/setExpanded(): callers read and flip it directly, then notify.
    public boolean isExpanded;

    public ExpandableGroup(Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        expandableItem.registerGroupDataObserver(this);
        // A header that is not an ExpandableItem is accepted here; Groupie's constructor casts the
        // header to ExpandableItem without a check, so such a header throws ClassCastException
        // there.
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    @Override
    public int getGroupCount() {
        return 1 + (isExpanded ? children.size() : 0);
    }

    @Override
    public Group getGroup(int position) {
        return position == 0 ? parent : children.get(position - 1);
    }

    public void add(Group group) {
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        children.add(group);
        if (isExpanded) {
            notifyItemRangeInserted(start, group.getItemCount());
        }
    }

    public void addAll(Collection<? extends Group> groups) {
        for (Group group : groups) {
            add(group);
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        if (isExpanded != expanded) {
            onToggleExpanded();
        }
    }

    public void onToggleExpanded() {
        int oldCount = getItemCount();
        isExpanded = !isExpanded;
        int newCount = getItemCount();
        if (oldCount > newCount) {
            notifyItemRangeRemoved(newCount, oldCount - newCount);
        } else {
            notifyItemRangeInserted(oldCount, newCount - oldCount);
        }
    }
}
