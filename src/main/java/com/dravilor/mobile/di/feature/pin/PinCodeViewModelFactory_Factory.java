/*
 * Builds a PinCodeViewModelFactory around a map from ViewModel classes to providers that can
 * create them. The map is taken from its own provider on each get call.
 */
package com.dravilor.mobile.di.feature.pin;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class PinCodeViewModelFactory_Factory implements Factory<PinCodeViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public PinCodeViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public PinCodeViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static PinCodeViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new PinCodeViewModelFactory_Factory(creatorsProvider);
  }

  public static PinCodeViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    // No null check is applied here, unlike the module-backed factories. The map is passed to the
    // constructor exactly as received.
    return new PinCodeViewModelFactory(creators);
  }
}
