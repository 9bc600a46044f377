/*
 * Lazy-list item renderer that draws a DetailDialogItem for the entry at the given index of items.
 */
package com.dravilor.mobile.screen.myhome.addService

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dravilor.mobile.domain.usecase.myhome.model.IpakDetailModel
import com.dravilor.mobile.screen.myhome.addService.item.DetailDialogItem

private class ItemContent(
    private val items: List<Any?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws for any entry that is not an IpakDetailModel, so items must hold only
        // those.
        DetailDialogItem(ipakDetail = items[index] as IpakDetailModel)
    }
}
