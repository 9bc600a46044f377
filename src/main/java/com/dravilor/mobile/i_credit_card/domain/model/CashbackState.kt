/*
 * Cashback states, each paired with a lowercase string value; parcelable so the state can be a
 * property of the parcelized cashback info.
 */
package com.dravilor.mobile.i_credit_card.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CashbackState(val value: String) : Parcelable {
    ACTIVATE("activate"),
    ACTIVE("active"),
    SUSPENDED("suspended"),
    DEBIT_ONLY("debit_only"),
    DORMANT("dormant"),
    CLOSED("closed"),
    SOON("soon")
}
