/*
 * Currency with a Long amount, Parcelable so it can go into Bundles.
 */
package com.dravilor.mobile.i_credit_card.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountModel(
    val currency: String,
    val amount: Long,
) : Parcelable
