/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper and forwards each gesture
 * stage to an ItemTouchHelperAdapter. Grids drag in four directions and other layouts only
 * vertically, while zero swipe flags keep swiping from starting. During a drag the helper calls
 * onChildDrawOver each frame and calls canDropOver and chooseDropTarget while looking for a
 * target. It then calls onMove to swap items and clearView once the item is released.
 */
package com.dravilor.mobile.screen.other.itemTouchHelpers.helper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Opacity that clearView writes back onto each released item view.
     */
    public static final float ALPHA_FULL = 1.0f;

    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // GridLayoutManager extends LinearLayoutManager, so the check has to name the grid type. A
        // grid also gets LEFT and RIGHT because neighbouring cells sit side by side.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // Zero swipe flags mean ItemTouchHelper starts no swipe, even though
            // isItemViewSwipeEnabled returns true.
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        // Items of different view types never swap, and returning false tells ItemTouchHelper that
        // no move happened.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // The false return means ItemTouchHelper does not call onMoved, so any data change and
        // notifyItemMoved call has to happen inside the adapter's onItemMove.
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return false;
    }

    @Override
    public void onChildDraw(Canvas c,
                            RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder,
                            float dX,
                            float dY,
                            int actionState,
                            boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Alpha is reset before the holder and adapter hooks run, so both of them see a fully
        // opaque view.
        viewHolder.itemView.setAlpha(ALPHA_FULL);

        // Only holders that implement ItemTouchHelperViewHolder get onItemClear, but the adapter
        // hook below runs for every holder.
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder =
                    (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
        mAdapter.onViewCleared(viewHolder);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Only the vertical offset is passed on. isCurrentlyActive is false while ItemTouchHelper
        // animates the released item back, so the adapter can tell finger movement from settling.
        mAdapter.isViewUnderControl(isCurrentlyActive, dY, viewHolder);
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        boolean canDrop = super.canDropOver(recyclerView, current, target);
        // The adapter only hears about accepted targets; a rejected target is printed to standard
        // output and not forwarded.
        if (canDrop) {
            mAdapter.canDropOver(true, current, target);
        } else {
            System.out.println("can not drop");
        }
        return canDrop;
    }

    @Override
    public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder selected, List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
        RecyclerView.ViewHolder viewHolder = super.chooseDropTarget(selected, dropTargets, curX, curY);
        // Arguments go to the adapter as the chosen target first and the dragged holder second.
        // The chosen target is null when super finds no suitable candidate.
        mAdapter.dropTargetSelected(viewHolder, selected);
        return viewHolder;
    }
}
