/*
 * Turns a successful transfer-prepayment response into a confirmation screen, or stops early with
 * a balance error toast. Inside the presenter's scope, onSuccess first checks the server total
 * against the source balance. It then fills one shared details list: sender, then receiver, then
 * amount, commission and comment rows, with the view's add methods appending to that list. Next it
 * writes the recipient into the shared TransferRequest, wraps everything in a Confirmation and
 * hands it to the view. After that it sets the endpoint, the from/to type strings and any
 * analytics item on that same object. Finally it opens the confirmation screen.
 */
package com.dravilor.mobile.screen.transfer.transfer

import com.dravilor.mobile.R
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.confirmation.model.AppMetricsDataItem
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.transfer.transfer.model.PreTransferSourceParams
import com.aldavik.analytics.AnalyticsManager

/**
 * Holds everything the user entered for one transfer so the asynchronous prepayment reply can be
 * rendered. transferRequest is mutated here and then passed on inside the Confirmation.
 * fromBalance, amountInTiyins and the response totals are compared and formatted in the same units
 * by textUtil.tiyinToSum. view goes only to CallbackWrapper; rendering uses the presenter's
 * viewState.
 */
class PrepaymentCallback(
    private val sourceParams: PreTransferSourceParams,
    private val presenter: TransferPresenter,
    private val fromBalance: Long,
    private val to: String,
    private val toMfo: String?,
    private val accountName: String,
    private val purpose: String,
    private val loanEarlyRepayment: Boolean?,
    private val transferRequest: TransferRequest,
    private val isVD: Boolean,
    private val isUp: Boolean,
    private val amountInTiyins: Long,
    private val includeFee: Boolean?,
    private val comment: String?,
    private val p2pSmsNotify: Boolean?,
    view: TransferView
) : CallbackWrapper<TransferPrepaymentResponse>(view) {
    /**
     * Runs inside with(presenter), so viewState, textUtil, resUtil, transferType and
     * shouldBalanceShouldBeChecked all come from the presenter. Any viewState call made through a
     * cast to TransferView throws ClassCastException if viewState is some other type.
     */
    override fun onSuccess(response: TransferPrepaymentResponse) {
        with(presenter) {
            val commission = response.data?.commission
            // This is a var because transfer type 9 later replaces it with the response amount.
            // That replacement comes after the balance check, so the check always uses the
            // server's original total.
            var total: Double? = response.data?.total
            val currency = sourceParams.currency

            // The balance check needs all three conditions: the presenter asks for it, the total
            // is present, and the total exceeds the balance. For example, total 150000.0 against
            // fromBalance 100000 shows the toast and returns, so no details are built and no
            // screen opens. A null total skips the check entirely.
            if (shouldBalanceShouldBeChecked()
                && total != null
                && total > fromBalance
            ) {
                viewState.showNotEnoughBalanceWithComissionErrorToast(
                    textUtil.tiyinToSum(total, fraction = true)
                )
                return
            }

            // This list collects every confirmation row in display order, so the order of the add
            // calls below is the order the user sees.
            val details = ArrayList<IpakDetail>()

            when {
                // The card case comes first, so a source flagged as both a card and a wallet or
                // account gets only a card row. A source with none of the four flags gets no
                // sender row.
                sourceParams.isLocalCard or sourceParams.isForeignCard -> {
                    (viewState as TransferView)
                        .addSenderCardToDetails(
                            details,
                            textUtil.formatCardNumber(sourceParams.pan)
                        )
                }
                sourceParams.isWallet -> {
                    (viewState as TransferView)
                        .addSenderWalletToDetails(details, sourceParams.account)
                }
                sourceParams.isAccount -> {
                    (viewState as TransferView)
                        .addSenderAccountToDetails(details, sourceParams.account)
                }
            }

            // Receiver details depend on the transfer type code
            when (transferType) {
                // The receiver card number is shown in masked form, with the bank code, via
                // formatCardNumberIncludingBankCodeWithStars.
                0 -> {
                    (viewState as TransferView)
                        .addReceiverCardToDetails(
                            details,
                            textUtil.formatCardNumberIncludingBankCodeWithStars(to)
                        )
                }
                1 -> {
                    with(viewState as TransferView) {
                        addReceiverMfo(details, toMfo)
                        addReceiverAccountToDetails(details, to)
                    }
                }
                2 -> {
                    with(viewState as TransferView) {
                        addReceiverMfo(details, toMfo)
                        addReceiverWalletToDetails(details, to)
                    }
                }
                // Types 3 and 17 share one layout and add the most rows: MFO, account, account
                // name and purpose, in that order.
                3, 17 -> {
                    with(viewState as TransferView) {
                        addReceiverMfo(details, toMfo)
                        addReceiverAccountToDetails(details, to)
                        addReceiverAccountNameToDetails(details, accountName)
                        addPurpose(details, purpose)
                    }
                }
                5 -> {
                    // A null loanEarlyRepayment adds neither repayment-type row. The MFO and
                    // loan-number rows are still added.
                    if (loanEarlyRepayment != null) {
                        if (loanEarlyRepayment) {
                            (viewState as TransferView)
                                .addEarlyRepaymentType(details)
                        } else {
                            (viewState as TransferView)
                                .addGraphRepaymentType(details)
                        }
                    }
                    (viewState as TransferView)
                        .addReceiverMfo(details, toMfo)
                    (viewState as TransferView)
                        .addReceiverLoanNumberToDetails(
                            details,
                            to
                        )
                }
                // For type 9 the response amount is copied into the request and also becomes the
                // total shown and stored on the confirmation. If the response amount is null, both
                // become null and the total amount displays as "0".
                9 -> {
                    transferRequest.amount = response.data?.amount
                    total = response.data?.amount?.toDouble()
                    (viewState as TransferView)
                        .addInquiryShippingToDetails(
                            details,
                            transferRequest.shipping
                        )
                }
            }

            // Both branches need a non-empty additional name. With isVD or isUp, the view receives
            // the whole additional object; otherwise it receives only the name string.
            if (isVD or isUp) {
                if (!response.data?.additional?.name.isNullOrEmpty()) {
                    viewState.addReceiverDetails(
                        details,
                        response.data?.additional
                    )
                }
            } else {
                if (!response.data?.additional?.name.isNullOrEmpty()) {
                    (viewState as TransferView)
                        .addReceiverNameToDetails(
                            details,
                            response.data?.additional?.name
                        )
                }
            }

            // The amount row is skipped when amountInTiyins is zero or negative.
            if (amountInTiyins > 0) {
                // The server's sendAmount replaces the entered amount only when includeFee is
                // explicitly true and sendAmount is present. In that case includeFee (true) is
                // passed to the view; the fallback passes false. A null includeFee takes the
                // fallback.
                if (includeFee == true && response.data?.sendAmount != null) {
                    viewState.addTransferAmountToDetails(
                        details,
                        textUtil.tiyinToSum(
                            response.data?.sendAmount.orZero(),
                            true
                        ) + " " + currency,
                        includeFee
                    )
                } else {
                    (viewState as TransferView)
                        .addTransferAmountToDetails(
                            details,
                            textUtil.tiyinToSum(
                                amountInTiyins,
                                true
                            ) + " " + currency,
                            false
                        )
                }
            }

            // A null commission adds no commission row at all. This holds even when commissionText
            // is present.
            commission?.let {
                // A zero commission on an isVD or isUp transfer shows the by_promotion string
                // instead of a number. A zero commission on other transfers falls through to the
                // text or formatted value below.
                if ((isVD or isUp) && it == 0.0) {
                    (viewState as TransferView)
                        .addCommissionToDetails(
                            details, resUtil.getString(R.string.by_promotion)
                        )
                } else {
                    // Server-supplied commissionText, when non-empty, is preferred over formatting
                    // the numeric commission with the currency.
                    if (response.data?.commissionText.isNullOrEmpty()) {
                        (viewState as TransferView)
                            .addCommissionToDetails(
                                details, "${textUtil.tiyinToSum(it, true)} $currency"
                            )
                    } else {
                        viewState.addCommissionToDetails(
                            details,
                            response.data?.commissionText ?: ""
                        )
                    }
                }
            }

            // The recipient is written into the request before the Confirmation is built. Only
            // types 0, 1 and 2 set it here: the card for 0, the account and MFO for 1 and 2. Other
            // types leave these request fields as they were.
            when (transferType) {
                0 -> {
                    transferRequest.card = to
                }
                1 -> {
                    transferRequest.account = to
                    transferRequest.mfo = toMfo
                }
                2 -> {
                    transferRequest.account = to
                    transferRequest.mfo = toMfo
                }
            }

            // The comment row is added whenever comment is non-null, including when it is an empty
            // string.
            if (comment != null) {
                (viewState as TransferView)
                    .addCommentToDetails(
                        details,
                        comment
                    )
            }

            // totalAmount is the formatted display string, with "0" when total is null.
            // mTotalAmount keeps the raw, possibly null, value. commision keeps the raw commission
            // even when the row showed the promotion text.
            val confirmation = Confirmation(
                details = details,
                totalAmount = if (total != null) textUtil.tiyinToSum(
                    total,
                    true
                ) else "0",
                currency = currency,
                transferRequest = transferRequest,
                transferType = transferType,
                code = response.data?.code,
                sentTo = response.data?.sendTo,
                toSelfCardId = response.data?.toSelfCardId,
                commision = commission,
                mTotalAmount = total,
                notyReceiver = p2pSmsNotify,
                isVd = isVD,
                isUp = isUp
            )

            // The view receives the confirmation before the endpoint, from/to types and analytics
            // item are assigned below. Those fields are filled on this same object before
            // openConfirmationScreen.
            viewState.addSuccessDetailsToConfirmation(confirmation)

            // Endpoint and source/target types by source kind and transfer type code
            when {
                // Source flags are tested in the order wallet, local card, foreign card, account,
                // so only the first match sets the endpoint. This order differs from the
                // sender-row when above, which tests cards first. A transfer type missing from a
                // branch leaves the endpoint and both types unassigned by this code.
                sourceParams.isWallet -> {
                    when (transferType) {
                        1 -> {
                            with(confirmation) {
                                endpoint = "w2a"
                                transferFromType = "wallet"
                                transferToType = "account"
                            }
                        }
                        0 -> {
                            with(confirmation) {
                                endpoint = "w2p"
                                transferFromType = "wallet"
                                transferToType = "uzcard"
                            }
                        }
                        // Types 3 and 17, along with 9, 14 and 15, set only the endpoint and the
                        // from type. transferToType is not assigned for them in any source branch.
                        3, 17 -> {
                            with(confirmation) {
                                endpoint = "payment"
                                transferFromType = "wallet"
                            }
                        }
                        2 -> {
                            with(confirmation) {
                                endpoint = "w2w"
                                transferFromType = "wallet"
                                transferToType = "wallet"
                            }
                        }
                        5 -> {
                            with(confirmation) {
                                endpoint = "payment"
                                transferFromType = "wallet"
                                transferToType = "loan"
                            }
                        }
                        9 -> {
                            with(confirmation) {
                                endpoint = "stmt"
                                transferFromType = "wallet"
                            }
                        }
                        14 -> {
                            with(confirmation) {
                                endpoint = "payment"
                                transferFromType = "wallet"
                            }
                        }
                        // Type 11 is the only case that also adds a goal success message. It does
                        // so in each of the wallet, local-card and account branches.
                        11 -> {
                            with(confirmation) {
                                endpoint = "add"
                                transferFromType = "wallet"
                                transferToType = "goal"
                            }
                            viewState.addGoalSuccessMessageToConfirmation(confirmation)
                        }
                        12 -> {
                            with(confirmation) {
                                endpoint = "refill"
                                transferFromType = "wallet"
                                transferToType = "goal"
                            }
                        }
                        15 -> {
                            with(confirmation) {
                                endpoint = "payment"
                                transferFromType = "wallet"
                            }
                        }
                    }
                }
                sourceParams.isLocalCard -> {
                    when (transferType) {
                        1 -> {
                            with(confirmation) {
                                endpoint = "p2a"
                                transferFromType = "uzcard"
                                transferToType = "account"
                            }
                        }
                        0 -> {
                            with(confirmation) {
                                endpoint = "p2p"
                                transferFromType = "uzcard"
                                transferToType = "uzcard"
                            }
                        }
                        3, 17 -> {
                            with(confirmation) {
                                endpoint = "payment"
                                transferFromType = "uzcard"
                            }
                        }
                        2 -> {
                            with(confirmation) {
                                endpoint = "p2w"
                                transferFromType = "uzcard"
                                transferToType = "wallet"
                            }
                        }
                        5 -> {
                            with(confirmation) {
                                endpoint = "payment"
                                transferFromType = "uzcard"
                                transferToType = "loan"
                            }
                        }
                        9 -> {
                            with(confirmation) {
                                endpoint = "stmt"
                                transferFromType = "uzcard"
                            }
                        }
                        14 -> {
                            with(confirmation) {
                                endpoint = "payment"
                                transferFromType = "uzcard"
                            }
                        }
                        11 -> {
                            with(confirmation) {
                                endpoint = "add"
                                transferFromType = "uzcard"
                                transferToType = "goal"
                            }
                            viewState.addGoalSuccessMessageToConfirmation(confirmation)
                        }
                        12 -> {
                            with(confirmation) {
                                endpoint = "refill"
                                transferFromType = "uzcard"
                                transferToType = "goal"
                            }
                        }
                        15 -> {
                            with(confirmation) {
                                endpoint = "payment"
                                transferFromType = "uzcard"
                            }
                        }
                    }
                }
                // Foreign-card sources handle only types 0 and 4. For type 0 the endpoint depends
                // on the flags: isVD gives "vd" even if isUp is also set, isUp alone gives "me",
                // and neither gives "v2v".
                sourceParams.isForeignCard -> {
                    when (transferType) {
                        0 -> {
                            with(confirmation) {
                                endpoint = when {
                                    isVD -> "vd"
                                    isUp -> "me"
                                    else -> "v2v"
                                }
                                transferFromType = "visa"
                                transferToType = "visa"
                            }
                        }
                        4 -> {
                            with(confirmation) {
                                endpoint = "v2v"
                                transferFromType = "visa"
                                transferToType = "visa"
                            }
                        }
                    }
                }
                sourceParams.isAccount -> {
                    when (transferType) {
                        0 -> {
                            // The from type is set once for both currency cases.
                            // sourceParams.isForeignCurrency then picks the endpoint and to type:
                            // "a2v"/"visa" when true, "a2p"/"uzcard" when false.
                            confirmation.transferFromType = "account"

                            if (sourceParams.isForeignCurrency) {
                                with(confirmation) {
                                    endpoint = "a2v"
                                    transferToType = "visa"
                                }
                            } else {
                                with(confirmation) {
                                    endpoint = "a2p"
                                    transferToType = "uzcard"
                                }
                            }
                        }
                        1 -> {
                            with(confirmation) {
                                endpoint = "a2a"
                                transferFromType = "account"
                                transferToType = "account"
                            }
                        }
                        3, 17 -> {
                            with(confirmation) {
                                endpoint = "payment"
                                transferFromType = "account"
                            }
                        }
                        2 -> {
                            with(confirmation) {
                                endpoint = "a2w"
                                transferFromType = "account"
                                transferToType = "wallet"
                            }
                        }
                        5 -> {
                            with(confirmation) {
                                endpoint = "payment"
                                transferFromType = "account"
                                transferToType = "loan"
                            }
                        }
                        9 -> {
                            with(confirmation) {
                                endpoint = "stmt"
                                transferFromType = "account"
                            }
                        }
                        14 -> {
                            with(confirmation) {
                                endpoint = "payment"
                                transferFromType = "account"
                            }
                        }
                        11 -> {
                            with(confirmation) {
                                endpoint = "add"
                                transferFromType = "account"
                                transferToType = "goal"
                            }
                            viewState.addGoalSuccessMessageToConfirmation(confirmation)
                        }
                        12 -> {
                            with(confirmation) {
                                endpoint = "refill"
                                transferFromType = "account"
                                transferToType = "goal"
                            }
                        }
                        15 -> {
                            with(confirmation) {
                                endpoint = "payment"
                                transferFromType = "account"
                            }
                        }
                    }
                }
            }

            // This check runs after the endpoint mapping, so it catches only the
            // account-to-foreign-currency case above. That case sets
            // addToFavoritesButtonShouldBeShown to false.
            if (confirmation.endpoint == "a2v")
                confirmation.addToFavoritesButtonShouldBeShown = false

            // Analytics is attached only for types 5 and 14. Other types carry whatever
            // appmetricsItem the Confirmation already holds.
            when (transferType) {
                5 -> {
                    confirmation.apply {
                        appmetricsItem = AppMetricsDataItem(
                            type = AnalyticsManager.Event.SubmitLoanApplication
                        )
                    }
                }
                // from_type is read after the endpoint mapping, so it carries the source string
                // set above. If no branch set it, toString on the null value yields the text
                // "null".
                14 -> {
                    confirmation.apply {
                        // The fund-raising amount comes from the entered amount, formatted with
                        // its two fraction digits, not from total.
                        appmetricsItem = AppMetricsDataItem(
                            type = AnalyticsManager.Event.FundRaisingPayment,
                            attrs = hashMapOf(
                                "amount" to textUtil.tiyinToSum(amountInTiyins, true),
                                "currency" to confirmation.currency,
                                "from_type" to confirmation.transferFromType.toString()
                            )
                        )
                    }
                }
            }

            // This is the last step and runs only when the balance check passed. By this point the
            // details, request, endpoint, types and analytics item are all in place on the
            // confirmation.
            viewState.openConfirmationScreen(confirmation)
        }
    }
}
