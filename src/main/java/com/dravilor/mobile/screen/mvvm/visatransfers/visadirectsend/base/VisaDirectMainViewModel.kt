/*
 * Holds the state that the Visa Direct send screens share within one activity: the transfer type,
 * recipient details, fee-calculation data, the selected source card, an alias-switching flag and
 * extra recipient details. Fragments write values as the user moves forward and read them on later
 * screens. The transfer type decides how recipient amounts seed the fee data and which code
 * getTransferTypeUrl returns. Several values are exposed both as get/set functions and as Kotlin
 * properties over the same fields, with JvmName keeping their JVM signatures apart.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base

import androidx.lifecycle.ViewModel

import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.screen.mvvm.visatransfers.helper.VisaTransfers
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateAdditionalItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateDataItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.model.VisaDirectRecipientInfoItem
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VisaDirectMainViewModel @Inject constructor() : ViewModel() {

    private var vdCalculateFeeDataItem: VisaDirectCalculateDataItem? = null
    private var vdRecipientDetailsItem: VisaDirectRecipientInfoItem? = null
    private var vdSelectedSource: IpakMiniCardParams? = null

    /**
     * Starts false, and observers read it through switchingToAlias below.
     */
    private val _switchingToAlias = MutableStateFlow(false)
    private var transferType : VisaTransfers?= null

    fun switchingToAlias(isSwitching: Boolean) {
        _switchingToAlias.value = isSwitching
    }


    /**
     * Call setTransferType first, because the branch below reads transferType. If it is unset,
     * both checks are false and the sourceAmount/amount form is used. A null item, or one without
     * an amount, keeps any earlier fee item. Example: VISA_DIRECT with amount 100 on card X gives
     * source X, sourceAmount 100 and amount 100.
     */
    fun setRecipientDetails(recipientDetailsItem: VisaDirectRecipientInfoItem?) {
        vdRecipientDetailsItem = recipientDetailsItem
        // The fee data is prefilled only when the recipient details carry an amount
        recipientDetailsItem?.takeIf { it.amount != null }?.let { item ->
            if (this.isUnionPay().not() && this.isMoneySend().not())
                vdCalculateFeeDataItem = VisaDirectCalculateDataItem(
                    source = item.cardId,
                    additional = VisaDirectCalculateAdditionalItem(
                        sourceAmount = item.amount,
                        amount = item.amount
                    )
                )
            else {
                // UnionPay and MoneySend carry the amount only as destinationAmount.
                vdCalculateFeeDataItem = VisaDirectCalculateDataItem(
                    source = item.cardId,
                    additional = VisaDirectCalculateAdditionalItem(
                        destinationAmount = item.amount
                    )
                )
            }
        }

    }

    /**
     * Edits the stored item in place, so every holder of that instance sees the new names. It does
     * nothing when no details are set.
     */
    fun setRecipientName(firstName :String,lastName :String){
        vdRecipientDetailsItem?.firstName = firstName
        vdRecipientDetailsItem?.lastName = lastName
    }

    fun getRecipientDetails(): VisaDirectRecipientInfoItem? = vdRecipientDetailsItem

    /** Property form the fragments read and set; stores the item as it is. */
    var recipientDetails: VisaDirectRecipientInfoItem?
        @JvmName("recipientDetails") get() = vdRecipientDetailsItem
        @JvmName("recipientDetails") set(value) { vdRecipientDetailsItem = value }

    fun setCalculateFeeItem(calculateFeeDataItem: VisaDirectCalculateDataItem?) {
        vdCalculateFeeDataItem = calculateFeeDataItem
    }

    fun getCalculateFeeDataItem(): VisaDirectCalculateDataItem? = vdCalculateFeeDataItem

    var calculateFeeDataItem: VisaDirectCalculateDataItem?
        @JvmName("calculateFeeDataItem") get() = vdCalculateFeeDataItem
        @JvmName("calculateFeeDataItem") set(value) { vdCalculateFeeDataItem = value }
    val switchingToAlias: StateFlow<Boolean> = _switchingToAlias.asStateFlow()

    fun setSelectedSource(source: IpakMiniCardParams?) {
        vdSelectedSource = source
    }

    fun getSelectedSource(): IpakMiniCardParams? = vdSelectedSource

    fun getCardTypesForVD() = listOf(UserCardVendor.VISA, UserCardVendor.VISA_SUM)
    fun getCardTypesForUP() =
        listOf(UserCardVendor.VISA, UserCardVendor.CUP, UserCardVendor.MC)

    /**
     * Resets only the recipient and fee data. The source card, transfer type, alias flag and
     * additional details keep their values.
     */
    fun clearData() {
        vdRecipientDetailsItem = null
        vdCalculateFeeDataItem = null
    }

    fun setTransferType(type: VisaTransfers) {
        this.transferType = type
    }

    fun isUnionPay(): Boolean = transferType == VisaTransfers.UNION_PAY

    fun isMoneySend(): Boolean = transferType == VisaTransfers.MONEY_SEND

    val isUnionPay: Boolean @JvmName("isUnionPayValue") get() = isUnionPay()

    val isMoneySend: Boolean @JvmName("isMoneySendValue") get() = isMoneySend()

    val transferTypeUrl: String @JvmName("transferTypeUrl") get() = getTransferTypeUrl()

    /**
     * An unset transferType falls to the else branch, the same as MONEY_SEND.
     */
    fun getTransferTypeUrl(): String {
        return when (transferType) {
            VisaTransfers.VISA_DIRECT -> {
                "vd"
            }

            VisaTransfers.UNION_PAY -> {
                "me"
            }

            else -> {
                "ms"
            }
        }
    }

    /**
     * Public and mutable, and kept apart from vdRecipientDetailsItem. Collectors receive each
     * value set through setAdditionalDetails or assigned directly.
     */
    val additionalRecipientDetails = MutableStateFlow<VisaDirectRecipientInfoItem?>(null)

    fun setAdditionalDetails(data: VisaDirectRecipientInfoItem?) {
        additionalRecipientDetails.value = data
    }

}
