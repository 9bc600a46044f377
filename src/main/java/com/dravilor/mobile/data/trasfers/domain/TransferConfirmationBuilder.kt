/*
 * Turns a transfer prepayment response plus the user's chosen source, receiver, amount and flags
 * into a Confirmation for the confirmation step. buildConfirmation reads the response's data block
 * and hands it to createDetails, which builds the display rows, and to createTransferRequest,
 * which builds the request to send later. It wraps both with the total, code and commission.
 * Through apply it then calls setEndpointAndSuccessAttr, which fills endpoint, from/to types and
 * success-screen fields by payment kind. When data is null, every field taken from it stays null
 * and the shown total is formatted from 0.0.
 */
package com.dravilor.mobile.data.trasfers.domain

import com.dravilor.mobile.R
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.base.ipakDetails
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentAdditional
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.data.trasfers.domain.model.CardType
import com.dravilor.mobile.data.trasfers.domain.model.InputType
import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import com.dravilor.mobile.data.trasfers.domain.model.ReceiverData
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil

class TransferConfirmationBuilder(
    val resUtil: ResUtil,
    val textUtil: TextUtil
) {
    /**
     * Takes amount as a Long, turned into a Double for display and a decimal string for the
     * request, so 150000 becomes "150000"; transferType is always 0.
     */
    fun buildConfirmation(
        transferPrepaymentResponse: TransferPrepaymentResponse,
        selectedPayment: PaymentItem,
        receiverData: ReceiverData,
        comment: String,
        amount: Long,
        currency: UserCardCurrency,
        includeFee: Boolean?,
        sendSms: Boolean
    ): Confirmation {
        // data may be null, so each value below is read with a safe call and may itself be null.
        val data = transferPrepaymentResponse.data
        val total = data?.total
        val commission = data?.commission
        val additional = data?.additional

        val details = createDetails(
            selectedPayment = selectedPayment,
            comment = comment,
            additional = additional,
            amount = amount.toDouble(),
            sendAmount = data?.sendAmount,
            commission = commission,
            currency = currency.name,
            includeFee = includeFee,
        )

        val transferRequest = createTransferRequest(
            selectedPayment = selectedPayment,
            receiverData = receiverData,
            amount = amount.toString(),
            comment = comment,
            includeFee = includeFee,
            sendSms = sendSms
        )

        // totalAmount formats total or 0.0, while mTotalAmount keeps the raw nullable total; the
        // details list is copied into a mutable list.
        return Confirmation(
            details = details.toMutableList(),
            totalAmount = textUtil.tiyinToSum(tiyin = total ?: 0.0, fraction = true),
            currency = currency.name,
            transferRequest = transferRequest,
            transferType = 0,
            code = data?.code,
            sentTo = data?.sendTo,
            commision = commission,
            mTotalAmount = total,
            notyReceiver = sendSms,
            toSelfCardId = data?.toSelfCardId
        ).apply {
            // Runs after construction, so endpoint, types and success attributes are written onto
            // the finished Confirmation.
            setEndpointAndSuccessAttr(this, selectedPayment)
        }
    }

    /**
     * Rows are added in a fixed order: sender, receiver card, receiver name, comment, amount,
     * commission. Each optional row is skipped when its value is null or, for comment, empty.
     */
    private fun createDetails(
        selectedPayment: PaymentItem,
        comment: String,
        additional: TransferPrepaymentAdditional?,
        amount: Double,
        sendAmount: Long?,
        commission: Double?,
        currency: String,
        includeFee: Boolean?,
    ): List<IpakDetail> {
        return ipakDetails(resUtil::getString) {
            when (selectedPayment) {
                is PaymentItem.Card -> {
                    // A card sender row appears only when formatCardNumber returns non-null, while
                    // a wallet sender_pan below is shown unformatted.
                    textUtil.formatCardNumber(additional?.sender_pan)?.also {
                        addDetail(R.string.sender_card, it)
                    }
                }

                is PaymentItem.Wallet -> {
                    additional?.sender_pan?.also {
                        addDetail(R.string.sender_wallet, it)
                    }
                }
            }

            textUtil.formatCardNumber(additional?.receiver_pan)?.also {
                addDetail(R.string.receiver_card, it)
            }

            additional?.name?.also {
                addDetail(R.string.receiver, it)
            }

            if (comment.isNotEmpty()) {
                addDetail(R.string.receiver_comment, comment)
            }

            // With the fee included, show what the receiver actually gets
            if (includeFee == true && sendAmount != null) {
                addDetail(
                    R.string.amount_receivable,
                    "${textUtil.tiyinToSum(sendAmount, fraction = true)} $currency"
                )
            } else {
                addDetail(
                    R.string.transfer_amount,
                    "${textUtil.tiyinToSum(amount, fraction = true)} $currency"
                )
            }

            // Added whenever commission is non-null, so a 0.0 commission still produces a row.
            commission?.also {
                addDetail(
                    R.string.commission,
                    "${textUtil.tiyinToSum(it, fraction = true)} $currency"
                )
            }
        }
    }

    private fun createTransferRequest(
        selectedPayment: PaymentItem,
        receiverData: ReceiverData,
        amount: String,
        comment: String,
        includeFee: Boolean?,
        sendSms: Boolean
    ): TransferRequest {
        val isWallet = selectedPayment is PaymentItem.Wallet

        // Becomes the request's from: the card id for a card, the wallet account for a wallet.
        val uuId = when (selectedPayment) {
            is PaymentItem.Card -> selectedPayment.id
            is PaymentItem.Wallet -> selectedPayment.account
        }

        // Cards send an empty branch in fromMfo.
        val walletBranch = when (selectedPayment) {
            is PaymentItem.Card -> ""
            is PaymentItem.Wallet -> selectedPayment.branch
        }

        // Phone input uses the receiver's card id instead of a card number. The chosen value fills
        // both to and card.
        val toCardNumber = when (receiverData.inputType) {
            InputType.CARD_NUMBER -> receiverData.cardNumber
            InputType.PHONE_NUMBER -> receiverData.cardId
        }

        // pan always carries receiverData.cardNumber, even for phone input where to and card hold
        // cardId.
        return TransferRequest(
            from = uuId,
            to = toCardNumber,
            card = toCardNumber,
            comment = comment,
            fromMfo = walletBranch,
            amount = amount,
            notyReceiver = sendSms,
            pan = receiverData.cardNumber,
            includeFee = includeFee,
            isWallet = isWallet
        )
    }

    /**
     * Picks endpoint and types by payment kind: a LOCAL card gives p2p uzcard→uzcard,
     * INTERNATIONAL gives v2v visa→visa, and a wallet gives w2p wallet→uzcard. The success title,
     * button text, drawable and type are the same in every case.
     */
    private fun setEndpointAndSuccessAttr(confirmation: Confirmation, selectedPayment: PaymentItem) {
        when (selectedPayment) {
            is PaymentItem.Card -> {
                when (selectedPayment.cardType) {
                    CardType.LOCAL -> {
                        confirmation.endpoint = "p2p"
                        confirmation.transferFromType = "uzcard"
                        confirmation.transferToType = "uzcard"
                    }

                    CardType.INTERNATIONAL -> {
                        confirmation.endpoint = "v2v"
                        confirmation.transferFromType = "visa"
                        confirmation.transferToType = "visa"
                    }
                }
            }

            is PaymentItem.Wallet -> {
                confirmation.endpoint = "w2p"
                confirmation.transferFromType = "wallet"
                confirmation.transferToType = "uzcard"
            }
        }

        confirmation.apply {
            successTitle = resUtil.getString(R.string.transfer_successful)
            successButtonText = resUtil.getString(R.string.save_in_favorites)
            successButtonDrawable = com.dravilor.app.R.drawable.payment_success_favorite
            successButtonType = "success_button_add_to_favorite"
        }
    }
}
