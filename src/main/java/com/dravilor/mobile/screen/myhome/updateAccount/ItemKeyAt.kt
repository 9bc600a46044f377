/*
 * Maps a list index to a key by applying key to the parameter at that index.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel

private class ItemKeyAt(private val key: (Any?) -> Any, private val items: List<SupplierParameterModel>) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
