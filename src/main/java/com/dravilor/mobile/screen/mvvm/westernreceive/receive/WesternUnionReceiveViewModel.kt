/*
 * Builds the rows of a receive-transfer summary and runs the confirm call. All results go out
 * through read-only state flows that the screen collects. showTransferDetails turns one search
 * result, plus an optional source card, into an ordered list of rows and publishes either that
 * list or an error. confirmWesternTransferReceive sends the transfer id through the use case and
 * moves the confirm state from Loading to Success or Error. setConfirmStateReady returns it to
 * Ready once the screen has handled the outcome. The two checkbox flows only hold what the screen
 * last set.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.receive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.model.SearchTransferDataItem
import com.dravilor.mobile.screen.mvvm.westernreceive.receive.model.TransferDetailsRow
import com.dravilor.mobile.screen.mvvm.westernreceive.receive.model.WesternUnionKeyValueModel
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * resUtil supplies row labels and the error text, and textUtil formats amounts. koronaPayUseCase
 * is used only by the confirm call.
 */
class WesternUnionReceiveViewModel @Inject constructor(
        private val resUtil: ResUtil,
        private val textUtil: TextUtil,
        private val koronaPayUseCase: KoronaPayUseCase
) : ViewModel() {

    /**
     * This flow starts as Ready and is only ever set to Success or Error, by showTransferDetails;
     * it never passes through Loading.
     */
    private val _transferDetailsState =
            MutableStateFlow<ResultHandlerState<List<TransferDetailsRow>>>(ResultHandlerState.Ready)
    val transferDetailsState = _transferDetailsState.asStateFlow()

    /**
     * The view model only stores these checkbox values. Nothing here combines them or checks them
     * before confirming.
     */
    private val _firstCheckboxState = MutableStateFlow(false)
    val firstCheckboxState = _firstCheckboxState.asStateFlow()

    private val _secondCheckboxState = MutableStateFlow(false)
    val secondCheckboxState = _secondCheckboxState.asStateFlow()

    /**
     * The confirm state moves Ready, then Loading, then Success or Error when the call completes;
     * only setConfirmStateReady moves it back to Ready.
     */
    private val _westernReceiveConfirmState =
            MutableStateFlow<ResultHandlerState<KoronaPayCreateTransferResponse>>(ResultHandlerState.Ready)
    val westernReceiveConfirmState = _westernReceiveConfirmState.asStateFlow()


    fun confirmWesternTransferReceive(
            id: String
    ) {
        // A repeated call while a request is in progress returns without starting a second one.
        // For example, a double tap on confirm sends one request.
        if (westernReceiveConfirmState.value == ResultHandlerState.Loading)
            return

        // Loading is set before the coroutine launches, so the guard above sees it at once, even
        // if the next call comes before the launch runs.
        _westernReceiveConfirmState.value = ResultHandlerState.Loading

        viewModelScope.launch {
            // Each item the use case flow emits overwrites the confirm state. The state only
            // leaves Loading when the flow emits a Success or a Failure.
            koronaPayUseCase.wuReceiveConfirm(request = KoronaPayTransferRequest(id = id))
                    .collect {
                        when (it) {
                            is ResultData.Success -> {
                                _westernReceiveConfirmState.value =
                                        ResultHandlerState.Success(it.data)
                            }

                            is ResultData.Failure -> {
                                _westernReceiveConfirmState.value =
                                        ResultHandlerState.Error(it.exception)
                            }
                        }
                    }
        }
    }

    /**
     * Rows are added in a fixed order. Each optional row is skipped when its data is null, but the
     * two section titles are always added. For example, with a null source and every transfer
     * field null, the published list holds just the sender title and the receiver title.
     */
    fun showTransferDetails(
            transferItem: SearchTransferDataItem, source: IpakMiniCardParams?,
    ) {
        // Any exception while building the rows, such as from string lookup or amount formatting,
        // replaces the whole result with a generic Error carrying the oops text. The original
        // exception is dropped.
        try {
            val detailsList: MutableList<TransferDetailsRow> = mutableListOf()

            //first item
            if (source != null) {
                // When a source card is given, it is always the first row.
                detailsList.add(TransferDetailsRow.WesternUnionSourceItem(source))
            }

            //second item
            if (transferItem.sentAmount?.amount != null) {
                // The amount is null-checked just above, and here it is passed as a Long with
                // fraction enabled. The currency follows after a space, and a missing currency
                // becomes an empty string, so the value then ends with a space.
                detailsList.add(
                        TransferDetailsRow.WesternUnionKeyValueItem(
                                dataItem = WesternUnionKeyValueModel(
                                        key = resUtil.getString(R.string.wu_sent_amount_and_currency),
                                        value = "${
                                            textUtil.tiyinToSum(
                                                    tiyin = transferItem.sentAmount?.amount!!.toLong(),
                                                    fraction = true
                                            )
                                        } ${transferItem.sentAmount?.currency ?: ""}",
                                        textColor = R.color.textColorBlackWhite
                                )
                        )
                )
            }

            //third item
            if (transferItem.exchangeRate?.amount != null) {
                // The rate row appears only when its amount is present, and it reads as "scale
                // scaleCurrency = amount currency". For example, scale 1 with USD and amount 12650
                // with UZS gives "1 USD = 12650 UZS".
                detailsList.add(
                        TransferDetailsRow.WesternUnionKeyValueItem(
                                dataItem = WesternUnionKeyValueModel(
                                        key = resUtil.getString(R.string.western_union_course),
                                        value = "${transferItem.exchangeRate?.scale} ${transferItem.exchangeRate?.scaleCurrency} = ${transferItem.exchangeRate?.amount} ${transferItem.exchangeRate?.currency}",
                                        textColor = R.color.textColorBlackWhite
                                )
                        )
                )
            }

            //fourth item
            if (transferItem.payoutAmount?.amount != null) {
                // The payout amount is passed as a Double, while the sent amount above goes as a
                // Long. The positional true is the fraction flag, and the row is the only one
                // drawn in the green text colour.
                detailsList.add(
                        TransferDetailsRow.WesternUnionKeyValueItem(
                                dataItem = WesternUnionKeyValueModel(
                                        key = resUtil.getString(R.string.wu_receive_amount),
                                        value = "${
                                            textUtil.tiyinToSum(
                                                    tiyin = transferItem.payoutAmount?.amount!!.toDouble(),
                                                    true
                                            )
                                        } ${transferItem.payoutAmount?.currency ?: ""}",
                                        textColor = R.color.textColorGreen
                                )
                        )
                )
            }

            //fifth item
            detailsList.add(
                    TransferDetailsRow.WesternUnionTitleItem(
                            dataItem = WesternUnionKeyValueModel(
                                    title = resUtil.getString(R.string.wu_sender_details),
                            )
                    )
            )

            //sixth item
            if (transferItem.sender?.nameDetails != null) {
                // The name is joined in the order first, last, middle, and a missing part becomes
                // an empty string. The row is added whenever nameDetails exists, even if all three
                // parts are null.
                detailsList.add(
                        TransferDetailsRow.WesternUnionKeyValueItem(
                                dataItem = WesternUnionKeyValueModel(
                                        key = resUtil.getString(R.string.fio),
                                        value = "${transferItem.sender?.nameDetails?.firstName ?: ""} ${transferItem.sender?.nameDetails?.lastName ?: ""} ${transferItem.sender?.nameDetails?.middleName ?: ""}",
                                        textColor = R.color.textColorBlackWhite
                                )
                        )

                )
            }

            //seventh item
            if (transferItem.countryDetails?.sendingCountry != null) {
                // The label and the flag image both come from countryItem, so either can still be
                // null even though sendingCountry is not.
                detailsList.add(
                        TransferDetailsRow.WesternUnionKeyValueItem(
                                dataItem = WesternUnionKeyValueModel(
                                        key = resUtil.getString(R.string.wu_sent_country),
                                        value = transferItem.countryDetails?.sendingCountry?.countryItem?.name,
                                        imageUrl = transferItem.countryDetails?.sendingCountry?.countryItem?.flag,
                                        textColor = R.color.textColorBlackWhite
                                )
                        )
                )
            }

            //eighth item
            detailsList.add(
                    TransferDetailsRow.WesternUnionTitleItem(
                            dataItem = WesternUnionKeyValueModel(
                                    title = resUtil.getString(R.string.wu_receiver_details),
                            )
                    )
            )

            //ninth item
            if (transferItem.receiver?.nameDetails != null) {
                // The receiver's name uses the same first, last, middle order and blank filling as
                // the sender's.
                detailsList.add(
                        TransferDetailsRow.WesternUnionKeyValueItem(
                                dataItem = WesternUnionKeyValueModel(
                                        key = resUtil.getString(R.string.fio),
                                        value = "${transferItem.receiver?.nameDetails?.firstName ?: ""} ${transferItem.receiver?.nameDetails?.lastName ?: ""} ${transferItem.receiver?.nameDetails?.middleName ?: ""}",
                                        textColor = R.color.textColorBlackWhite
                                )
                        )
                )
            }

            //tenth item
            if (transferItem.countryDetails?.receivingCountry != null) {
                // This matches the sending-country row, but reads receivingCountry and uses its
                // own label.
                detailsList.add(
                        TransferDetailsRow.WesternUnionKeyValueItem(
                                dataItem = WesternUnionKeyValueModel(
                                        key = resUtil.getString(R.string.wu_receiving_country),
                                        value = transferItem.countryDetails?.receivingCountry?.countryItem?.name,
                                        imageUrl = transferItem.countryDetails?.receivingCountry?.countryItem?.flag,
                                        textColor = R.color.textColorBlackWhite
                                )
                        )
                )
            }

            // The list is published once, only after every row is built, so observers never see a
            // partial list.
            _transferDetailsState.value = ResultHandlerState.Success(response = detailsList)

        } catch (e: Exception) {
            // Every failure looks the same to the screen, because only the localized oops message
            // reaches it.
            _transferDetailsState.value = ResultHandlerState.Error(
                    Throwable(resUtil.getString(R.string.oops))
            )
        }
    }

    /**
     * This just stores the value. The ViewModel outlives configuration changes, so the ticked
     * state survives a screen rotation.
     */
    fun setFirstCheckbox(isChecked: Boolean) {
        _firstCheckboxState.value = isChecked
    }

    fun setSecondCheckbox(isChecked: Boolean) {
        _secondCheckboxState.value = isChecked
    }

    /**
     * Resetting to Ready stops a later collector from handling the same Success or Error again. If
     * this is called while Loading, it also lets confirmWesternTransferReceive start a new
     * request.
     */
    fun setConfirmStateReady(){
        _westernReceiveConfirmState.update {
            ResultHandlerState.Ready
        }
    }
}
