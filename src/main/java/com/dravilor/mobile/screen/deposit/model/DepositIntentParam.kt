/*
 * Carries deposit screen inputs between components, with every field nullable except depositType.
 * Parcelize generates the parcel code, so no field order has to be kept by hand.
 */
package com.dravilor.mobile.screen.deposit.model

import android.os.Parcelable
import com.dravilor.mobile.domain.usecase.deposit.model.DepositComposeActionType
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositIntentParam(
        val id: Long? = null,
        val dep: String? = null,
        val minAmount: Long? = null,
        val branch: String? = null,
        val currency: String? = null,
        val amounts: List<Long>? = null,
        val depositType: DepositComposeActionType
) : Parcelable
