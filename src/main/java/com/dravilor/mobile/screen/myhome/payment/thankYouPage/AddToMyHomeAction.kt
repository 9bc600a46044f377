/*
 * Returns a click callback that hides the sheet and then asks the view model to link the payment's
 * transfer to the chosen home.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import androidx.compose.runtime.MutableState
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel

fun addToMyHomeAction(
    viewModel: ThankYouPageViewModel,
    myHome: MyHomeDataModel,
    data: ConfirmationUiModel?,
    showSheet: MutableState<Boolean>
): () -> Unit = {
    showSheet.value = false
    viewModel.addAccountToMyHome(
        myHome.id,
        data?.allPaymentData?.transferId.orZero()
    )
}
