package com.dravilor.mobile.screen.other.itemTouchHelpers.helper;

/**
 * A view holder that wants to hear when SimpleItemTouchHelperCallback is done moving or swiping it.
 */
public interface ItemTouchHelperViewHolder {
    void onItemClear();
}
