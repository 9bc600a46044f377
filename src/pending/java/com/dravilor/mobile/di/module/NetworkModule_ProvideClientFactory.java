/*
 * Supplies the OkHttpClient to Dagger from four interceptors: Chucker, an HttpLoggingInterceptor,
 * IpakInterceptor and StatusCodeInterceptor. get() resolves each from its provider and passes all
 * four, with the held NetworkModule, to the static provideClient, which rejects a null client. How
 * the interceptors are arranged on the client is decided by NetworkModule.provideClient, not here.
 */
package com.dravilor.mobile.di.module;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.dravilor.mobile.data.api.IpakInterceptor;
import com.dravilor.network.interceptor.StatusCodeInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  /**
   * Module whose provideClient builds the client; it must be held because that method is called on
   * an instance.
   */
  private final NetworkModule module;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<IpakInterceptor> ipakInterceptorProvider;

  private final Provider<StatusCodeInterceptor> statusCodeInterceptorProvider;

  public NetworkModule_ProvideClientFactory(NetworkModule module,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IpakInterceptor> ipakInterceptorProvider,
      Provider<StatusCodeInterceptor> statusCodeInterceptorProvider) {
    this.module = module;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.ipakInterceptorProvider = ipakInterceptorProvider;
    this.statusCodeInterceptorProvider = statusCodeInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Interceptors are resolved left to right on every call, and a fresh call to the module
    // follows each time; nothing is cached here.
    return provideClient(module, chuckerInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), ipakInterceptorProvider.get(), statusCodeInterceptorProvider.get());
  }

  public static NetworkModule_ProvideClientFactory create(NetworkModule module,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IpakInterceptor> ipakInterceptorProvider,
      Provider<StatusCodeInterceptor> statusCodeInterceptorProvider) {
    // Stores the five arguments unchanged; no interceptor is resolved until get().
    return new NetworkModule_ProvideClientFactory(module, chuckerInterceptorProvider, httpLoggingInterceptorProvider, ipakInterceptorProvider, statusCodeInterceptorProvider);
  }

  public static OkHttpClient provideClient(NetworkModule instance,
      ChuckerInterceptor chuckerInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      IpakInterceptor ipakInterceptor, StatusCodeInterceptor statusCodeInterceptor) {
    // Arguments go through in the order received; NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(chuckerInterceptor, httpLoggingInterceptor, ipakInterceptor, statusCodeInterceptor));
  }
}
