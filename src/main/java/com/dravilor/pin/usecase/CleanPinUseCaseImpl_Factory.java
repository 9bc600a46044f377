/*
 * Dagger factory for CleanPinUseCaseImpl. The PinStorage provider is stored at construction and
 * resolved only when get() runs, so the storage is not needed until then.
 */
package com.dravilor.pin.usecase;

import com.dravilor.pinstorage.api.PinStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanPinUseCaseImpl_Factory implements Factory<CleanPinUseCaseImpl> {
  private final Provider<PinStorage> pinStorageProvider;

  public CleanPinUseCaseImpl_Factory(Provider<PinStorage> pinStorageProvider) {
    this.pinStorageProvider = pinStorageProvider;
  }

  @Override
  public CleanPinUseCaseImpl get() {
    // Each call builds a separate CleanPinUseCaseImpl around whatever the provider returns at that
    // moment.
    return newInstance(pinStorageProvider.get());
  }

  public static CleanPinUseCaseImpl_Factory create(Provider<PinStorage> pinStorageProvider) {
    return new CleanPinUseCaseImpl_Factory(pinStorageProvider);
  }

  public static CleanPinUseCaseImpl newInstance(PinStorage pinStorage) {
    return new CleanPinUseCaseImpl(pinStorage);
  }
}
