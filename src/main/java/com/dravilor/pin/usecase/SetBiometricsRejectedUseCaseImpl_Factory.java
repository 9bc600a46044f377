/*
 * Builds SetBiometricsRejectedUseCaseImpl objects for Dagger. It stores a PinStorage provider,
 * then each get() fetches a storage and passes it to newInstance, which calls the constructor.
 */
package com.dravilor.pin.usecase;

import com.dravilor.pinstorage.api.PinStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBiometricsRejectedUseCaseImpl_Factory implements Factory<SetBiometricsRejectedUseCaseImpl> {
  private final Provider<PinStorage> pinStorageProvider;

  public SetBiometricsRejectedUseCaseImpl_Factory(Provider<PinStorage> pinStorageProvider) {
    this.pinStorageProvider = pinStorageProvider;
  }

  @Override
  public SetBiometricsRejectedUseCaseImpl get() {
    // Every call yields a distinct use case; the provider is consulted each time.
    return newInstance(pinStorageProvider.get());
  }

  public static SetBiometricsRejectedUseCaseImpl_Factory create(
      Provider<PinStorage> pinStorageProvider) {
    return new SetBiometricsRejectedUseCaseImpl_Factory(pinStorageProvider);
  }

  /**
   * Takes the storage directly, bypassing any provider.
   */
  public static SetBiometricsRejectedUseCaseImpl newInstance(PinStorage pinStorage) {
    return new SetBiometricsRejectedUseCaseImpl(pinStorage);
  }
}
