// Stands in for Groupie (com.xwray.groupie.Section): a list of groups shown one after another.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section extends NestedGroup {
    private final List<Group> children = new ArrayList<>();
    private boolean hideWhenEmpty;

    public Section() {
    }

    public Section(Collection<? extends Group> children) {
        addAll(children);
    }

    @Override
    public int getGroupCount() {
        return children.size();
    }

    @Override
    public Group getGroup(int position) {
        return children.get(position);
    }

    public List<Group> getGroups() {
        return new ArrayList<>(children);
    }

    public void add(Group group) {
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        children.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(Collection<? extends Group> groups) {
        for (Group group : groups) {
            add(group);
        }
    }

    /** Replaces the children with the given groups. */
    public void update(Collection<? extends Group> groups) {
        for (Group child : children) {
            child.unregisterGroupDataObserver(this);
        }
        children.clear();
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
            children.add(group);
        }
        notifyChanged();
    }

    public void clear() {
        update(new ArrayList<Group>());
    }

    public void setHideWhenEmpty(boolean hide) {
        // Without a header or footer an empty section has no rows, so it is hidden either way.
        hideWhenEmpty = hide;
    }
}
