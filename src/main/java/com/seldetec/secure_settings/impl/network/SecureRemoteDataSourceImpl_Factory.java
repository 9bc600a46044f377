/*
 * Dagger factory for SecureRemoteDataSourceImpl. Each get() fetches a SecureApi from the held
 * provider and wraps it in a new data source via newInstance.
 */
package com.seldetec.secure_settings.impl.network;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecureRemoteDataSourceImpl_Factory implements Factory<SecureRemoteDataSourceImpl> {
  private final Provider<SecureApi> apiProvider;

  public SecureRemoteDataSourceImpl_Factory(Provider<SecureApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SecureRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  // Static entry point that does the same as the constructor, returning a new factory bound to the
  // given provider.
  public static SecureRemoteDataSourceImpl_Factory create(Provider<SecureApi> apiProvider) {
    return new SecureRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static SecureRemoteDataSourceImpl newInstance(SecureApi api) {
    return new SecureRemoteDataSourceImpl(api);
  }
}
