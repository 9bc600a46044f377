package com.dravilor.mobile.screen.transfer.fundraising.list.model

/**
 * A row of the fundraising list: either a status header or a fundraising.
 */
abstract class BaseItem {
    abstract val itemType: ItemType
}
