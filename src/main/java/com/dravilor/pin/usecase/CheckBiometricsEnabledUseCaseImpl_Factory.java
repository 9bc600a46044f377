/*
 * Builds CheckBiometricsEnabledUseCaseImpl objects for Dagger. Each get() takes a PinStorage from
 * the held provider and passes it to newInstance, which calls the constructor.
 */
package com.dravilor.pin.usecase;

import com.dravilor.pinstorage.api.PinStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckBiometricsEnabledUseCaseImpl_Factory implements Factory<CheckBiometricsEnabledUseCaseImpl> {
  private final Provider<PinStorage> pinStorageProvider;

  public CheckBiometricsEnabledUseCaseImpl_Factory(Provider<PinStorage> pinStorageProvider) {
    this.pinStorageProvider = pinStorageProvider;
  }

  @Override
  public CheckBiometricsEnabledUseCaseImpl get() {
    // The provider is asked again on every call, so each get() returns a new use case. Whether
    // those share one PinStorage depends on how the provider is bound.
    return newInstance(pinStorageProvider.get());
  }

  public static CheckBiometricsEnabledUseCaseImpl_Factory create(
      Provider<PinStorage> pinStorageProvider) {
    return new CheckBiometricsEnabledUseCaseImpl_Factory(pinStorageProvider);
  }

  public static CheckBiometricsEnabledUseCaseImpl newInstance(PinStorage pinStorage) {
    return new CheckBiometricsEnabledUseCaseImpl(pinStorage);
  }
}
