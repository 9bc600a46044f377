/*
 * Returns the key computed for the list item at a given index.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
