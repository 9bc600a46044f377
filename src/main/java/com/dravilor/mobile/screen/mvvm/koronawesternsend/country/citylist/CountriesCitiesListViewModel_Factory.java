/*
 * Builds CountriesCitiesListViewModel instances for Dagger from one KoronaPayUseCase provider. On
 * each call, get asks the provider for the use case and passes it to newInstance, so every call
 * makes a new view model. create only wraps the provider in a new factory.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.country.citylist;

import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesCitiesListViewModel_Factory implements Factory<CountriesCitiesListViewModel> {
  private final Provider<KoronaPayUseCase> koronaPayUseCaseProvider;

  public CountriesCitiesListViewModel_Factory(
      Provider<KoronaPayUseCase> koronaPayUseCaseProvider) {
    this.koronaPayUseCaseProvider = koronaPayUseCaseProvider;
  }

  @Override
  public CountriesCitiesListViewModel get() {
    return newInstance(koronaPayUseCaseProvider.get());
  }

  public static CountriesCitiesListViewModel_Factory create(
      Provider<KoronaPayUseCase> koronaPayUseCaseProvider) {
    return new CountriesCitiesListViewModel_Factory(koronaPayUseCaseProvider);
  }

  /**
   * Calls the constructor directly with a ready use case and does not go through the provider.
   */
  public static CountriesCitiesListViewModel newInstance(KoronaPayUseCase koronaPayUseCase) {
    return new CountriesCitiesListViewModel(koronaPayUseCase);
  }
}
