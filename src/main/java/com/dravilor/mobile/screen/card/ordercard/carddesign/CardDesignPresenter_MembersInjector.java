/*
 * Fills a CardDesignPresenter from four Dagger providers. The LocalDataSource and
 * ErrorHandlerManager are handed to BasePresenter_MembersInjector's static methods. The
 * ApplicationUseCase and SchedulerProvider are written straight into the presenter's fields by the
 * two static setters here. injectMembers calls each provider once per call, base members first.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.application.ApplicationUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDesignPresenter_MembersInjector implements MembersInjector<CardDesignPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CardDesignPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<CardDesignPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Plain forwarding to the constructor. The four parameter types differ, so the arguments
    // cannot be swapped without a compile error.
    return new CardDesignPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, applicationUseCaseProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(CardDesignPresenter instance) {
    // The order is base members first, then this class's fields. If a get() throws, the later
    // members are left unset by this call.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectApplicationUseCase(instance, applicationUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectApplicationUseCase(CardDesignPresenter instance,
      ApplicationUseCase applicationUseCase) {
    instance.applicationUseCase = applicationUseCase;
  }

  /**
   * Writes the presenter's schedulerProvider field directly and stores null as given. The name
   * matches this injector's provider field, but here it refers to the presenter's member.
   */
  public static void injectSchedulerProvider(CardDesignPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
