/*
 * Declares the contactless payment wallet operations. init receives an Android context, optional
 * card, wallet and transaction listeners and an app name. The remaining methods create the wallet,
 * add, list, resume, replenish and delete cards, handle push bodies, and start or stop payments
 * for HCECard values.
 */
package com.dravilor.mobile.usecase.hce

import android.content.Context

import com.quatalin.hce.dao.CardStatus
import com.quatalin.hce.dao.HCECard
import com.quatalin.hce.listeners.CardListener
import com.quatalin.hce.listeners.TransactionListener
import com.quatalin.hce.listeners.WalletListener
import com.dravilor.mobile.domain.usecase.cards.model.NfcCardsDataModel

interface HCEUseCase {

    fun init(
        context: Context,
        cardListener: CardListener?,
        walletListener: WalletListener?,
        transactionListener: TransactionListener?,
        appName: String
    )

    fun initializeWallet()

    /**
     * Takes the push token, the card whose holder data fills the wallet, and the wallet PIN.
     */
    fun createWallet(fcmToken: String, card: NfcCardsDataModel, walletPin: String)

    fun addCard(card: NfcCardsDataModel)

    fun getCards(): List<HCECard>

    fun isWalletCreated(): Boolean

    fun sendPushNotificationBody(pushBody: String)

    fun getCardStatus(hceCard: HCECard): CardStatus?

    fun startPayment(hceCard: HCECard, walletPin: String)

    fun stopPayment()

    fun resumeCard(hceCard: HCECard)

    fun replenishCard(hceCard: HCECard)

    fun deleteCard(hceCard: HCECard)

    fun isApplicationDefaultForContactless(): Boolean

    /**
     * Removes the cards together with the wallet itself.
     */
    fun deleteWalletWithCard()

}
