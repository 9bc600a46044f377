/*
 * Dagger factory for SetBiometricsEnabledUseCaseImpl. Its single dependency, a PinStorage, comes
 * from the held provider and is looked up only when get() runs.
 */
package com.dravilor.pin.usecase;

import com.dravilor.pinstorage.api.PinStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBiometricsEnabledUseCaseImpl_Factory implements Factory<SetBiometricsEnabledUseCaseImpl> {
  private final Provider<PinStorage> pinStorageProvider;

  public SetBiometricsEnabledUseCaseImpl_Factory(Provider<PinStorage> pinStorageProvider) {
    this.pinStorageProvider = pinStorageProvider;
  }

  @Override
  public SetBiometricsEnabledUseCaseImpl get() {
    // Resolves the provider and constructs anew on each call, so callers wanting one shared
    // instance must get it from a scoped binding.
    return newInstance(pinStorageProvider.get());
  }

  public static SetBiometricsEnabledUseCaseImpl_Factory create(
      Provider<PinStorage> pinStorageProvider) {
    return new SetBiometricsEnabledUseCaseImpl_Factory(pinStorageProvider);
  }

  /**
   * Usable without Dagger when a PinStorage is already at hand.
   */
  public static SetBiometricsEnabledUseCaseImpl newInstance(PinStorage pinStorage) {
    return new SetBiometricsEnabledUseCaseImpl(pinStorage);
  }
}
