package app.remote.management;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

/** Provides the wallet's card store and the card state built on it. */
public class CardModule {

    @Provides
    @Singleton
    WalletCardStore provideCardStore(Context appContext, WalletLogger logger, CardInstanceChecker store, NetworkManager networkManager) {
        return new WalletCardStore(appContext, logger, store, networkManager);
    }

    @Provides
    @Singleton
    PaymentState provideCardState(DeviceKeys walletSession, WalletCardStore cardService) {
        return new PaymentState(walletSession, cardService);
    }
}
