/*
 * Singleton that wipes local wallet data at two levels. deleteCards calls clearCard on DeviceKeys
 * with null arguments, clears NetworkManager, deletes every card row, optionally asks the server
 * to wipe the wallet, and then notifies the WalletListener. deleteWallet instead deletes the whole
 * card database file and resets NetworkManager. It optionally asks the server to reset and finally
 * wipes DeviceKeys, without notifying the listener.
 */
package app.remote.management;

import android.content.Context;

import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.listeners.WalletListener;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class WalletReset {

    private final DeviceKeys settingsStore;
    private final WalletCardStore cardStore;
    private final WalletRemoteApi remoteSync;
    private final WalletListener walletListener;
    private final NetworkManager cardNetworks;
    private final WalletLogger logger;

    @Inject
    WalletReset(DeviceKeys settingsStore,
                WalletCardStore cardStore,
                WalletRemoteApi remoteSync,
                WalletListener walletListener,
                NetworkManager cardNetworks,
                WalletLogger logger) {
        this.settingsStore = settingsStore;
        this.cardStore = cardStore;
        this.remoteSync = remoteSync;
        this.walletListener = walletListener;
        this.cardNetworks = cardNetworks;
        this.logger = logger;
    }

    public void deleteCards(boolean wipeRemote) {
        logger.info("DELETE CARDS");
        // The casts choose one overload of clearCard when passing null.
        settingsStore.clearCard((String) null, (CardNetwork) null);
        cardNetworks.clear();
        cardStore.deleteAllCards();
        // Local cards are already gone before this request is made, and its outcome is passed to
        // IgnoringHttpCallback rather than back to the caller.
        if (wipeRemote) {
            remoteSync.wipeWallet(new IgnoringHttpCallback());
        }
        walletListener.cardsDeleted();
    }

    public void deleteWallet(Context context, boolean wipeRemote) {
        logger.info("DELETE WALLET");
        settingsStore.clearCard((String) null, (CardNetwork) null);
        cardStore.deleteStore(context);
        cardNetworks.reset();
        if (wipeRemote) {
            remoteSync.resetApi(new IgnoringHttpCallback());
        }
        // DeviceKeys is wiped last, after the remote reset request has been issued.
        settingsStore.wipe();
    }
}
