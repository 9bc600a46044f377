/*
 * Listens for edit-success events from the view model and opens the matching editing screen for
 * the edited account. The branches are checked in order: a category id of "1" goes to the mobile
 * number screen whatever its payment type, then P2P, P2L and the PMO/WMO/AMO types are tried, and
 * anything left goes to the generic edit account screen. Each branch puts its screen input into
 * the current back stack entry's saved state handle before navigating, so the values sit on this
 * screen's entry, not on the new one.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.navigation.NavController
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.screen.myhome.front.p2l.model.LoanUiModel
import com.dravilor.mobile.screen.myhome.front.p2p.model.P2PEditUiModel
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.mnp.model.EditMnpUiModel
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectEditSuccess(
    viewModel: MyHomeScreenViewModel,
    navController: NavController,
    myHomeId: Long
) {
    viewModel.onProcessSuccessEdit.collectLatest {
        if (it.category.id == "1") {
            // Only the first three branches store EDIT_ACCOUNT under this separate key. The PMO
            // branch passes it inside its args, and the fallback does not pass it at all.
            navController.currentBackStackEntry?.savedStateHandle?.set(
                "SUPPLIER_ACTION_TYPE",
                SuppliersActionType.EDIT_ACCOUNT
            )
            val editMnpModel = EditMnpUiModel(
                mobileNumber = it.parameters.firstOrNull()?.value.orEmpty(),
                editId = it.id
            )
            // Keyed by the model's fully qualified class name.
            navController.currentBackStackEntry?.savedStateHandle?.set(EditMnpUiModel::class.java.name, editMnpModel)
            navController.navigate(Screen.MnpPaymentScreen)
        } else if (it.type == PaymentType.P2P) {
            val p2pModel = P2PEditUiModel(it.receiver, it.id)
            navController.currentBackStackEntry?.savedStateHandle?.set(P2PEditUiModel::class.java.name, p2pModel)
            navController.currentBackStackEntry?.savedStateHandle?.set(
                "SUPPLIER_ACTION_TYPE",
                SuppliersActionType.EDIT_ACCOUNT
            )
            // The route carries the category id, while the P2L route below takes the supplier id
            // instead.
            navController.navigate(Screen.P2PScreen(it.category.id))
        } else if (it.type == PaymentType.P2L) {
            // If partials or additionalData is missing, loan id and branch are empty strings and
            // isEarly is null.
            val loanModel = LoanUiModel(
                loanId = it.partials?.additionalData?.loan_id.orEmpty(),
                branch = it.partials?.additionalData?.loan_mfo.orEmpty(),
                accountId = it.id,
                isEarly = it.partials?.additionalData?.early
            )
            navController.currentBackStackEntry?.savedStateHandle?.set(LoanUiModel::class.java.name, loanModel)
            navController.currentBackStackEntry?.savedStateHandle?.set(
                "SUPPLIER_ACTION_TYPE",
                SuppliersActionType.EDIT_ACCOUNT
            )
            navController.navigate(Screen.P2lScreen(it.supplierId))
        } else if (it.type == PaymentType.PMO || it.type == PaymentType.WMO || it.type == PaymentType.AMO) {
            // The account details come from the first parameter, as for a payment from this home.
            val transitArgs = PmoScreenArgs.RepeatTransferArgs(
                isBudgetPayment = it.parameters.firstOrNull()?.isBudget.orFalse(),
                accountNumber = it.parameters.firstOrNull()?.accountNumber.orEmpty(),
                accountName = it.parameters.firstOrNull()?.accountName.orEmpty(),
                mfo = it.parameters.firstOrNull()?.mfo.orEmpty(),
                purpose = it.parameters.firstOrNull()?.doc?.subject.orEmpty()
            )
            // myHomeId comes from the caller, and it.id is the account being edited.
            val args = PmoScreenArgs(
                myHomeId,
                it.category.id,
                SuppliersActionType.EDIT_ACCOUNT,
                transitArgs,
                it.id
            )
            navController.currentBackStackEntry?.savedStateHandle?.set("PMO_SCREEN_ARGS", args)
            navController.navigate(Screen.PmoTuitScreen(it.category.id))
        } else {
            // Only the account id is handed over, under the screen's own key.
            navController.currentBackStackEntry?.savedStateHandle?.set(Screen.EditAccountScreen.key, it.id)
            navController.navigate(Screen.EditAccountScreen)
        }
    }
}
