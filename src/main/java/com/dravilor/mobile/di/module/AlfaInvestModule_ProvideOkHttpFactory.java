/*
 * Produces the HttpClientEngine that the HttpClient factory consumes. It gathers four interceptors
 * from their providers: Chucker, IpakAuth, HTTP logging and status code. These go to
 * AlfaInvestModule.INSTANCE.provideOkHttp, so changing the interceptor set means changing this
 * constructor, create(), get() and the static method together. A null engine from the module is
 * rejected with a NullPointerException.
 */
package com.dravilor.mobile.di.module;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.dravilor.network.interceptor.IpakAuthInterceptor;
import com.dravilor.network.interceptor.StatusCodeInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlfaInvestModule_ProvideOkHttpFactory implements Factory<HttpClientEngine> {
  // One provider per interceptor. Each is resolved again on every get(), so whether interceptors
  // are shared across engines depends on their own bindings.
  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<IpakAuthInterceptor> authInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<StatusCodeInterceptor> statusCodeInterceptorProvider;

  public AlfaInvestModule_ProvideOkHttpFactory(Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<IpakAuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<StatusCodeInterceptor> statusCodeInterceptorProvider) {
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.statusCodeInterceptorProvider = statusCodeInterceptorProvider;
  }

  @Override
  public HttpClientEngine get() {
    // Interceptors are fetched in parameter order: Chucker, auth, logging, then status code. If
    // one provider throws, the later ones are never asked and no engine is built.
    return provideOkHttp(chuckerInterceptorProvider.get(), authInterceptorProvider.get(), loggingInterceptorProvider.get(), statusCodeInterceptorProvider.get());
  }

  public static AlfaInvestModule_ProvideOkHttpFactory create(
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<IpakAuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<StatusCodeInterceptor> statusCodeInterceptorProvider) {
    return new AlfaInvestModule_ProvideOkHttpFactory(chuckerInterceptorProvider, authInterceptorProvider, loggingInterceptorProvider, statusCodeInterceptorProvider);
  }

  // Static form for direct use. The four arguments are forwarded in the same positions to the
  // module method, so their order must stay aligned with it.
  public static HttpClientEngine provideOkHttp(ChuckerInterceptor chuckerInterceptor,
      IpakAuthInterceptor authInterceptor, HttpLoggingInterceptor loggingInterceptor,
      StatusCodeInterceptor statusCodeInterceptor) {
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideOkHttp(chuckerInterceptor, authInterceptor, loggingInterceptor, statusCodeInterceptor));
  }
}
