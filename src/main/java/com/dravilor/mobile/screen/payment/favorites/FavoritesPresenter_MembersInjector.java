/*
 * Fills a FavoritesPresenter's dependencies. The LocalDataSource goes through
 * BasePresenter_MembersInjector, and then the payment use case, the favorites-response use case
 * and the scheduler provider go through static setters here. Each injectMembers call asks all four
 * providers for values again, in that order, and writes them straight into the presenter's fields.
 */
package com.dravilor.mobile.screen.payment.favorites;

import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetFavoritesResponseUseCase;
import com.dravilor.mobile.usecase.payment.PaymentUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesPresenter_MembersInjector implements MembersInjector<FavoritesPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<GetFavoritesResponseUseCase> getFavoritesResponseUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only keeps the providers; nothing is fetched until injectMembers is called.
   */
  public FavoritesPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<GetFavoritesResponseUseCase> getFavoritesResponseUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.getFavoritesResponseUseCaseProvider = getFavoritesResponseUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<FavoritesPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<GetFavoritesResponseUseCase> getFavoritesResponseUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FavoritesPresenter_MembersInjector(localDataSourceProvider, paymentUseCaseProvider, getFavoritesResponseUseCaseProvider, schedulerProvider);
  }

  /**
   * If a provider's get() throws, the fields after it in this sequence keep their previous values.
   * For example, a failing GetFavoritesResponseUseCase provider leaves schedulerProvider unset.
   */
  @Override
  public void injectMembers(FavoritesPresenter instance) {
    // The LocalDataSource field lives on the base presenter type, so the base injector writes it.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    injectPaymentUseCase(instance, paymentUseCaseProvider.get());
    injectGetFavoritesResponseUseCase(instance, getFavoritesResponseUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectPaymentUseCase(FavoritesPresenter instance,
      PaymentUseCase paymentUseCase) {
    instance.paymentUseCase = paymentUseCase;
  }

  /**
   * Static, so a caller holding only a GetFavoritesResponseUseCase can set this one field and
   * replace any value already there.
   */
  public static void injectGetFavoritesResponseUseCase(FavoritesPresenter instance,
      GetFavoritesResponseUseCase getFavoritesResponseUseCase) {
    instance.getFavoritesResponseUseCase = getFavoritesResponseUseCase;
  }

  public static void injectSchedulerProvider(FavoritesPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
