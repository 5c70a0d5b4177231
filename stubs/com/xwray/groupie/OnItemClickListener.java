// Stands in for Groupie (com.xwray.groupie.OnItemClickListener).
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Item item, View view);
}
