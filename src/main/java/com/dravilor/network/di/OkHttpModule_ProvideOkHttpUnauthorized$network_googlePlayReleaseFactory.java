/*
 * Builds the OkHttpClient used without authentication: OkHttpModule receives the logging,
 * device-id, status-code and Chucker interceptors, and no auth or token-update interceptor is
 * passed in. get() reads the four providers left to right and hands the results, with the module,
 * to the static provide method. That method calls the module and throws a NullPointerException if
 * it returns null. No client is stored, so each get() leads to a new module call.
 */
package com.dravilor.network.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.dravilor.network.interceptor.IpakDeviceIdInterceptor;
import com.dravilor.network.interceptor.StatusCodeInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpModule_ProvideOkHttpUnauthorized$network_googlePlayReleaseFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<IpakDeviceIdInterceptor> deviceIdInterceptorProvider;

  private final Provider<StatusCodeInterceptor> statusCodeInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * The parameters put status code before Chucker, the reverse of the authorized factory. The
   * types differ, so a mix-up is caught at compile time, and this order does not decide the order
   * in which the client applies the interceptors.
   */
  public OkHttpModule_ProvideOkHttpUnauthorized$network_googlePlayReleaseFactory(
      OkHttpModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IpakDeviceIdInterceptor> deviceIdInterceptorProvider,
      Provider<StatusCodeInterceptor> statusCodeInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.deviceIdInterceptorProvider = deviceIdInterceptorProvider;
    this.statusCodeInterceptorProvider = statusCodeInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpUnauthorized$network_googlePlayRelease(module, httpLoggingInterceptorProvider.get(), deviceIdInterceptorProvider.get(), statusCodeInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static OkHttpModule_ProvideOkHttpUnauthorized$network_googlePlayReleaseFactory create(
      OkHttpModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IpakDeviceIdInterceptor> deviceIdInterceptorProvider,
      Provider<StatusCodeInterceptor> statusCodeInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new OkHttpModule_ProvideOkHttpUnauthorized$network_googlePlayReleaseFactory(module, httpLoggingInterceptorProvider, deviceIdInterceptorProvider, statusCodeInterceptorProvider, chuckerInterceptorProvider);
  }

  /**
   * Code that already holds the four interceptors can call this directly and skip the providers,
   * and it still gets the same null check.
   */
  public static OkHttpClient provideOkHttpUnauthorized$network_googlePlayRelease(OkHttpModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, IpakDeviceIdInterceptor deviceIdInterceptor,
      StatusCodeInterceptor statusCodeInterceptor, ChuckerInterceptor chuckerInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpUnauthorized$network_googlePlayRelease(httpLoggingInterceptor, deviceIdInterceptor, statusCodeInterceptor, chuckerInterceptor));
  }
}
