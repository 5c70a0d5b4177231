// Stands in for Groupie (com.xwray.groupie.GroupieAdapter): a GroupAdapter of plain holders.
package com.xwray.groupie;

public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
