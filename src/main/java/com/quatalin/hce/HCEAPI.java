package com.quatalin.hce;

import android.app.Application;

import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.HCECardDetails;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import com.quatalin.hce.listeners.WalletListener;
import com.quatalin.hce.wallet.WalletCreator;

import app.remote.management.HceWalletManager;

import java.util.List;

public final class HCEAPI {
    private final HceWalletManager implementation;

    public HCEAPI(
            Application application,
            HTTPClient httpClient,
            TransactionConsentProvider consentProvider,
            TransactionListener transactionListener,
            CardListener cardListener,
            WalletListener walletListener,
            String apiKey
    ) {
        this(application, httpClient, consentProvider, transactionListener, cardListener, walletListener, apiKey, "");
    }

    @Deprecated
    private HCEAPI(
            Application application,
            HTTPClient httpClient,
            TransactionConsentProvider consentProvider,
            TransactionListener transactionListener,
            CardListener cardListener,
            WalletListener walletListener,
            String apiKey,
            String apiSecret
    ) {
        implementation = new HceWalletManager(
                application,
                httpClient,
                consentProvider,
                transactionListener,
                cardListener,
                walletListener,
                apiKey,
                apiSecret
        );
    }

    public void addCard(
            String inputCardNumber,
            String inputExpiry,
            String inputPin,
            String inputEmail,
            String inputPhone,
            String input,
            String cardNumberRaw,
            CardNetwork network
    ) throws RuntimeException {
        implementation.addCard(
                inputCardNumber,
                inputExpiry,
                inputPin,
                inputEmail,
                inputPhone,
                input,
                cardNumberRaw,
                network
        );
    }

    public WalletCreator buildWalletCreator(String apiKey, String appId) {
        return implementation.newWalletCreator(apiKey, appId);
    }

    public void deleteCards() {
        implementation.deleteCards();
    }

    public void deleteWallet() {
        implementation.deleteWallet();
    }

    public HCECardDetails getCardDetails(final HCECard card) {
        return implementation.getCardDetails2(card);
    }

    public CardStatus getCardStatus(final HCECard card) {
        return implementation.getCardStatus(card);
    }

    public List<HCECard> getCards() {
        return implementation.getCards();
    }

    public String getWalletId() {
        return implementation.getWalletId();
    }

    public void initialize() throws RuntimeException {
        implementation.initializeWallet();
    }

    /**
     * @return True, if the current application is the default handler of contactless NFC
     * transactions.
     */
    public boolean isApplicationDefaultForContactless() {
        return implementation.isContactlessDefault();
    }

    public boolean isWalletCreated() {
        return implementation.isWalletCreated();
    }

    public void onIntegrityCheckFail() {
        implementation.handleIntegrityViolation();
    }

    public void processPushNotification(String message) throws RuntimeException {
        implementation.processPushNotification(message);
    }

    public void removeCard(final HCECard card) {
        implementation.removeCard(card);
    }

    public void replenishCard(final HCECard card) {
        implementation.replenishCard(card);
    }

    public void resumeCard(final HCECard card) {
        implementation.resumeCard(card);
    }

    public void startContactlessPayment(
            final HCECard card,
            final String currencyCode
    ) {
        implementation.startContactlessPayment(card, currencyCode);
    }

    public void stopContactlessPayment() {
        implementation.stopContactlessPayment();
    }

    public void suspendCard(final HCECard card) {
        implementation.suspendCard(card);
    }
}
