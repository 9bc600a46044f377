/*
 * Fetches transfer data from two kinds of sources: remote calls through TransfersApi and local
 * card and wallet stores. Each remote method wraps its arguments in a request object, calls the
 * API and, except for prepayment, maps the response to a domain model. The local methods pick
 * cards by vendor and convert them, and wallets, to PaymentItem. The class keeps no mutable state,
 * so the methods can be called in any order.
 */
package com.dravilor.mobile.data.trasfers.data

import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.CardByPhoneRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.data.trasfers.data.models.commission.GetCommissionRequest
import com.dravilor.mobile.data.trasfers.data.models.commission.PrepaymentRequest
import com.dravilor.mobile.data.trasfers.data.models.commission.mapToDomain
import com.dravilor.mobile.data.trasfers.domain.TransfersRemoteDataSource
import com.dravilor.mobile.data.trasfers.domain.model.CommissionDataModel
import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import com.dravilor.mobile.data.trasfers.domain.model.ReceiverDataModel
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderRequest
import com.dravilor.mobile.screen.card.add.model.cardholder.mapToDomain

import javax.inject.Inject

class TransfersRemoteDataSourceImpl @Inject constructor(
    private val api: TransfersApi,
    private val cardsLocalDataSource: UserCardsLocalDataSource,
    private val walletsLocalDataSource: UserWalletsLocalDataSource,
    private val cardsHelper: CardsHelperApi,
) : TransfersRemoteDataSource {

    override suspend fun getCommission(
        from: String,
        to: String,
        amount: String,
        includeFee: Boolean,
        fromBranch: String?
    ): CommissionDataModel {
        // fromBranch is sent as fromMfo. includeFee goes both into the request and into
        // mapToDomain, so the resulting model is built with the same flag the server was asked
        // with.
        return api.getCommission(
            GetCommissionRequest(
                from = from,
                to = to,
                amount = amount,
                includeFee = includeFee,
                fromMfo = fromBranch
            )
        ).mapToDomain(includeFee)
    }

    override suspend fun getLocalPayments(): List<PaymentItem> {
        // Only HUMO, UZCARD and VISA_SUM cards count as local, and each one is converted with
        // cardsHelper.
        val cards =
            cardsLocalDataSource.getCards(listOf(UserCardVendor.HUMO, UserCardVendor.UZCARD, UserCardVendor.VISA_SUM))
                .map { it.mapToPaymentItem(cardsHelper) }
        val wallets = walletsLocalDataSource.getWalletsList().map { it.mapToPaymentItem() }

        // Cards come before wallets in the result. If both stores are empty, the list is empty.
        return cards + wallets
    }

    override suspend fun getInternationalPayment(): List<PaymentItem> {
        // None of VISA, MC or CUP is in the local vendor list, so this list and getLocalPayments
        // never share a vendor.
        return cardsLocalDataSource.getCards(listOf(UserCardVendor.VISA, UserCardVendor.MC, UserCardVendor.CUP))
            .map { it.mapToPaymentItem(cardsHelper) }
    }

    override suspend fun getReceiverDataByPan(pan: String): ReceiverDataModel {
        // Looks up the receiver by card number through the cardholder endpoint and maps the answer
        // to the same ReceiverDataModel used by the phone lookup.
        return api.getCardHolder(
            CardHolderRequest(
                pan = pan
            )
        ).mapToDomain()
    }

    override suspend fun getReceiverDataByPhone(phone: String): ReceiverDataModel {
        return api.getCardByPhone(
            CardByPhoneRequest(phone)
        ).toReceiverModel()
    }

    override suspend fun prepayment(
        amount: String,
        from: String,
        fromBranch: String,
        pan: String,
        to: String,
        comment: String,
        includeFee: Boolean?,
        notifyReceiver: Boolean,
        isSendOtp: Boolean
    ): TransferPrepaymentResponse {
        // The API response is returned unmapped. includeFee is nullable here, unlike in
        // getCommission, and is passed through as given.
        return api.prepayment(
            PrepaymentRequest(
                amount = amount,
                from = from,
                pan = pan,
                to = to,
                comment = comment,
                includeFee = includeFee,
                notifyReceiver = notifyReceiver,
                fromMfo = fromBranch,
                isSendOtp = isSendOtp
            )
        )
    }
}
