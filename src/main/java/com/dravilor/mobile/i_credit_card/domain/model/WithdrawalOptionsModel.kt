/*
 * Parcelable holder of preset options, a nullable minimal amount and a keyboard-input-disabled
 * flag.
 */
package com.dravilor.mobile.i_credit_card.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class WithdrawalOptionsModel(
    val minimalAmount: Long?,
    val options: List<PresetsModel>,
    val isKeyboardInputDisabled: Boolean,
) : Parcelable
