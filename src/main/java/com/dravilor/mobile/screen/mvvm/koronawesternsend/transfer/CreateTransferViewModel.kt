/*
 * Builds the summary rows shown for a money transfer from the data held in a shared
 * KoronaPayMainViewModel, and sends the cancel request for that transfer. getContent turns amount,
 * location, recipient, rate, fee, source and total data into a list of TransferInfoRow entries and
 * publishes it through uiState. cancelTransfer goes through KoronaPayUseCase and publishes
 * progress and result through cancelState. setTransferType has to run before cancelTransfer,
 * because the stored type is read with a non-null assertion there. Two agreement flags are kept as
 * separate StateFlows that the screen sets and observes.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.KoronaPayMainViewModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayKeyValueModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.helpers.EditType
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.helpers.TransferInfoRow
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CreateTransferViewModel @Inject constructor(
    private val koronaPayUseCase: KoronaPayUseCase,
    private val textUtil: TextUtil,
    private val resUtil: ResUtil
) : ViewModel() {

    /**
     * Stays null until setTransferType is called. The last value set is the one used by every
     * later cancel.
     */
    private var transferType: String? = null // sent along with the cancel request


    /**
     * Starts as Ready and changes only when getContent runs. It then becomes Success or Error
     * directly, with no Loading step in between.
     */
    private val _uiState = MutableStateFlow<ResultHandlerState<List<TransferInfoRow>>>(ResultHandlerState.Ready)
    val uiState: StateFlow<ResultHandlerState<List<TransferInfoRow>>> = _uiState


    /**
     * Goes from Ready to Loading to Success or Error in cancelTransfer. setReadyState puts it back
     * to Ready.
     */
    private val _cancelState = MutableStateFlow<ResultHandlerState<KoronaPayCreateTransferResponse>>(ResultHandlerState.Ready)
    val cancelState: StateFlow<ResultHandlerState<KoronaPayCreateTransferResponse>> = _cancelState

    /**
     * Both agreement flags start false. Nothing in this class reads them, so any rule that
     * combines them lives with whoever collects them.
     */
    private val _wuFirstAgreement = MutableStateFlow(false)
    val wuFirstAgreement = _wuFirstAgreement.asStateFlow()
    private val _wuSecondAgreement = MutableStateFlow(false)
    val wuSecondAgreement = _wuSecondAgreement.asStateFlow()

    /**
     * Runs synchronously on the caller's thread. Each row is added only when its source value is
     * non-null, so the row order is fixed but rows can be missing. The isWesternUnion parameter
     * changes only the rate label; the fee label and the name row's edit flag use
     * koronaPayMainViewModel.isWesternUnion() instead.
     */
    fun getContent(koronaPayMainViewModel: KoronaPayMainViewModel, isWesternUnion: Boolean) {
        val resultList = ArrayList<TransferInfoRow>()
        // An exception anywhere while the rows are built, for example from a non-null assertion or
        // a number conversion, discards the whole list and publishes one generic error message.
        try {
            // Money amounts are formatted with textUtil.tiyinToSum using the flag true, then
            // followed by a space and the currency code.
            if (koronaPayMainViewModel.koronaPayTransferDataItem?.sendFunds?.amount != null) {
                KoronaPayKeyValueModel(
                    resUtil.getString(R.string.zk_amount_to_be_sent),
                    textUtil.tiyinToSum(koronaPayMainViewModel.koronaPayTransferDataItem?.sendFunds?.amount!!.toLong(), true)
                            + " " +
                            koronaPayMainViewModel.koronaPayTransferDataItem?.sendFunds?.currency
                ).apply {
                    resultList.add(
                        TransferInfoRow.TransferInfoKeyValueItem(this)
                    )
                }
            }
            // The location is built by appending. For example, country "A", state null and city
            // "C" gives "A, C". If the country were null the string could start with ", ", but the
            // check below drops the row in that case.
            var countryName = ""
            if (koronaPayMainViewModel.countryCityInfo?.country?.name != null)
                countryName = countryName + koronaPayMainViewModel.countryCityInfo?.country?.name
            if (koronaPayMainViewModel.countryCityInfo?.state?.name != null)
                countryName = countryName + ", " + koronaPayMainViewModel.countryCityInfo?.state?.name
            if (koronaPayMainViewModel.countryCityInfo?.city != null)
                countryName = countryName + ", " + koronaPayMainViewModel.countryCityInfo?.city
            if (koronaPayMainViewModel.countryCityInfo?.country?.name != null) {
                KoronaPayKeyValueModel(
                    resUtil.getString(R.string.zk_recipient_country),
                    countryName
                ).apply {
                    resultList.add(
                        TransferInfoRow.TransferInfoKeyValueItem(this, true,true, EditType.COUNTRY)
                    )
                }
            }

            // The row needs only secondName. A null firstName or thirdName becomes an empty
            // string, so secondName "S", firstName "F" and thirdName null give "S F " with a
            // trailing space.
            if (koronaPayMainViewModel.recipientInformationItem?.secondName != null) {
                KoronaPayKeyValueModel(
                    resUtil.getString(R.string.zk_receivers_full_name),
                    koronaPayMainViewModel.recipientInformationItem?.secondName + " " +
                            koronaPayMainViewModel.recipientInformationItem?.firstName.orEmpty() + " " +
                            koronaPayMainViewModel.recipientInformationItem?.thirdName.orEmpty()
                ).apply {
                    resultList.add(
                        TransferInfoRow.TransferInfoKeyValueItem(this, showLine = true,isEdit = koronaPayMainViewModel.isWesternUnion(), editType = EditType.FIO)
                    )
                }
            }

            // Shows the masked phone number as it is stored and marks the row as editable.
            if (koronaPayMainViewModel.recipientInformationItem?.phoneNumberMasked != null) {
                KoronaPayKeyValueModel(
                    resUtil.getString(R.string.zk_recipients_mobile_number),
                    koronaPayMainViewModel.recipientInformationItem?.phoneNumberMasked
                ).apply {
                    resultList.add(
                        TransferInfoRow.TransferInfoKeyValueItem(this, isEdit = true)
                    )
                }
            }

            if (koronaPayMainViewModel.koronaPayTransferDataItem?.funds?.amount != null) {
                KoronaPayKeyValueModel(
                    resUtil.getString(R.string.amount_receivable)+":",
                    textUtil.tiyinToSum(koronaPayMainViewModel.koronaPayTransferDataItem?.funds?.amount!!.toLong(), true) +
                            " " +
                            koronaPayMainViewModel.koronaPayTransferDataItem?.funds?.currency
                ).apply {
                    resultList.add(
                        TransferInfoRow.TransferInfoKeyValueItem(this, showLine = true, editType = EditType.AMOUNT)
                    )
                }
            }

            // The rate values are joined as they are, without tiyinToSum. For example, scale 1,
            // scaleCurrency USD, amount 12000 and currency UZS give "1 USD = 12000 UZS".
            if (koronaPayMainViewModel.koronaPayTransferDataItem?.exchangeRateDataItem != null) {
                KoronaPayKeyValueModel(
                    if (isWesternUnion)
                        resUtil.getString(R.string.western_union_course)
                    else
                        resUtil.getString(R.string.zk_course),
                    koronaPayMainViewModel.koronaPayTransferDataItem?.exchangeRateDataItem!!.scale + " " +
                            koronaPayMainViewModel.koronaPayTransferDataItem?.exchangeRateDataItem!!.scaleCurrency + " = " +
                            koronaPayMainViewModel.koronaPayTransferDataItem?.exchangeRateDataItem!!.amount + " " +
                            koronaPayMainViewModel.koronaPayTransferDataItem?.exchangeRateDataItem!!.currency
                ).apply {
                    resultList.add(
                        TransferInfoRow.TransferInfoKeyValueItem(this)
                    )
                }

            }
            // At most one fee row is added. feeTotalDataItem takes priority, and commission is
            // used only when feeTotalDataItem is null.
            if (koronaPayMainViewModel.koronaPayTransferDataItem?.feeTotalDataItem != null) {
                KoronaPayKeyValueModel(
                    (if (koronaPayMainViewModel.isWesternUnion())
                        resUtil.getString(R.string.wu_cost_for_transfer)
                    else
                        resUtil.getString(R.string.commission))+":",
                    textUtil.tiyinToSum(koronaPayMainViewModel.koronaPayTransferDataItem?.feeTotalDataItem?.amount!!.toLong(), true) +
                            " " +
                            koronaPayMainViewModel.koronaPayTransferDataItem?.feeTotalDataItem?.currency
                ).apply {
                    resultList.add(
                        TransferInfoRow.TransferInfoKeyValueItem(this,)
                    )

                }
            } else if (koronaPayMainViewModel.koronaPayTransferDataItem?.commission != null) {
                KoronaPayKeyValueModel(
                    (if (koronaPayMainViewModel.isWesternUnion())
                        resUtil.getString(R.string.wu_cost_for_transfer)
                    else
                        resUtil.getString(R.string.commission))+":",
                    textUtil.tiyinToSum(koronaPayMainViewModel.koronaPayTransferDataItem?.commission?.amount!!.toLong(), true) +
                            " " +
                            koronaPayMainViewModel.koronaPayTransferDataItem?.commission?.currency
                ).apply {
                    resultList.add(
                        TransferInfoRow.TransferInfoKeyValueItem(this)
                    )
                }
            }
            // The source row is added every time, even when source is null, so the list always has
            // at least this row.
            TransferInfoRow.TransferInfoSourceItem(koronaPayMainViewModel.koronaPayCalculateFeeDataItem?.source).apply {
                resultList.add(this)
            }
            // The total is a separate TransferInfoTotalItem that takes the formatted amount first
            // and its label second, unlike the key/value rows above.
            if (koronaPayMainViewModel.koronaPayTransferDataItem?.finalDataItem?.amount != null) {
                resultList.add(
                    TransferInfoRow.TransferInfoTotalItem(
                        textUtil.tiyinToSum(
                            koronaPayMainViewModel.koronaPayTransferDataItem?.finalDataItem?.amount!!.toLong(),
                            true
                        ) + " " + koronaPayMainViewModel.koronaPayTransferDataItem?.finalDataItem?.currency,
                        resUtil.getString(R.string.zk_total_withdraw_from)
                    )
                )
            }
            // The list is published only after every row is built, so collectors never see a
            // partial list.
            _uiState.value = ResultHandlerState.Success(resultList)
        } catch (e: Exception) {
            _uiState.value = ResultHandlerState.Error(Throwable(resUtil.getString(R.string.oops)))
        }
    }

    /**
     * Loading is set before the coroutine starts, so the screen sees it right away. Precondition:
     * setTransferType must have been called, or the assertion throws inside the coroutine after
     * Loading is already set. The collection runs in viewModelScope and stops when the ViewModel
     * is cleared.
     */
    fun cancelTransfer(id: String?) {
        _cancelState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            koronaPayUseCase.cancelTransfer(KoronaPayTransferRequest(id),transferType!!).collect {data->
                if (data is ResultData.Success)
                     _cancelState.value = ResultHandlerState.Success(data.data)
                if (data is ResultData.Failure)
                   _cancelState.value = ResultHandlerState.Error(data.exception)
            }
        }
    }

    /**
     * Only stores the value; the next cancelTransfer call reads it.
     */
    fun setTransferType(type:String){
        this.transferType = type
    }

    /**
     * Plain setters. The screen reads the flags back through wuFirstAgreement and
     * wuSecondAgreement.
     */
    fun setFirstAgreement(isAgree:Boolean){
        _wuFirstAgreement.value = isAgree
    }
    fun setSecondAgreement(isAgree: Boolean){
        _wuSecondAgreement.value = isAgree
    }

    /**
     * A StateFlow hands its current value to every new collector. Resetting to Ready keeps a
     * cancel result that was already handled from reaching a collector that subscribes again.
     */
    fun setReadyState(){
        _cancelState.value = ResultHandlerState.Ready

    }

}
