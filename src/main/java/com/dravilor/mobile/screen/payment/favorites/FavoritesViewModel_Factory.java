/*
 * Builds FavoritesViewModel objects from four providers, one for each constructor argument. get()
 * pulls a value from every provider and hands them to newInstance, which calls the constructor.
 */
package com.dravilor.mobile.screen.payment.favorites;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.favorite.usecase.DeleteFavoriteUseCase;
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetPagedFavoritesUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider;

  private final Provider<GetPagedFavoritesUseCase> getPagedFavoritesUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public FavoritesViewModel_Factory(Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      Provider<GetPagedFavoritesUseCase> getPagedFavoritesUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.deleteFavoriteUseCaseProvider = deleteFavoriteUseCaseProvider;
    this.getPagedFavoritesUseCaseProvider = getPagedFavoritesUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Every call creates a new FavoritesViewModel, because newInstance always uses new. Any reuse
   * must come from whoever caches the result, not from this factory.
   */
  @Override
  public FavoritesViewModel get() {
    return newInstance(deleteFavoriteUseCaseProvider.get(), getPagedFavoritesUseCaseProvider.get(), schedulerProvider.get(), localDataSourceProvider.get());
  }

  /**
   * Wraps the four providers without resolving them; values are first requested when get() runs.
   */
  public static FavoritesViewModel_Factory create(
      Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      Provider<GetPagedFavoritesUseCase> getPagedFavoritesUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new FavoritesViewModel_Factory(deleteFavoriteUseCaseProvider, getPagedFavoritesUseCaseProvider, schedulerProvider, localDataSourceProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without providers.
   * Arguments reach the constructor in the same order and are not checked.
   */
  public static FavoritesViewModel newInstance(DeleteFavoriteUseCase deleteFavoriteUseCase,
      GetPagedFavoritesUseCase getPagedFavoritesUseCase, SchedulerProvider schedulerProvider,
      LocalDataSource localDataSource) {
    return new FavoritesViewModel(deleteFavoriteUseCase, getPagedFavoritesUseCase, schedulerProvider, localDataSource);
  }
}
