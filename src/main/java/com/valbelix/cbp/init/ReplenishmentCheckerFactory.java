/*
 * Creates ReplenishmentChecker instances for dependency injection from six providers, one per
 * constructor argument. get goes through provideInstance, which resolves every provider and passes
 * the results to newInstance, which calls the package-private constructor. The factory caches
 * nothing, so each get builds a new checker; keeping a single instance, as the Singleton
 * annotation on the checker asks for, depends on whatever wraps this factory.
 */
package com.valbelix.cbp.init;

import com.quatalin.hce.listeners.CardListener;

import dagger.internal.Factory;

import com.valbelix.cbp.DcbpApiService;

import app.remote.management.CardDatabase;
import app.remote.management.WalletCardStore;
import app.remote.management.DeviceKeys;
import app.remote.management.WalletLogger;

import javax.inject.Provider;

public final class ReplenishmentCheckerFactory implements Factory<ReplenishmentChecker> {
  private final Provider<CardDatabase> databaseProvider;

  private final Provider<DcbpApiService> clientProvider;

  private final Provider<DeviceKeys> settingsProvider;

  private final Provider<CardListener> cardListenerProvider;

  private final Provider<WalletCardStore> cardStoreProvider;

  private final Provider<WalletLogger> consentServiceProvider;

  /**
   * Providers are only stored here; none is resolved until get is called, so dependencies can be
   * created after the factory.
   */
  public ReplenishmentCheckerFactory(Provider<CardDatabase> databaseProvider,
      Provider<DcbpApiService> clientProvider, Provider<DeviceKeys> settingsProvider,
      Provider<CardListener> cardListenerProvider, Provider<WalletCardStore> cardStoreProvider,
      Provider<WalletLogger> consentServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
    this.cardListenerProvider = cardListenerProvider;
    this.cardStoreProvider = cardStoreProvider;
    this.consentServiceProvider = consentServiceProvider;
  }

  @Override
  public ReplenishmentChecker get() {
    return provideInstance(databaseProvider, clientProvider, settingsProvider, cardListenerProvider, cardStoreProvider, consentServiceProvider);
  }

  public static ReplenishmentChecker provideInstance(Provider<CardDatabase> databaseProvider,
      Provider<DcbpApiService> clientProvider, Provider<DeviceKeys> settingsProvider,
      Provider<CardListener> cardListenerProvider, Provider<WalletCardStore> cardStoreProvider,
      Provider<WalletLogger> consentServiceProvider) {
    // Providers are resolved in constructor-argument order, each once per call; an exception from
    // any of them stops construction before the checker is created.
    return newInstance(databaseProvider.get(), clientProvider.get(), settingsProvider.get(), cardListenerProvider.get(), cardStoreProvider.get(), consentServiceProvider.get());
  }

  public static ReplenishmentCheckerFactory create(Provider<CardDatabase> databaseProvider,
      Provider<DcbpApiService> clientProvider, Provider<DeviceKeys> settingsProvider,
      Provider<CardListener> cardListenerProvider, Provider<WalletCardStore> cardStoreProvider,
      Provider<WalletLogger> consentServiceProvider) {
    return new ReplenishmentCheckerFactory(databaseProvider, clientProvider, settingsProvider, cardListenerProvider, cardStoreProvider, consentServiceProvider);
  }

  /**
   * Lives in the same package as ReplenishmentChecker so it can reach its package-private
   * constructor; it takes ready objects for callers that already hold them.
   */
  public static ReplenishmentChecker newInstance(CardDatabase database, DcbpApiService client,
      DeviceKeys settings, CardListener cardListener, WalletCardStore cardStore,
      WalletLogger consentService) {
    return new ReplenishmentChecker(database, client, settings, cardListener, cardStore, consentService);
  }
}
