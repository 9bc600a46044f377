/*
 * Produces the IpakLegacyTokenUpdateInterceptor from InterceptorModule, passing it an
 * IpakLegacyTokenManager and a SessionManager taken from providers when get() is called. The
 * constructor and create only record the module and the providers, so building the factory
 * resolves nothing. The static provide method makes the module call and throws a
 * NullPointerException if the module returns null. Nothing is cached, so every get() returns the
 * module's result for that call.
 */
package com.dravilor.network.di;

import com.dravilor.network.interceptor.IpakLegacyTokenUpdateInterceptor;
import com.dravilor.network.manager.IpakLegacyTokenManager;
import com.dravilor.sessionmanager.api.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterceptorModule_ProvideLegacyTokenUpdateInterceptor$network_googlePlayReleaseFactory implements Factory<IpakLegacyTokenUpdateInterceptor> {
  private final InterceptorModule module;

  private final Provider<IpakLegacyTokenManager> ipakLegacyTokenManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public InterceptorModule_ProvideLegacyTokenUpdateInterceptor$network_googlePlayReleaseFactory(
      InterceptorModule module,
      Provider<IpakLegacyTokenManager> ipakLegacyTokenManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.ipakLegacyTokenManagerProvider = ipakLegacyTokenManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public IpakLegacyTokenUpdateInterceptor get() {
    // The token manager's provider is read before the session manager's, because Java evaluates
    // arguments left to right.
    return provideLegacyTokenUpdateInterceptor$network_googlePlayRelease(module, ipakLegacyTokenManagerProvider.get(), sessionManagerProvider.get());
  }

  public static InterceptorModule_ProvideLegacyTokenUpdateInterceptor$network_googlePlayReleaseFactory create(
      InterceptorModule module,
      Provider<IpakLegacyTokenManager> ipakLegacyTokenManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new InterceptorModule_ProvideLegacyTokenUpdateInterceptor$network_googlePlayReleaseFactory(module, ipakLegacyTokenManagerProvider, sessionManagerProvider);
  }

  public static IpakLegacyTokenUpdateInterceptor provideLegacyTokenUpdateInterceptor$network_googlePlayRelease(
      InterceptorModule instance, IpakLegacyTokenManager ipakLegacyTokenManager,
      SessionManager sessionManager) {
    // Code that already holds the module and both values can call this static method directly and
    // still gets the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyTokenUpdateInterceptor$network_googlePlayRelease(ipakLegacyTokenManager, sessionManager));
  }
}
