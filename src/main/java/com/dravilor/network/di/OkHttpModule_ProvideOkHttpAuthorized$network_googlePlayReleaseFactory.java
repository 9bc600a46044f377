/*
 * Assembles the OkHttpClient that carries authentication by passing six interceptors to
 * OkHttpModule: auth, HTTP logging, legacy token update, device id, Chucker and status code. The
 * constructor stores only providers; get() resolves all six and forwards them with the module to
 * the static provide method, which calls the module and rejects a null client. The module method
 * decides the order in which the client applies the interceptors; the parameter order here does
 * not set it. The factory keeps no client, so each get() calls the module method again.
 */
package com.dravilor.network.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.dravilor.network.interceptor.IpakAuthInterceptor;
import com.dravilor.network.interceptor.IpakDeviceIdInterceptor;
import com.dravilor.network.interceptor.IpakLegacyTokenUpdateInterceptor;
import com.dravilor.network.interceptor.StatusCodeInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpModule_ProvideOkHttpAuthorized$network_googlePlayReleaseFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<IpakAuthInterceptor> authInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<IpakLegacyTokenUpdateInterceptor> ipakLegacyTokenUpdateInterceptorProvider;

  private final Provider<IpakDeviceIdInterceptor> deviceIdInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<StatusCodeInterceptor> statusCodeInterceptorProvider;

  /**
   * Compared with the factory for the unauthorized client, this one adds providers for the auth
   * and legacy token-update interceptors; the other four have the same types.
   */
  public OkHttpModule_ProvideOkHttpAuthorized$network_googlePlayReleaseFactory(
      OkHttpModule module, Provider<IpakAuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IpakLegacyTokenUpdateInterceptor> ipakLegacyTokenUpdateInterceptorProvider,
      Provider<IpakDeviceIdInterceptor> deviceIdInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<StatusCodeInterceptor> statusCodeInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.ipakLegacyTokenUpdateInterceptorProvider = ipakLegacyTokenUpdateInterceptorProvider;
    this.deviceIdInterceptorProvider = deviceIdInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.statusCodeInterceptorProvider = statusCodeInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All six interceptors are obtained, in left-to-right order, before the module runs, so an
    // exception from any provider means no client is built.
    return provideOkHttpAuthorized$network_googlePlayRelease(module, authInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), ipakLegacyTokenUpdateInterceptorProvider.get(), deviceIdInterceptorProvider.get(), chuckerInterceptorProvider.get(), statusCodeInterceptorProvider.get());
  }

  public static OkHttpModule_ProvideOkHttpAuthorized$network_googlePlayReleaseFactory create(
      OkHttpModule module, Provider<IpakAuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IpakLegacyTokenUpdateInterceptor> ipakLegacyTokenUpdateInterceptorProvider,
      Provider<IpakDeviceIdInterceptor> deviceIdInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<StatusCodeInterceptor> statusCodeInterceptorProvider) {
    return new OkHttpModule_ProvideOkHttpAuthorized$network_googlePlayReleaseFactory(module, authInterceptorProvider, httpLoggingInterceptorProvider, ipakLegacyTokenUpdateInterceptorProvider, deviceIdInterceptorProvider, chuckerInterceptorProvider, statusCodeInterceptorProvider);
  }

  /**
   * Every parameter has a different type, so passing the interceptors in the wrong order fails to
   * compile instead of wiring one into the wrong slot.
   */
  public static OkHttpClient provideOkHttpAuthorized$network_googlePlayRelease(OkHttpModule instance,
      IpakAuthInterceptor authInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      IpakLegacyTokenUpdateInterceptor ipakLegacyTokenUpdateInterceptor,
      IpakDeviceIdInterceptor deviceIdInterceptor, ChuckerInterceptor chuckerInterceptor,
      StatusCodeInterceptor statusCodeInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpAuthorized$network_googlePlayRelease(authInterceptor, httpLoggingInterceptor, ipakLegacyTokenUpdateInterceptor, deviceIdInterceptor, chuckerInterceptor, statusCodeInterceptor));
  }
}
