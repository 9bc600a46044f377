/*
 * Base for card-network back ends that implement CardsNetworkAPIIF. It stores the shared Android
 * application, settings, card store, logger and listener objects for subclasses. Card listing,
 * registration, loading, initialization and reset are left to subclasses. Construction ends by
 * registering the instance with the NetworkManager. The pending flag starts true and is what
 * isNotInitialized reports until a subclass changes it.
 */
package com.quatalin.hce.internal.card;

import android.app.Application;

import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.internal.callback.EmptyCallback;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;
import com.quatalin.hce.internal.remote.management.tasks.RemoteTask;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

import app.remote.management.CardException;
import app.remote.management.WalletCardStore;
import app.remote.management.DeviceKeys;
import app.remote.management.WalletLogger;
import app.remote.management.LdeNotInitializedException;
import app.remote.management.NetworkManager;
import app.remote.management.NfcException;
import app.remote.management.ProvisioningException;
import app.remote.management.ServiceCode;
import app.remote.management.ServiceMessage;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

public abstract class CardNetworkBase<TCard, TSettings extends DeviceKeys>
        implements CardsNetworkAPIIF {

    public abstract void fetchNetwork(ObjectCallback<CardNetwork> callback, FailureCallback failureCallback);

    @Override
    public boolean isNotInitialized() {
        return this.pending;
    }

    public abstract void load() throws GeneralSecurityException, IOException;

    /**
     * Default yields no task for any service code and message.
     */
    public RemoteTask createTask(ServiceCode code, ServiceMessage message) throws NfcException, CardException, LdeNotInitializedException, ProvisioningException, HTTPException {
        return null;
    }

    @Override
    public void processPushNotification(String msg) throws RuntimeException {
        // Not implemented
    }

    /**
     * Default reports success at once without using the id or recipient, and never calls onError.
     */
    public void respond(String id, EmptyCallback onSuccess, FailureCallback onError, String recipientId) {
        onSuccess.onResponse();
    }

    public abstract long registerCard(CardDetails details);

    protected CardNetworkBase(
            Application application,
            NetworkManager networkProxy,
            TSettings settings,
            WalletCardStore storage,
            WalletLogger logger,
            TransactionConsentProvider consentProvider,
            TransactionListener transactionListener,
            CardListener cardListener) {
        this.consentProvider = consentProvider;
        this.transactionListener = transactionListener;
        this.cardListener = cardListener;
        this.settings = settings;
        this.application = application;
        this.logger = logger;
        this.storage = storage;
        // Registration comes after all base fields are assigned, but it runs before any subclass
        // constructor body, so the proxy receives an instance whose subclass fields are not yet
        // set.
        networkProxy.register(this);
    }

    /**
     * Protected and non-final, so subclasses can change what isNotInitialized returns.
     */
    protected boolean pending = true;

    protected final TransactionConsentProvider consentProvider;
    protected final TransactionListener transactionListener;
    protected final CardListener cardListener;
    protected final TSettings settings;
    protected final Application application;
    protected final WalletLogger logger;
    protected final WalletCardStore storage;

    public abstract List<TCard> getCards();

    public abstract void initialize();

    public abstract void reset();
}
