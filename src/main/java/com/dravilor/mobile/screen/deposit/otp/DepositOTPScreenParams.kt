/*
 * Parcelable set of arguments holding a sendTo string plus optional confirmation and pre-close
 * parameters, both left null unless the caller supplies them.
 */
package com.dravilor.mobile.screen.deposit.otp

import android.os.Parcelable

import com.dravilor.mobile.domain.usecase.deposit.useCase.PreCloseDepositUseCaseParams
import com.dravilor.mobile.screen.deposit.confirmation.model.DepositConfirmationParams

import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositOTPScreenParams(
    val sendTo: String,
    val depositConfirmationParams: DepositConfirmationParams? = null,
    val preCloseDepositParams: PreCloseDepositUseCaseParams? = null
) : Parcelable
