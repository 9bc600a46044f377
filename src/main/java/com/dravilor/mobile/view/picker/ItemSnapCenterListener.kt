/*
 * Declares a callback that receives the item that has snapped to the center.
 */
package com.dravilor.mobile.view.picker

interface ItemSnapCenterListener {
    fun onItemCenter(item: Any)
}
