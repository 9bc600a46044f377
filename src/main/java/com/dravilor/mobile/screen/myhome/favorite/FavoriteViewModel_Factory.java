/*
 * Supplies Dagger with FavoriteViewModel instances that need a use case to add an account from
 * favorites, a use case to load favorites by page, ResUtil and AnalyticsManager. The four
 * providers are stored at construction, and get() resolves each one and hands the values to
 * newInstance, which calls the view model constructor. The static create and newInstance give the
 * same two ways in as in the other view model factories of this package.
 */
package com.dravilor.mobile.screen.myhome.favorite;

import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByPageUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  /**
   * Listed first because the FavoriteViewModel constructor takes the account-adding use case
   * before the paging use case.
   */
  private final Provider<AddAccountFromFavoriteUseCase> addAccountFromFavoriteUseCaseProvider;

  private final Provider<GetFavoriteByPageUseCase> getFavoritesUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers, so construction does no work and cannot fail because of a
   * dependency.
   */
  public FavoriteViewModel_Factory(
      Provider<AddAccountFromFavoriteUseCase> addAccountFromFavoriteUseCaseProvider,
      Provider<GetFavoriteByPageUseCase> getFavoritesUseCaseProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.addAccountFromFavoriteUseCaseProvider = addAccountFromFavoriteUseCaseProvider;
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // All four providers are called on every invocation, and the factory keeps no result, so each
    // call returns a new FavoriteViewModel.
    return newInstance(addAccountFromFavoriteUseCaseProvider.get(), getFavoritesUseCaseProvider.get(), resUtilProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static FavoriteViewModel_Factory create(
      Provider<AddAccountFromFavoriteUseCase> addAccountFromFavoriteUseCaseProvider,
      Provider<GetFavoriteByPageUseCase> getFavoritesUseCaseProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FavoriteViewModel_Factory(addAccountFromFavoriteUseCaseProvider, getFavoritesUseCaseProvider, resUtilProvider, analyticsManagerProvider);
  }

  /**
   * Skips the providers and calls the constructor directly, with arguments in the order that get()
   * passes them.
   */
  public static FavoriteViewModel newInstance(
      AddAccountFromFavoriteUseCase addAccountFromFavoriteUseCase,
      GetFavoriteByPageUseCase getFavoritesUseCase, ResUtil resUtil,
      AnalyticsManager analyticsManager) {
    return new FavoriteViewModel(addAccountFromFavoriteUseCase, getFavoritesUseCase, resUtil, analyticsManager);
  }
}
