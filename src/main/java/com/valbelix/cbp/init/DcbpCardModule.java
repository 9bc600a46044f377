/*
 * Dagger module that receives ready-made objects through its constructor and exposes several of
 * them as singleton bindings. Each provide method for such an object returns the field captured at
 * construction, so the graph hands out that same instance everywhere. The two database bindings
 * instead take the CardDao resolved by the graph and return it under both CardDatabase and
 * CardStore, so one DAO object serves both interfaces.
 */
package com.valbelix.cbp.init;

import android.app.Application;
import android.content.Context;

import com.valbelix.cbp.db.CardDao;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

import dagger.Module;
import dagger.Provides;

import app.remote.management.CardDatabase;
import app.remote.management.PaymentState;
import app.remote.management.CardStore;
import app.remote.management.WalletCardStore;
import app.remote.management.DeviceKeys;
import app.remote.management.WalletLogger;
import app.remote.management.NetworkManager;

import javax.inject.Singleton;

@Module
public class DcbpCardModule {
    private final Application application;
    private final WalletCardStore storage;
    private final WalletLogger consentService;
    private final TransactionConsentProvider consentProvider;
    private final TransactionListener transactionListener;
    private final CardListener cardListener;
    private final Context context;
    private final PaymentState transactionService;
    private final DeviceKeys settings;
    private final NetworkManager transactionConsent;
    private final HTTPClient httpClient;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must follow
     * this signature rather than the field list; nothing is copied or checked here, and a null
     * passed for a provided value only surfaces when the matching factory calls checkNotNull on
     * it.
     */
    public DcbpCardModule (
            Application application,
            NetworkManager transactionConsent,
            WalletCardStore storage,
            WalletLogger consentService,
            TransactionConsentProvider consentProvider,
            TransactionListener transactionListener,
            CardListener cardListener,
            Context context,
            PaymentState transactionService,
            DeviceKeys settings,
            HTTPClient httpClient
    ) {
        this.consentProvider = consentProvider;
        this.transactionListener = transactionListener;
        this.cardListener = cardListener;
        this.application = application;
        this.consentService = consentService;
        this.storage = storage;
        this.transactionConsent = transactionConsent;
        this.context = context;
        this.transactionService = transactionService;
        this.settings = settings;
        this.httpClient = httpClient;
    }

    @Provides
    @Singleton
    CardListener provideCardListener () {
        return cardListener;
    }
    @Provides
    @Singleton
    WalletCardStore provideStorage () {
        return storage;
    }

    @Provides
    @Singleton
    Context provideContext () {
        return context;
    }

    @Provides
    @Singleton
    HTTPClient provideHttpClient () {
        return httpClient;
    }

    @Provides
    @Singleton
    WalletLogger provideConsentService() {
        return consentService;
    }

    @Provides
    @Singleton
    PaymentState provideTransactionService() {
        return transactionService;
    }

    @Provides
    @Singleton
    DeviceKeys provideSettings () {
        return settings;
    }

    /**
     * The CardDao parameter is resolved by the Dagger graph, not stored in the module, and
     * returned unchanged as a CardDatabase.
     */
    @Provides
    @Singleton
    CardDatabase provideDatabase (CardDao  db) {
        return db;
    }

    /**
     * Returns the graph-supplied CardDao again, this time typed as CardStore.
     */
    @Provides
    @Singleton
    CardStore provideCardDatabase (CardDao  db) {
        return db;
    }
}
