/*
 * Checks that the pay-all screen keeps one entered amount per account and adds them into a total.
 * The amounts are fed by account id in an order that differs from the list order.
 */
package com.dravilor.mobile.screen.myhome.payAll

import com.dravilor.mobile.domain.usecase.myhome.model.CategoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.screen.myhome.composeViews.AccountPaymentItemParams
import org.junit.Assert.assertEquals
import org.junit.Test

class PayAllScreenViewModelTest {

    /**
     * Builds an account in which only the id and the "r" value vary, so each result depends on the
     * id alone.
     */
    private fun account(id: String) = MyHomeAccountModel(
        id, "Account $id", 0L, false, PaymentType.P2S, "s", "m", "r$id", "", emptyList(), emptyList(), null,
        category = CategoryDataModel("c", "Utilities", "0")
    )

    @Test
    fun anEnteredAmountGoesToThatAccountAndTheTotalCountsUnreadableAmountsAsZero() {
        val viewModel = PayAllScreenViewModel()
        viewModel.savePaymentData(listOf(account("1"), account("2"), account("3")))

        viewModel.amountChanged(AccountPaymentItemParams("1", "", "", null, null, null, null, amount = "1500.5"))
        viewModel.amountChanged(AccountPaymentItemParams("3", "", "", null, null, null, null, amount = "12,5"))
        viewModel.amountChanged(AccountPaymentItemParams("2", "", "", null, null, null, null, amount = "200"))

        // Each amount lands on its own account, so the list keeps the saved order 1, 2, 3 rather
        // than the typing order.
        assertEquals(listOf("1500.5", "200", "12,5"), viewModel.myHomeModel.value!!.map { it.amount })
        // 1500.5 + 200 = 1700.5, so the comma-written "12,5" adds nothing to the total.
        assertEquals(1700.5, viewModel.amount.value, 0.0)
    }
}
