/*
 * Wraps a single HCEAPI instance that drives a contactless card wallet and forwards each interface
 * call to it. The instance lives in the companion object, so every HCEUseCaseImpl shares it, and a
 * successful init on any of them replaces it. Until init has built it, every method does nothing
 * or returns an empty list, false or null. init also initializes a wallet that already exists,
 * while createWallet and addCard set up a new wallet and card from NfcCardsDataModel data.
 */
package com.dravilor.mobile.usecase.hce

import android.content.Context
import android.nfc.NfcAdapter
import android.util.Log

import com.quatalin.hce.HCEAPI
import com.quatalin.hce.dao.CardNetwork
import com.quatalin.hce.dao.CardStatus
import com.quatalin.hce.dao.HCECard
import com.quatalin.hce.listeners.CardListener
import com.quatalin.hce.listeners.TransactionListener
import com.quatalin.hce.listeners.WalletListener
import com.dravilor.mobile.app.App
import com.dravilor.mobile.domain.usecase.cards.model.NfcCardsDataModel
import com.dravilor.mobile.screen.nfcpayment.helper.CdCvmStatusProvider
import com.dravilor.mobile.screen.nfcpayment.helper.ConsentMng
import com.dravilor.mobile.screen.nfcpayment.helper.CustomHttpClient
import com.dravilor.mobile.util.RootUtil
import com.aldavik.app.AppLanguage

class HCEUseCaseImpl(
    val rootUtil: RootUtil
) : HCEUseCase {

    companion object {
        /**
         * Stays null if init never gets past its checks or if construction throws.
         */
        private var hce: HCEAPI? = null
    }

    override fun init(
        context: Context,
        cardListener: CardListener?,
        walletListener: WalletListener?,
        transactionListener: TransactionListener?,
        appName: String
    ) {

        // Without an NFC adapter, or on a rooted device, the SDK is not built and hce keeps its
        // previous value.
        if (NfcAdapter.getDefaultAdapter(context) == null || rootUtil.isDeviceRooted())
            return

        try {
            // A context that is not App is passed as null rather than failing the cast. An
            // exception from the constructor leaves hce unassigned, but one from initializeWallet
            // leaves it set. In both cases the exception is only printed.
            hce = HCEAPI(
                context as? App,
                CustomHttpClient(),
                CdCvmStatusProvider(context, ConsentMng(context)),
                transactionListener,
                cardListener,
                walletListener,
                appName
            )
            initializeWallet()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initializeWallet() {
        // Only a wallet that was already created is initialized; otherwise nothing happens.
        if (hce?.isWalletCreated() == true) {
            hce?.initialize()
        }
    }

    override fun createWallet(fcmToken: String, card: NfcCardsDataModel, walletPin: String) {
        // The builder starts from the push token and customer ID and takes the holder's names from
        // the card, with an empty middle name. If hce or any builder step yields null, the chain
        // stops without creating anything.
        hce?.buildWalletCreator(fcmToken, card.customerId)
            ?.company("HUMO")
            ?.hostAppId("<HOST_APP_ID>")
            ?.pin(walletPin)
            ?.firstName(card.firstName)
            ?.lastName(card.lastName)
            ?.middleName("")
            ?.passphrase("<WALLET_PASSPHRASE>")
            ?.createWallet()
    }

    override fun addCard(card: NfcCardsDataModel) {
        Log.d("YYYY", "hce: $hce")
        // Registers the card by its masked PAN with the Uzbek language code and the holder's
        // names. Empty strings fill the other positional parameters, and the network is always
        // DCBP.
        hce?.addCard(
            card.maskedPan,
            "",
            "",
            AppLanguage.UZBEK.langCode,
            card.firstName,
            card.lastName,
            "",
            CardNetwork.DCBP
        )
    }

    override fun getCards(): List<HCECard> {
        // Falls back to an empty list when the SDK is not set up.
        return hce?.getCards() ?: listOf()
    }

    override fun isWalletCreated(): Boolean {
        return hce?.isWalletCreated() ?: false
    }

    override fun sendPushNotificationBody(pushBody: String) {
        hce?.processPushNotification(pushBody)
    }

    override fun getCardStatus(hceCard: HCECard): CardStatus? {
        return hce?.getCardStatus(hceCard)
    }

    override fun startPayment(hceCard: HCECard, walletPin: String) {
        hce?.startContactlessPayment(hceCard, walletPin)
    }

    override fun stopPayment() {
        hce?.stopContactlessPayment()
    }

    override fun resumeCard(hceCard: HCECard) {
        hce?.resumeCard(hceCard)
    }

    override fun replenishCard(hceCard: HCECard) {
        hce?.replenishCard(hceCard)
    }

    override fun deleteCard(hceCard: HCECard) {
        hce?.removeCard(hceCard)
    }

    override fun isApplicationDefaultForContactless(): Boolean {
        return hce?.isApplicationDefaultForContactless() ?: false
    }

    override fun deleteWalletWithCard() {
        // If deleteCards throws, deleteWallet is skipped. Any exception is swallowed, so callers
        // cannot tell whether deletion finished.
        try {
            hce?.deleteCards()
            hce?.deleteWallet()
        } catch (e: Exception) {
        }
    }
}
