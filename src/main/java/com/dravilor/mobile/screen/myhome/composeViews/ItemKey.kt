/*
 * Wraps a per-item key lambda as an index-based lookup over items.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel

class ItemKey(
    private val key: (Any) -> Any,
    private val items: List<MyHomeDataModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Unlike content type, the key is never null.
        return key(items[index])
    }
}
