/*
 * Builds SessionManagerImpl objects for Dagger. get() pulls a token storage, a legacy token
 * provider, a session data cleaner and preferences from four providers. It passes them through
 * newInstance to the constructor. Each get() call constructs a new SessionManagerImpl from the
 * values fetched at that moment.
 */
package com.dravilor.mobile.session;

import com.dravilor.legacytokenprovider.api.LegacyTokenProvider;
import com.dravilor.sessionmanager.api.SessionDataCleaner;
import com.dravilor.tokenstorage.TokenStorage;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerImpl_Factory implements Factory<SessionManagerImpl> {
  private final Provider<TokenStorage> tokenStorageProvider;

  private final Provider<LegacyTokenProvider> legacyTokenProvider;

  private final Provider<SessionDataCleaner> sessionDataCleanerProvider;

  private final Provider<Prefs> prefsProvider;

  public SessionManagerImpl_Factory(Provider<TokenStorage> tokenStorageProvider,
      Provider<LegacyTokenProvider> legacyTokenProvider,
      Provider<SessionDataCleaner> sessionDataCleanerProvider, Provider<Prefs> prefsProvider) {
    this.tokenStorageProvider = tokenStorageProvider;
    this.legacyTokenProvider = legacyTokenProvider;
    this.sessionDataCleanerProvider = sessionDataCleanerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SessionManagerImpl get() {
    return newInstance(tokenStorageProvider.get(), legacyTokenProvider.get(), sessionDataCleanerProvider.get(), prefsProvider.get());
  }

  /**
   * Static counterpart to the constructor. The providers are stored here, not resolved.
   */
  public static SessionManagerImpl_Factory create(Provider<TokenStorage> tokenStorageProvider,
      Provider<LegacyTokenProvider> legacyTokenProvider,
      Provider<SessionDataCleaner> sessionDataCleanerProvider, Provider<Prefs> prefsProvider) {
    return new SessionManagerImpl_Factory(tokenStorageProvider, legacyTokenProvider, sessionDataCleanerProvider, prefsProvider);
  }

  /**
   * Builds the object from ready values without any providers. The argument order matches the
   * SessionManagerImpl constructor.
   */
  public static SessionManagerImpl newInstance(TokenStorage tokenStorage,
      LegacyTokenProvider legacyTokenProvider, SessionDataCleaner sessionDataCleaner,
      Prefs prefs) {
    return new SessionManagerImpl(tokenStorage, legacyTokenProvider, sessionDataCleaner, prefs);
  }
}
