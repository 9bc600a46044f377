/*
 * Produces HasPinUseCaseImpl objects for Dagger by resolving the held PinStorage provider inside
 * get() and passing the storage to the constructor through newInstance.
 */
package com.dravilor.pin.usecase;

import com.dravilor.pinstorage.api.PinStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasPinUseCaseImpl_Factory implements Factory<HasPinUseCaseImpl> {
  private final Provider<PinStorage> pinStorageProvider;

  public HasPinUseCaseImpl_Factory(Provider<PinStorage> pinStorageProvider) {
    this.pinStorageProvider = pinStorageProvider;
  }

  @Override
  public HasPinUseCaseImpl get() {
    return newInstance(pinStorageProvider.get());
  }

  public static HasPinUseCaseImpl_Factory create(Provider<PinStorage> pinStorageProvider) {
    return new HasPinUseCaseImpl_Factory(pinStorageProvider);
  }

  /**
   * Constructs directly from a given PinStorage without touching any provider.
   */
  public static HasPinUseCaseImpl newInstance(PinStorage pinStorage) {
    return new HasPinUseCaseImpl(pinStorage);
  }
}
