/*
 * Dagger factory for CheckSecureDeviceUseCaseImpl. It holds a provider of SecureRemoteDataSource,
 * and each get() asks that provider for a data source and builds a new use case around it through
 * newInstance.
 */
package com.seldetec.secure_settings.impl.network;

import com.seldetec.secure_settings.api.SecureRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckSecureDeviceUseCaseImpl_Factory implements Factory<CheckSecureDeviceUseCaseImpl> {
  private final Provider<SecureRemoteDataSource> secureRemoteDataSourceProvider;

  public CheckSecureDeviceUseCaseImpl_Factory(
      Provider<SecureRemoteDataSource> secureRemoteDataSourceProvider) {
    this.secureRemoteDataSourceProvider = secureRemoteDataSourceProvider;
  }

  @Override
  public CheckSecureDeviceUseCaseImpl get() {
    return newInstance(secureRemoteDataSourceProvider.get());
  }

  public static CheckSecureDeviceUseCaseImpl_Factory create(
      Provider<SecureRemoteDataSource> secureRemoteDataSourceProvider) {
    return new CheckSecureDeviceUseCaseImpl_Factory(secureRemoteDataSourceProvider);
  }

  // Builds the use case straight from a data source the caller already has, without going through
  // the provider; get() delegates here.
  public static CheckSecureDeviceUseCaseImpl newInstance(
      SecureRemoteDataSource secureRemoteDataSource) {
    return new CheckSecureDeviceUseCaseImpl(secureRemoteDataSource);
  }
}
