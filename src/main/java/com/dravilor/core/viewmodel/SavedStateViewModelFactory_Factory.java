/*
 * Supplies SavedStateViewModelFactory objects through Dagger's Factory interface, handing each one
 * a map from ViewModel classes to providers of their assisted factories. Only the map's provider
 * is stored, and each get() call asks it for the map and constructs a new
 * SavedStateViewModelFactory around the result.
 */
package com.dravilor.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedStateViewModelFactory_Factory implements Factory<SavedStateViewModelFactory> {
  // Resolved in get() rather than in the constructor, so the map is fetched only when a factory is
  // actually requested.
  private final Provider<Map<Class<? extends ViewModel>, Provider<SavedStateViewModelFactory.AssistedSavedStateViewModelFactory<? extends ViewModel>>>> assistedFactoriesProvider;

  public SavedStateViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<SavedStateViewModelFactory.AssistedSavedStateViewModelFactory<? extends ViewModel>>>> assistedFactoriesProvider) {
    this.assistedFactoriesProvider = assistedFactoriesProvider;
  }

  @Override
  public SavedStateViewModelFactory get() {
    return newInstance(assistedFactoriesProvider.get());
  }

  public static SavedStateViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<SavedStateViewModelFactory.AssistedSavedStateViewModelFactory<? extends ViewModel>>>> assistedFactoriesProvider) {
    return new SavedStateViewModelFactory_Factory(assistedFactoriesProvider);
  }

  // Static path for callers that already hold the map; get() delegates here after resolving it.
  public static SavedStateViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<SavedStateViewModelFactory.AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedFactories) {
    return new SavedStateViewModelFactory(assistedFactories);
  }
}
