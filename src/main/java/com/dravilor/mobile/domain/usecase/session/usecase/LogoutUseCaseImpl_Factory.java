/*
 * Supplies LogoutUseCaseImpl objects to Dagger from three providers: the session remote data
 * source, the session manager and the token storage. All three are stored once at construction,
 * and each get() resolves every one of them and passes the results to newInstance, yielding a new
 * use case per call.
 */
package com.dravilor.mobile.domain.usecase.session.usecase;

import com.dravilor.mobile.domain.usecase.session.SessionRemoteDataSource;
import com.dravilor.sessionmanager.api.SessionManager;
import com.dravilor.tokenstorage.TokenStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  private final Provider<SessionRemoteDataSource> sessionRemoteDataSourceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  public LogoutUseCaseImpl_Factory(
      Provider<SessionRemoteDataSource> sessionRemoteDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<TokenStorage> tokenStorageProvider) {
    this.sessionRemoteDataSourceProvider = sessionRemoteDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public LogoutUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // remote data source, session manager, token storage; if one of them throws, the later ones
    // are not queried and no use case is built.
    return newInstance(sessionRemoteDataSourceProvider.get(), sessionManagerProvider.get(), tokenStorageProvider.get());
  }

  public static LogoutUseCaseImpl_Factory create(
      Provider<SessionRemoteDataSource> sessionRemoteDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<TokenStorage> tokenStorageProvider) {
    return new LogoutUseCaseImpl_Factory(sessionRemoteDataSourceProvider, sessionManagerProvider, tokenStorageProvider);
  }

  /**
   * The parameter order here must match the LogoutUseCaseImpl constructor exactly, since the three
   * dependencies have different types but are passed positionally.
   */
  public static LogoutUseCaseImpl newInstance(SessionRemoteDataSource sessionRemoteDataSource,
      SessionManager sessionManager, TokenStorage tokenStorage) {
    return new LogoutUseCaseImpl(sessionRemoteDataSource, sessionManager, tokenStorage);
  }
}
