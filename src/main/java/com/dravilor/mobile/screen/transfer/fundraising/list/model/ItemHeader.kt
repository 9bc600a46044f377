package com.dravilor.mobile.screen.transfer.fundraising.list.model

/**
 * Header above the fundraisings of one state; title is that state ("active" or another).
 */
class ItemHeader(val title: String?) : BaseItem() {
    override val itemType: ItemType get() = ItemType.HEADER
}
