/*
 * Builds SearchSuppliersViewModel from a search-suppliers use case and an analytics manager, both
 * taken from providers kept by the factory. create or the constructor stores the two providers;
 * get asks each one for a value on every call and passes both to newInstance, the one place that
 * calls the view model constructor.
 */
package com.dravilor.mobile.screen.myhome.search;

import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.SearchSuppliersUseCase;
import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSuppliersViewModel_Factory implements Factory<SearchSuppliersViewModel> {
  private final Provider<SearchSuppliersUseCase> searchSuppliersUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SearchSuppliersViewModel_Factory(
      Provider<SearchSuppliersUseCase> searchSuppliersUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.searchSuppliersUseCaseProvider = searchSuppliersUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SearchSuppliersViewModel get() {
    // Providers are read here and not in the constructor, so each get call receives whatever they
    // supply at that moment; the argument order must match the view model constructor.
    return newInstance(searchSuppliersUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static SearchSuppliersViewModel_Factory create(
      Provider<SearchSuppliersUseCase> searchSuppliersUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SearchSuppliersViewModel_Factory(searchSuppliersUseCaseProvider, analyticsManagerProvider);
  }

  public static SearchSuppliersViewModel newInstance(SearchSuppliersUseCase searchSuppliersUseCase,
      AnalyticsManager analyticsManager) {
    return new SearchSuppliersViewModel(searchSuppliersUseCase, analyticsManager);
  }
}
