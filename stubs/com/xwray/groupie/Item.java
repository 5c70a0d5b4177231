// Stands in for Groupie (com.xwray.groupie.Item): one adapter row, its layout and how it binds.
package com.xwray.groupie;

import android.view.View;

import java.util.List;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static long nextId = -1;

    public final long id;
    public GroupDataObserver parentDataObserver;

    public Item() {
        this(nextId--);
    }

    public Item(long id) {
        this.id = id;
    }

    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    public void bind(VH viewHolder, int position, List<Object> payloads) {
        bind(viewHolder, position);
    }

    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /** Called by the adapter: hands the holder its item and click listener, then binds. */
    public void bind(VH viewHolder, int position, List<Object> payloads, OnItemClickListener onItemClickListener) {
        // No long-click listener is passed on, unlike Groupie's bind, which hands the holder both
        // a click and a long-click listener.
        viewHolder.bind(this, onItemClickListener);
        bind(viewHolder, position, payloads);
    }

    public void unbind(VH viewHolder) {
        viewHolder.unbind();
    }

    public long getId() {
        return id;
    }

    public boolean isClickable() {
        return true;
    }

    public boolean isSameAs(Item other) {
        // Layouts are compared where Groupie compares view types; the two agree because this stub
        // has no getViewType to override.
        return getLayout() == other.getLayout() && getId() == other.getId();
    }

    public boolean hasSameContentAs(Item other) {
        return equals(other);
    }

    public void notifyChanged() {
        notifyChanged(null);
    }

    public void notifyChanged(Object payload) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, 0, payload);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        }
        return this;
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
}
