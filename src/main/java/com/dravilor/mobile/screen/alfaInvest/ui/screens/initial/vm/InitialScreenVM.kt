/*
 * Adapts the shared payment-history loader to a screen view model. It builds one PaymentHistoryVM
 * bound to this model's viewModelScope and re-exposes that loader's state flow. Load requests and
 * error queries are forwarded to the loader, and the item the screen has chosen is kept as Compose
 * state.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.vm

import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.paymentHistory.PaymentHistoryDataModel
import iyb.alfainvest.insurance_app.domain.paymentHistory.PaymentHistoryModel
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryData
import iyb.alfainvest.insurance_app.remote.paymentHistory.remote.GetPaymentHistoryInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.vm.PaymentHistoryVM

import javax.inject.Inject

class InitialScreenVM @Inject constructor(
    private val getPaymentHistory: GetPaymentHistoryInfo,
) : ViewModel() {

    private val viewModel: PaymentHistoryVM by lazy {
        PaymentHistoryVM(
            getPaymentHistory,
            viewModelScope
        )
    }
    /**
     * Reading viewModel here forces the lazy delegate while the class is being constructed, so the
     * loader is created together with this view model.
     */
    val state: CommonStateFlow<ResponseState<PaymentHistoryModel>> = viewModel.state
    fun getData() {
        Log.i("package:mine", "getData: InitialScreen")
        viewModel.getPaymentHistory()
    }

    /**
     * Starts from the domain form of a default PaymentHistoryData, so it holds a value even before
     * any item is chosen.
     */
    val chosenItem: MutableState<PaymentHistoryDataModel> =
        mutableStateOf(PaymentHistoryData().toDomain())


    fun getError(): Throwable? {
      return  viewModel.getErrorText()
    }

}
