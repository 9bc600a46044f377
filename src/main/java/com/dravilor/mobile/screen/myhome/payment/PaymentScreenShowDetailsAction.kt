/*
 * Acts as a no-argument click callback that either asks the view model to load details or opens
 * the details sheet by setting the MutableState shared with the screen. The account type matters
 * only while personalAccountInfoModel is still null.
 */
package com.dravilor.mobile.screen.myhome.payment

import androidx.compose.runtime.MutableState
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsInfoModel
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.myhome.payment.dialog.PaymentDetailsDialogParams

internal class PaymentScreenShowDetailsAction(
    private val personalAccountInfoModel: List<PaymentDetailsDialogParams>?,
    private val account: GetPrepaymentDetailsInfoModel?,
    private val viewModel: PaymentScreenViewModel,
    private val showSheetDetails: MutableState<Boolean>,
) :
    Function0<Unit> {
    override fun invoke() {
        // Without loaded details, loans fetch their schedule and other accounts their info; otherwise the sheet opens
        if (personalAccountInfoModel == null) if (account?.type == PaymentType.P2L) {
            // The loan id arrives as text; a missing or non-numeric value such as "12a" becomes 0
            // through orZero, and a missing loan_mfo becomes an empty string.
            viewModel.getLoanGraph(
                account?.partials?.additionalData?.loan_id?.toIntOrNull().orZero(),
                account?.partials?.additionalData?.loan_mfo.orEmpty()
            )
        } else viewModel.getPersonalAccountInfo() else showSheetDetails.value = true
    }
}
