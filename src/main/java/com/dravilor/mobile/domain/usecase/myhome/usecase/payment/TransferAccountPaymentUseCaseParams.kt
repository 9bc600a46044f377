/*
 * Carries the card, amount, code, source MFO and prepayment details into the transfer use case. It
 * is Parcelable and Serializable, so it can be passed between Android components.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.payment

import android.os.Parcelable
import com.dravilor.mobile.domain.usecase.myhome.model.TelecomAfTypeModel
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferAccountPaymentUseCaseParams(
    val cardId: String,
    val amount: String,
    var data: GetPrepaymentDetailsInfoModel,
    val code: String,
    val fromMfo: String?,
    val telecomAfType: TelecomAfTypeModel? = null
) : Parcelable, Serializable
