// Stands in for Groupie (com.xwray.groupie.GroupieViewHolder): the holder of one row, knowing its item.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;
    private OnItemClickListener onItemClickListener;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    /**
     * Only a click listener is set; Groupie's holder also takes a long-click listener and sets it
     * on the row.
     */
    public void bind(Item item, OnItemClickListener onItemClickListener) {
        this.item = item;
        this.onItemClickListener = onItemClickListener;
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(view -> {
                if (this.item != null && this.onItemClickListener != null) {
                    this.onItemClickListener.onItemClick(this.item, view);
                }
            });
        }
    }

    public void unbind() {
        if (onItemClickListener != null && item != null && item.isClickable()) {
            itemView.setOnClickListener(null);
        }
        item = null;
        onItemClickListener = null;
    }

    public Item getItem() {
        return item;
    }

    public View getRoot() {
        return itemView;
    }
}
