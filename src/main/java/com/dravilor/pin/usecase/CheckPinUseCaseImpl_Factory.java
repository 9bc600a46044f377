/*
 * Creates CheckPinUseCaseImpl for Dagger. create() wraps a PinStorage provider, and each get()
 * resolves that provider once and constructs a new use case from the result.
 */
package com.dravilor.pin.usecase;

import com.dravilor.pinstorage.api.PinStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPinUseCaseImpl_Factory implements Factory<CheckPinUseCaseImpl> {
  private final Provider<PinStorage> pinStorageProvider;

  public CheckPinUseCaseImpl_Factory(Provider<PinStorage> pinStorageProvider) {
    this.pinStorageProvider = pinStorageProvider;
  }

  @Override
  public CheckPinUseCaseImpl get() {
    return newInstance(pinStorageProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a shared one, because each factory keeps its
   * own provider.
   */
  public static CheckPinUseCaseImpl_Factory create(Provider<PinStorage> pinStorageProvider) {
    return new CheckPinUseCaseImpl_Factory(pinStorageProvider);
  }

  public static CheckPinUseCaseImpl newInstance(PinStorage pinStorage) {
    return new CheckPinUseCaseImpl(pinStorage);
  }
}
