/*
 * Builds the labelled rows of a Visa Direct transfer details screen from the recipient lookup
 * result and the fee calculation result, and publishes them through a state flow. A call to
 * getTransferDetails launches a coroutine in the view model's scope. The coroutine appends
 * recipient rows, then the sender card row, then the amount, commission and total rows, in that
 * order, into a local list. It writes the list to the flow only at the end. Recipient and sender
 * rows are built in one try block and amount rows in a second, so an exception in either leaves
 * the previously published list unchanged.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.helpers.getRawValue
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayKeyValueModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.helpers.EditType
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.helpers.TransferInfoRow
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateDataItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.model.VisaDirectRecipientInfoItem
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.picker.mapper.ItemPickerMapper
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VisaDirectTransferDetailsViewModel @Inject constructor(
    private val resUtil: ResUtil,
    private val textUtil: TextUtil,
    private val findSourceFromDBUseCase: FindSourceFromDBUseCase
) : ViewModel() {

    /**
     * Starts empty, and each successful call replaces the whole list rather than appending to it,
     * so repeated calls do not duplicate rows.
     */
    private val _transferDetailsState = MutableStateFlow<List<TransferInfoRow>>(mutableListOf())
    val transferDetailsState: StateFlow<List<TransferInfoRow>> = _transferDetailsState.asStateFlow()

    /**
     * Either argument may be null, and rows whose data is missing are left out. The receiver name
     * row is the exception: it is added unconditionally and holds a single space when both names
     * are null.
     */
    fun getTransferDetails(
        recipientDetails: VisaDirectRecipientInfoItem?,
        calculateFeeItem: VisaDirectCalculateDataItem?,
        isUnionPay: Boolean
    ) {
        // Rows collect in a local list, so observers never see a partly built table; the flow is
        // written once, after both blocks succeed.
        viewModelScope.launch {
            val rows = mutableListOf<TransferInfoRow>()
            try {
                //receiver info
                KoronaPayKeyValueModel(
                    key = "${resUtil.getString(R.string.receiver)}:",
                    value = recipientDetails?.firstName.orEmpty() + " " + recipientDetails?.lastName.orEmpty()
                ).also {
                    // This row and the sender card row are the only ones flagged as editable, each
                    // with its own EditType so the screen can tell which field is being changed.
                    rows.add(TransferInfoRow.TransferInfoKeyValueItem(koronaPayKeyValueModel = it, isEdit = true, editType = EditType.FIO))
                }

                //receiver card
                recipientDetails?.pan?.let { pan ->
                    KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.receiver_card_number) + ":",
                        value = textUtil.formatCardNumberWithEightStars(pan.getRawValue())
                    ).also {
                        // Added only when the recipient has a pan; the raw value is masked by the
                        // formatter before display.
                        rows.add(TransferInfoRow.TransferInfoKeyValueItem(koronaPayKeyValueModel = it))
                    }
                }

                //receiver phone
                recipientDetails?.phoneNumber?.let {
                    KoronaPayKeyValueModel(key = resUtil.getString(R.string.receivers_phone_number), value = it).also { model ->
                        rows.add(TransferInfoRow.TransferInfoKeyValueItem(koronaPayKeyValueModel = model))
                    }
                }

                //receiver country
                if (recipientDetails?.country.isNullOrEmpty().not()) {
                    // Shown only for a non-null, non-empty country, and it also carries the
                    // recipient's flag.
                    KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.zk_recipient_country),
                        value = recipientDetails?.country.orEmpty(),
                        flag = recipientDetails?.flag
                    ).also {
                        rows.add(TransferInfoRow.TransferInfoKeyValueItem(koronaPayKeyValueModel = it))
                    }
                }

                //receiver bank
                if (recipientDetails?.bankName.isNullOrEmpty().not()) {
                    KoronaPayKeyValueModel(
                        key = "${resUtil.getString(R.string.receiverBank)}:",
                        value = recipientDetails?.bankName.orEmpty()
                    ).also {
                        // Only this row and the commission row set showLine.
                        rows.add(TransferInfoRow.TransferInfoKeyValueItem(koronaPayKeyValueModel = it, showLine = true))
                    }
                }

                //sender card
                calculateFeeItem?.source?.let { source ->
                    val userSource = findSourceFromDBUseCase(with(Extensions) { source.toLongOrNull().orZero() })
                    // A non-numeric source string gives null from toLongOrNull, which is passed
                    // through orZero before the lookup. If the lookup returns null, senderCard and
                    // its pan are null, and the row is still added with whatever the formatter
                    // returns for null.
                    val senderCard = with(ItemPickerMapper) { userSource?.toPreTransferParams() }
                    KoronaPayKeyValueModel(
                        key = "${resUtil.getString(R.string.sender_card)}:",
                        value = textUtil.formatCardNumberIncludingBankCodeWithStars(senderCard?.pan)
                    ).also {
                        // The sender card row is editable with EditType.AMOUNT.
                        rows.add(
                            TransferInfoRow.TransferInfoKeyValueItem(
                                koronaPayKeyValueModel = it,
                                isEdit = true,
                                editType = EditType.AMOUNT
                            )
                        )
                    }
                }
            } catch (ex: Exception) {
                // Leaving here skips the amount rows and the state update, so the screen keeps its
                // previous rows.
                return@launch
            }
            // If the conversion rate, source amount and destination amount are all present, two
            // rows are added: the rate and the exchange. Otherwise, a single receivable row is
            // added when only sourceAmount is known.
            try {
                //USD sell rate
                if (calculateFeeItem?.additional?.conversionRate != null && calculateFeeItem.additional?.sourceAmount != null
                    && calculateFeeItem.additional?.destinationAmount != null
                ) {
                    // Example: conversionRate 0.9 with recipient currency EUR gives "1 USD = 0.9
                    // EUR".
                    KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.exchange_rate),
                        value = "1 USD = ${calculateFeeItem.additional?.conversionRate} ${recipientDetails?.currency}"
                    ).also {
                        rows.add(TransferInfoRow.TransferInfoKeyValueItem(koronaPayKeyValueModel = it))
                    }

                    // Both amounts go through tiyinToSum with fraction set. The source side is
                    // labelled USD and the destination side is labelled with the recipient's
                    // currency.
                    KoronaPayKeyValueModel(
                        key = "${resUtil.getString(R.string.exchange)}:",
                        value = "${textUtil.tiyinToSum(calculateFeeItem.additional?.sourceAmount!!, true)} USD = ${
                            textUtil.tiyinToSum(
                                calculateFeeItem.additional?.destinationAmount!!,
                                true
                            )
                        } ${recipientDetails?.currency}"
                    ).also {
                        rows.add(TransferInfoRow.TransferInfoKeyValueItem(koronaPayKeyValueModel = it))
                    }
                } else if (calculateFeeItem?.additional?.sourceAmount != null) {
                    // Without UnionPay the receivable amount is sourceAmount. With UnionPay it is
                    // destinationAmount, or 0.0 when that is null, still labelled USD.
                    KoronaPayKeyValueModel(
                        key = "${resUtil.getString(R.string.amount_receivable)}:",
                        value = "${
                            textUtil.tiyinToSum(
                                tiyin = if (isUnionPay.not()) calculateFeeItem.additional?.sourceAmount!!
                                else calculateFeeItem.additional?.destinationAmount ?: 0.0,
                                fraction = true
                            )
                        } USD"
                    ).also {
                        rows.add(TransferInfoRow.TransferInfoKeyValueItem(koronaPayKeyValueModel = it))
                    }
                }

                //commission
                if (calculateFeeItem?.commission != null) {
                    // The default label is the commission string. A non-empty promoText replaces
                    // it, so promoText "Free transfer" gives the key "Free transfer:".
                    var commission = "${resUtil.getString(R.string.commission)}:"
                    calculateFeeItem.additional?.promoText?.let { promoText ->
                        if (promoText.isEmpty().not()) {
                            commission = "${calculateFeeItem.additional?.promoText}:"
                        }
                    }
                    KoronaPayKeyValueModel(
                        key = commission,
                        value = "+${textUtil.tiyinToSum(calculateFeeItem.commission!!, true)} USD"
                    ).also {
                        // The commission value is prefixed with a plus sign, as it is added on top
                        // of the transfer amount.
                        rows.add(TransferInfoRow.TransferInfoKeyValueItem(koronaPayKeyValueModel = it, showLine = true))
                    }
                }
                //total
                if (calculateFeeItem?.total != null) {
                    // The total uses a separate row type that holds its label and formatted amount
                    // directly, not a key-value model.
                    rows.add(
                        TransferInfoRow.TransferInfoTotalItem(
                            totalAmount = "${textUtil.tiyinToSum(calculateFeeItem.total!!, true)} USD",
                            key = resUtil.getString(R.string.zk_total_withdraw_from)
                        )
                    )
                }
                // Reached only when neither block threw; the second catch swallows its exception
                // without updating the flow.
                _transferDetailsState.value = rows
            } catch (ex: Exception) {
            }
        }
    }
}
