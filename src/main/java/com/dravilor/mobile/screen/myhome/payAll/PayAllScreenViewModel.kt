/*
 * Keeps the accounts being paid together and a running total of the amounts typed for them.
 * savePaymentData seeds the list. Each amountChanged writes the new amount onto the matching
 * account and then sums every account's amount again into amount.
 */
package com.dravilor.mobile.screen.myhome.payAll

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.composeViews.AccountPaymentItemParams

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PayAllScreenViewModel @Inject constructor() : BaseComposeViewModel() {

    /**
     * The list is nullable, and savePaymentData may store null, in which case the map and sum
     * below do nothing.
     */
    private val _myHomeModel = MutableStateFlow<List<MyHomeAccountModel>?>(emptyList())
    val myHomeModel: StateFlow<List<MyHomeAccountModel>?> = _myHomeModel

    private val _amount = MutableStateFlow(0.0)
    val amount: StateFlow<Double> = _amount

    fun savePaymentData(data: List<MyHomeAccountModel>?) {
        _myHomeModel.value = data
    }

    fun amountChanged(accountPayment: AccountPaymentItemParams) {
        // map builds a new list, so collectors see a new value. The items are the same model
        // objects, with amount set in place on the one whose id matches.
        _myHomeModel.value = myHomeModel.value?.map {
            if (it.id == accountPayment.id) {
                it.amount = accountPayment.amount
            }
            it
        }
        calculateAmount()
    }

    private fun calculateAmount() {
        var total = 0.0
        // For the amounts "10.5", null and "abc", the total is 10.5: a missing or non-numeric
        // amount reaches orZero as null.
        _myHomeModel.value?.map {
            total += it.amount?.toDoubleOrNull().orZero()
        }
        _amount.value = total
    }

}
