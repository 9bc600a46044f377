/*
 * Supplies CheckBiometricsRejectedUseCaseImpl to Dagger. Each get() call reads one PinStorage from
 * the provider and hands it to the constructor through newInstance.
 */
package com.dravilor.pin.usecase;

import com.dravilor.pinstorage.api.PinStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckBiometricsRejectedUseCaseImpl_Factory implements Factory<CheckBiometricsRejectedUseCaseImpl> {
  private final Provider<PinStorage> pinStorageProvider;

  public CheckBiometricsRejectedUseCaseImpl_Factory(Provider<PinStorage> pinStorageProvider) {
    this.pinStorageProvider = pinStorageProvider;
  }

  @Override
  public CheckBiometricsRejectedUseCaseImpl get() {
    // Every call constructs a separate use case object.
    return newInstance(pinStorageProvider.get());
  }

  public static CheckBiometricsRejectedUseCaseImpl_Factory create(
      Provider<PinStorage> pinStorageProvider) {
    return new CheckBiometricsRejectedUseCaseImpl_Factory(pinStorageProvider);
  }

  /**
   * Builds straight from a PinStorage the caller already holds, skipping the provider; get()
   * relies on this too.
   */
  public static CheckBiometricsRejectedUseCaseImpl newInstance(PinStorage pinStorage) {
    return new CheckBiometricsRejectedUseCaseImpl(pinStorage);
  }
}
