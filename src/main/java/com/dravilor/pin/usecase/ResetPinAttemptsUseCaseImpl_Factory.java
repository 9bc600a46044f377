/*
 * Dagger factory for ResetPinAttemptsUseCaseImpl. It holds a PinStorage provider, resolves it on
 * each get() call, and constructs the use case through newInstance.
 */
package com.dravilor.pin.usecase;

import com.dravilor.pinstorage.api.PinStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPinAttemptsUseCaseImpl_Factory implements Factory<ResetPinAttemptsUseCaseImpl> {
  private final Provider<PinStorage> pinStorageProvider;

  public ResetPinAttemptsUseCaseImpl_Factory(Provider<PinStorage> pinStorageProvider) {
    this.pinStorageProvider = pinStorageProvider;
  }

  @Override
  public ResetPinAttemptsUseCaseImpl get() {
    // No caching happens here: two calls give two instances.
    return newInstance(pinStorageProvider.get());
  }

  public static ResetPinAttemptsUseCaseImpl_Factory create(
      Provider<PinStorage> pinStorageProvider) {
    return new ResetPinAttemptsUseCaseImpl_Factory(pinStorageProvider);
  }

  /**
   * Lets callers that already hold a PinStorage skip the provider entirely.
   */
  public static ResetPinAttemptsUseCaseImpl newInstance(PinStorage pinStorage) {
    return new ResetPinAttemptsUseCaseImpl(pinStorage);
  }
}
