/*
 * Supplies SavePinUseCaseImpl to Dagger. create() stores a PinStorage provider, and get() resolves
 * it and passes the storage to newInstance, which invokes the constructor.
 */
package com.dravilor.pin.usecase;

import com.dravilor.pinstorage.api.PinStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePinUseCaseImpl_Factory implements Factory<SavePinUseCaseImpl> {
  private final Provider<PinStorage> pinStorageProvider;

  public SavePinUseCaseImpl_Factory(Provider<PinStorage> pinStorageProvider) {
    this.pinStorageProvider = pinStorageProvider;
  }

  @Override
  public SavePinUseCaseImpl get() {
    // A fresh use case is built on every call.
    return newInstance(pinStorageProvider.get());
  }

  public static SavePinUseCaseImpl_Factory create(Provider<PinStorage> pinStorageProvider) {
    return new SavePinUseCaseImpl_Factory(pinStorageProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static SavePinUseCaseImpl newInstance(PinStorage pinStorage) {
    return new SavePinUseCaseImpl(pinStorage);
  }
}
