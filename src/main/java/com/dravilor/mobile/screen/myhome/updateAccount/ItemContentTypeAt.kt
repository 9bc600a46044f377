/*
 * Turns a per-item content-type function into an index-based one by looking the item up in items.
 * An index out of range throws.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel

private class ItemContentTypeAt(
    private val contentType: (SupplierParameterModel) -> Any?,
    private val items: List<SupplierParameterModel>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
