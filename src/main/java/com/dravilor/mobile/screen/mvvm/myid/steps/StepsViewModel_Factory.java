/*
 * Builds StepsViewModel instances from four providers. get() resolves the use case, Gson, prefs
 * and local data source providers and passes them in that order through newInstance to the
 * constructor. create only wraps the providers, while newInstance can be called directly with
 * ready values.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps;

import com.google.gson.Gson;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.myid.MyIdUseCase;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepsViewModel_Factory implements Factory<StepsViewModel> {
  private final Provider<MyIdUseCase> useCaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public StepsViewModel_Factory(Provider<MyIdUseCase> useCaseProvider,
      Provider<Gson> gsonProvider, Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.useCaseProvider = useCaseProvider;
    this.gsonProvider = gsonProvider;
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Resolves all four providers again on every call and caches nothing, so two calls give two
   * distinct view models.
   */
  @Override
  public StepsViewModel get() {
    return newInstance(useCaseProvider.get(), gsonProvider.get(), prefsProvider.get(), localDataSourceProvider.get());
  }

  public static StepsViewModel_Factory create(Provider<MyIdUseCase> useCaseProvider,
      Provider<Gson> gsonProvider, Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new StepsViewModel_Factory(useCaseProvider, gsonProvider, prefsProvider, localDataSourceProvider);
  }

  /**
   * Argument order matches the StepsViewModel constructor.
   */
  public static StepsViewModel newInstance(MyIdUseCase useCase, Gson gson, Prefs prefs,
      LocalDataSource localDataSource) {
    return new StepsViewModel(useCase, gson, prefs, localDataSource);
  }
}
