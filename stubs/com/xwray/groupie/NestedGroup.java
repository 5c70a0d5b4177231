// Stands in for Groupie (com.xwray.groupie.NestedGroup): a group made of child groups, whose rows are the
// children's rows in order. It observes its children and tells its own observer in its own positions.
package com.xwray.groupie;

public abstract class NestedGroup implements Group, GroupDataObserver {
    /**
     * One observer is kept and a second registration replaces the first; Groupie's nested group
     * keeps a list of observers and tells each of them.
     */
    private GroupDataObserver parentDataObserver;

    public abstract int getGroupCount();

    public abstract Group getGroup(int position);

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += getGroup(i).getItemCount();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int size = group.getItemCount();
            if (position < start + size) {
                return group.getItem(position - start);
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
    }

    /** Rows before the given child, or -1 when the child is not shown. */
    protected int getItemCountBeforeGroup(Group group) {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group child = getGroup(i);
            if (child == group) {
                return count;
            }
            count += child.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) {
            parentDataObserver = null;
        }
    }

    public void notifyChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.onChanged(this);
        }
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemRangeInserted(this, positionStart, itemCount);
        }
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemRangeRemoved(this, positionStart, itemCount);
        }
    }

    @Override
    public void onChanged(Group group) {
        // A child's whole change goes up as a change of this whole group, whereas Groupie passes
        // it up as a range change over that child's rows only.
        notifyChanged();
    }

    @Override
    public void onItemChanged(Group group, int position, Object payload) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0 && parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, before + position, payload);
        }
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0) {
            notifyItemRangeInserted(before + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0) {
            notifyItemRangeRemoved(before + positionStart, itemCount);
        }
    }
}
