/*
 * Describes one history entry: an amount, a uid, and a time and status that may each be null.
 */
package com.dravilor.mobile.i_credit_card.domain.model

import java.util.Date

data class PUBGHistoryItemModel(
    val amount: Int,
    val uid: String,
    val time: Date?,
    val status: Status?
) {
    /**
     * A null status on the item is a separate case from all three of these values.
     */
    enum class Status {
        Pending, Error, Success
    }
}
