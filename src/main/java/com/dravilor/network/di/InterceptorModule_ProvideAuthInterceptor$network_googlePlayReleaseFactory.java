/*
 * Builds the IpakAuthInterceptor by asking InterceptorModule for it, passing in an
 * AccessTokenManager and a SessionManager taken from their providers each time get() runs. The
 * static provide method is where the module is actually called; get() goes through it, so the null
 * check applies on that path too. The factory caches nothing, so each get() returns whatever the
 * module method returns on that call.
 */
package com.dravilor.network.di;

import com.dravilor.network.interceptor.IpakAuthInterceptor;
import com.dravilor.network.manager.AccessTokenManager;
import com.dravilor.sessionmanager.api.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterceptorModule_ProvideAuthInterceptor$network_googlePlayReleaseFactory implements Factory<IpakAuthInterceptor> {
  private final InterceptorModule module;

  private final Provider<AccessTokenManager> accessTokenManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public InterceptorModule_ProvideAuthInterceptor$network_googlePlayReleaseFactory(
      InterceptorModule module, Provider<AccessTokenManager> accessTokenManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.accessTokenManagerProvider = accessTokenManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public IpakAuthInterceptor get() {
    return provideAuthInterceptor$network_googlePlayRelease(module, accessTokenManagerProvider.get(), sessionManagerProvider.get());
  }

  public static InterceptorModule_ProvideAuthInterceptor$network_googlePlayReleaseFactory create(
      InterceptorModule module, Provider<AccessTokenManager> accessTokenManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new InterceptorModule_ProvideAuthInterceptor$network_googlePlayReleaseFactory(module, accessTokenManagerProvider, sessionManagerProvider);
  }

  public static IpakAuthInterceptor provideAuthInterceptor$network_googlePlayRelease(
      InterceptorModule instance, AccessTokenManager accessTokenManager,
      SessionManager sessionManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor$network_googlePlayRelease(accessTokenManager, sessionManager));
  }
}
