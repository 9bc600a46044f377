/*
 * Adapts a per-item contentType function to the index-based lambda that LazyList items expects,
 * resolving each index through the list.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs.FieldData

internal class ContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<FieldData>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items.get(index))
}
