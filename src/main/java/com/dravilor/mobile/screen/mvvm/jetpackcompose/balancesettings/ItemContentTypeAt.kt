/*
 * Turns an item-based content-type function into an index-based one by looking up the list item at
 * that index.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
