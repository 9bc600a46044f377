/*
 * Bundles key-value rows, a code, transfer parameters and optional payment details into one
 * serializable object.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation.model

import com.dravilor.mobile.domain.usecase.myhome.model.AllPaymentsDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.domain.usecase.myhome.model.TelecomAfTypeModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseParams
import java.io.Serializable

/**
 * Java serialization fails unless every non-null property value is also serializable. The last two
 * properties are var, so they can be filled in after construction.
 */
data class ConfirmationUiModel(
    val data: List<KeyValueModel>,
    val code: String,
    val paymentParam: TransferAccountPaymentUseCaseParams,
    val sendTo: String = "",
    var allPaymentData: AllPaymentsDataModel? = null,
    var telecomAfType: TelecomAfTypeModel? = null
) : Serializable
