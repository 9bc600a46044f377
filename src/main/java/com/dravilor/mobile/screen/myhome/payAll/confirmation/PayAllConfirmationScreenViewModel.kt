/*
 * Prepares the confirmation of several account payments and decides whether the chosen card can
 * cover them. savePaymentData keeps only the accounts with a non-blank amount other than "0". Each
 * change to that list, by saving or by deleting one payment, recalculates the total, which then
 * calls validate. Choosing a card also calls validate. amountLong holds the same total as amount,
 * so isValid always reflects the latest list together with the latest card.
 */
package com.dravilor.mobile.screen.myhome.payAll.confirmation

import com.dravilor.mobile.domain.extension.getAmountInCents
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.payAll.confirmation.items.AllPayConfirmationItemParam
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PayAllConfirmationScreenViewModel @Inject constructor() : BaseComposeViewModel() {

    private val _myHomeModel = MutableStateFlow<List<MyHomeAccountModel>?>(emptyList())
    val myHomeModel: StateFlow<List<MyHomeAccountModel>?> = _myHomeModel
    /**
     * Written only in recalculateAmount, so validate must run after it to see the current total.
     */
    private var amountLong: Double = 0.0

    private val _amount = MutableStateFlow(0.0)
    val amount: StateFlow<Double> = _amount

    private val _isValid = MutableStateFlow(false)
    val isValid: StateFlow<Boolean> = _isValid

    private val _selectedUzCard: MutableStateFlow<IpakMiniCardParams?> = MutableStateFlow(null)
    val selectedUzCard: StateFlow<IpakMiniCardParams?> = _selectedUzCard

    fun savePaymentData(data: List<MyHomeAccountModel>?) {
        // The filter drops "" and "0", but "0.0" or "abc" pass it and count as 0 in the total.
        _myHomeModel.value = data?.filter { it.amount?.isNotBlank() == true && it.amount != "0" }
        recalculateAmount()
    }

    private fun recalculateAmount() {
        var total = 0.0
        _myHomeModel.value?.map {
            total += it.amount?.toDoubleOrNull().orZero()
        }
        amountLong = total
        _amount.value = total
        validate()
    }

    fun setSelectedCard(uzCardData: IpakMiniCardParams) {
        _selectedUzCard.value = uzCardData
        validate()
    }

    private fun validate() {
        // A zero total is invalid whatever card is selected, including when every payment has been
        // deleted.
        if (amountLong == 0.0) {
            _isValid.value = false
            return
        }
        // For a total of 150.25, the left side is 15025. With no card selected, getAmountInCents
        // receives null.
        _isValid.value = (amountLong * 100) <= selectedUzCard.value?.balance.getAmountInCents()
    }

    fun onDeletePayment(param: AllPayConfirmationItemParam) {
        // Removes every account with this id, then recomputes the total and validity.
        _myHomeModel.value = myHomeModel.value?.filter { it.id != param.id }
        recalculateAmount()
    }

}
