/*
 * Contract a RecyclerView adapter implements so SimpleItemTouchHelperCallback can report drag
 * moves. onItemMove and onItemDismiss are required, while the empty default hooks let an adapter
 * optionally watch drop checks, target choice, drag offset and view reset.
 */
package com.dravilor.mobile.screen.other.itemTouchHelpers.helper;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperAdapter {
    void onItemDismiss(int position);

    boolean onItemMove(int fromPosition, int toPosition);

    default void canDropOver(boolean canBeDropped, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {

    }

    default void dropTargetSelected(RecyclerView.ViewHolder selected, RecyclerView.ViewHolder curX) {

    }

    default void isViewUnderControl(boolean isCurrentlyActive, float y, RecyclerView.ViewHolder viewHolder) {

    }

    default void onViewCleared(RecyclerView.ViewHolder viewHolder) {

    }
}
