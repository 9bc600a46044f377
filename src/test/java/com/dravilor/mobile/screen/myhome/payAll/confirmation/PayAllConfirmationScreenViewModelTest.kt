/*
 * Checks the pay-all confirmation step. Saving accounts keeps only those with a payable amount and
 * adds them up. The batch is valid only when the list is not empty and the total fits the selected
 * card's balance. Validity is checked again both when the card changes and when a payment is
 * removed.
 */
package com.dravilor.mobile.screen.myhome.payAll.confirmation

import com.dravilor.mobile.domain.usecase.myhome.model.CategoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.screen.myhome.payAll.confirmation.items.AllPayConfirmationItemParam
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import org.junit.Assert.assertEquals
import org.junit.Test

class PayAllConfirmationScreenViewModelTest {

    private fun account(id: String, amount: String?) = MyHomeAccountModel(
        id, "Account $id", 0L, false, PaymentType.P2S, "s", "m", "r$id", "", emptyList(), emptyList(), null,
        amount = amount, category = CategoryDataModel("c", "Utilities", "0")
    )

    /**
     * Only the balance varies, and it is the fourth argument of the card.
     */
    private fun card(balance: String) = IpakMiniCardParams(
        1001L, "Card", "8600", balance, "UZS", "", 0, "", true, false, 0, true, 0, true, false,
        false, false, false, "00444", "", false, false, true, false, false, true
    )

    @Test
    fun onlyAccountsWithAnAmountArePaidAndTheirSumMustFitTheCardBalance() {
        val viewModel = PayAllConfirmationScreenViewModel()
        viewModel.setSelectedCard(card("300"))

        // "" and "0" are dropped, leaving 120.50 + 150 = 270.5.
        viewModel.savePaymentData(listOf(account("1", "120.50"), account("2", ""), account("3", "0"), account("4", "150")))

        assertEquals(listOf("1", "4"), viewModel.myHomeModel.value!!.map { it.id })
        assertEquals(270.5, viewModel.amount.value, 0.0)
        assertEquals(true, viewModel.isValid.value)
        // 270.49 is just below the total of 270.5, so the batch turns invalid; the bound is
        // balance ≥ total.
        viewModel.setSelectedCard(card("270.49"))
        assertEquals(false, viewModel.isValid.value)
    }

    @Test
    fun removingAPaymentLowersTheTotalAndAnEmptyListIsNeverValid() {
        val viewModel = PayAllConfirmationScreenViewModel()
        viewModel.setSelectedCard(card("100"))
        viewModel.savePaymentData(listOf(account("1", "120"), account("2", "80")))
        // 120 + 80 = 200 exceeds the balance of 100.
        assertEquals(false, viewModel.isValid.value)

        viewModel.onDeletePayment(AllPayConfirmationItemParam("1", "", "", "", "", "120"))
        assertEquals(80.0, viewModel.amount.value, 0.0)
        assertEquals(true, viewModel.isValid.value)

        // After this removal the list is empty and the total is 0, which fits the balance yet is
        // still not valid.
        viewModel.onDeletePayment(AllPayConfirmationItemParam("2", "", "", "", "", "80"))
        assertEquals(false, viewModel.isValid.value)
    }
}
