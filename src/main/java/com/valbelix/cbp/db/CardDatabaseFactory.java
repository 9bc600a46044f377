/*
 * Dagger factory that builds a CardDatabase from a Context and a WalletLogger. get() and the
 * static provide() pull both values from their providers at call time, so every get() yields a new
 * CardDatabase rather than a cached one. create() only wraps the providers, while newInstance()
 * skips them and takes the values directly.
 */
package com.valbelix.cbp.db;

import android.content.Context;

import dagger.internal.Factory;

import app.remote.management.WalletLogger;

import javax.inject.Provider;

public final class CardDatabaseFactory implements Factory<CardDatabase> {
    private final Provider<Context> contextProvider;

    private final Provider<WalletLogger> settingsProvider;

    public CardDatabaseFactory(Provider<Context> contextProvider,
            Provider<WalletLogger> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static CardDatabase provide(Provider<Context> contextProvider,
            Provider<WalletLogger> settingsProvider) {
        return new CardDatabase(contextProvider.get(), settingsProvider.get());
    }

    @Override
    public CardDatabase get() {
        return provide(contextProvider, settingsProvider);
    }

    public static CardDatabaseFactory create(Provider<Context> contextProvider,
            Provider<WalletLogger> settingsProvider) {
        return new CardDatabaseFactory(contextProvider, settingsProvider);
    }

    public static CardDatabase newInstance(Context context, WalletLogger settings) {
        return new CardDatabase(context, settings);
    }
}
