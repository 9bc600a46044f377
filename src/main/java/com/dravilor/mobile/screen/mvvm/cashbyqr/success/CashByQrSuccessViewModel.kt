/*
 * Holds the state for the cash-by-QR success screen: it sends a withdrawal problem report through
 * the use case and builds the rows of the problem description sheet. Both outputs are read-only
 * StateFlows backed by private mutable ones. After a send finishes, setReadyState returns the
 * report state to Ready, and setEmpty clears the sheet rows.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.helper.CashByQrBottomSheetInfoRow
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.helper.CashByQrKeyValueModel
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemDataItem
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemResponse
import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCase
import com.dravilor.mobile.util.ResUtil

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CashByQrSuccessViewModel @Inject constructor(
  val cashByQrUseCase: CashByQrUseCase, val resUtil: ResUtil
) : ViewModel() {

  private val _problemState =
    MutableStateFlow<ResultHandlerState<CashByQrProblemResponse?>>(ResultHandlerState.Ready)
  val problemState: StateFlow<ResultHandlerState<CashByQrProblemResponse?>> =
    _problemState.asStateFlow()

  private val _problemDialogState = MutableStateFlow<List<CashByQrBottomSheetInfoRow>>(listOf())
  val problemDialogState: StateFlow<List<CashByQrBottomSheetInfoRow>> =
    _problemDialogState.asStateFlow()


  fun sendProblem(transferId: String?) {
    if (problemState.value == ResultHandlerState.Loading) {
      // Don't allocate many coroutine jobs
      return
    }

    // Loading is set before the coroutine starts, so a second call made right away already sees it
    // and is dropped.
    _problemState.value = ResultHandlerState.Loading

    viewModelScope.launch {

      // Sends a fixed subject and category with the given id, which may be null. Success wraps the
      // returned data in CashByQrProblemResponse and Failure becomes Error; any other emission
      // leaves the state as it is.
      cashByQrUseCase.sendProblem(
        CashByQrProblemDataItem(transferId, "Withdraw problem", "withdraw")
      )
        .collect {
          if (it is ResultData.Success) {
            _problemState.value = ResultHandlerState.Success(CashByQrProblemResponse(it.data))
          }
          if (it is ResultData.Failure) {
            _problemState.value = ResultHandlerState.Error(it.exception)
          }
        }

    }

  }

  fun getProblemDescription() {
    // Builds a title row followed by two text rows, all from string resources, and replaces the
    // sheet contents with them.
    val list = mutableListOf<CashByQrBottomSheetInfoRow>()
    list.add(CashByQrBottomSheetInfoRow.CashByQrTitleItem(CashByQrKeyValueModel(key = resUtil.getString(
      R.string.dear_customer))))
    list.add(CashByQrBottomSheetInfoRow.CashByQrKeyValueItem(CashByQrKeyValueModel(value = resUtil.getString(
      R.string.if_you_have_problems_with_withdrawing_cash_leave_a_problem_complain_and_we_will_review_it))))
    list.add(CashByQrBottomSheetInfoRow.CashByQrKeyValueItem(CashByQrKeyValueModel(value = resUtil.getString(
      R.string.cbqr_submit_complain))))
    _problemDialogState.value = list
  }

  fun setReadyState() {
    _problemState.value = ResultHandlerState.Ready
  }

  fun setEmpty() {
    _problemDialogState.value = listOf()
  }


}
