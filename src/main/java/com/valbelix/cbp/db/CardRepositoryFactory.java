/*
 * Dagger factory producing CardDao instances from a CardDatabase, an AppUtils and a WalletLogger.
 * Each get() goes through the static provide(), which calls all three providers and constructs a
 * fresh CardDao, so no instance is kept here; any sharing must come from the providers themselves,
 * for example a CardDatabase provider that returns one shared database. create() wraps the
 * providers without calling them, and newInstance() bypasses providers for callers that already
 * hold the values.
 */
package com.valbelix.cbp.db;

import com.valbelix.cbp.utils.AppUtils;

import dagger.internal.Factory;

import app.remote.management.WalletLogger;

import javax.inject.Provider;

public final class CardRepositoryFactory implements Factory<CardDao> {
    private final Provider<CardDatabase> cardDatabaseProvider;

    private final Provider<AppUtils> appUtilsProvider;

    private final Provider<WalletLogger> settingsProvider;

    public CardRepositoryFactory(Provider<CardDatabase> cardDatabaseProvider,
            Provider<AppUtils> appUtilsProvider, Provider<WalletLogger> settingsProvider) {
        this.cardDatabaseProvider = cardDatabaseProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.settingsProvider = settingsProvider;
    }

    public static CardDao provide(Provider<CardDatabase> cardDatabaseProvider,
            Provider<AppUtils> appUtilsProvider, Provider<WalletLogger> settingsProvider) {
        return new CardDao(cardDatabaseProvider.get(), appUtilsProvider.get(), settingsProvider.get());
    }

    @Override
    public CardDao get() {
        return provide(cardDatabaseProvider, appUtilsProvider, settingsProvider);
    }

    public static CardRepositoryFactory create(Provider<CardDatabase> cardDatabaseProvider,
            Provider<AppUtils> appUtilsProvider, Provider<WalletLogger> settingsProvider) {
        return new CardRepositoryFactory(cardDatabaseProvider, appUtilsProvider, settingsProvider);
    }

    public static CardDao newInstance(CardDatabase cardDatabase, AppUtils appUtils,
            WalletLogger settings) {
        return new CardDao(cardDatabase, appUtils, settings);
    }
}
