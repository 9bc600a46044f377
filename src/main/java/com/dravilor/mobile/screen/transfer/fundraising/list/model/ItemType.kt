/*
 * Kind of a fundraising list row: status header or fundraising.
 */
package com.dravilor.mobile.screen.transfer.fundraising.list.model

enum class ItemType {
    HEADER,
    ITEM,
}
