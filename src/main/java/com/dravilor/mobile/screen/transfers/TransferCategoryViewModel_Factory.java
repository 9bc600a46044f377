/*
 * Builds TransferCategoryViewModel objects for Dagger: the factory keeps two providers and, on
 * each get(), takes one GetCategoriesUseCase and one LocalDataSource from them and passes both to
 * the view model constructor through newInstance(). Callers that already hold both dependencies
 * can call newInstance() directly and skip the providers.
 */
package com.dravilor.mobile.screen.transfers;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetCategoriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferCategoryViewModel_Factory implements Factory<TransferCategoryViewModel> {
  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public TransferCategoryViewModel_Factory(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TransferCategoryViewModel get() {
    // Both providers are queried on every call and a new view model is built each time; this
    // factory caches nothing.
    return newInstance(getCategoriesUseCaseProvider.get(), localDataSourceProvider.get());
  }

  public static TransferCategoryViewModel_Factory create(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new TransferCategoryViewModel_Factory(getCategoriesUseCaseProvider, localDataSourceProvider);
  }

  public static TransferCategoryViewModel newInstance(GetCategoriesUseCase getCategoriesUseCase,
      LocalDataSource localDataSource) {
    return new TransferCategoryViewModel(getCategoriesUseCase, localDataSource);
  }
}
