/*
 * Lists the three deposit actions, open, refill and withdraw, made Parcelable by @Parcelize.
 */
package com.dravilor.mobile.domain.usecase.deposit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DepositComposeActionType : Parcelable {
    OPEN, REFILL, WITHDRAW;
}
