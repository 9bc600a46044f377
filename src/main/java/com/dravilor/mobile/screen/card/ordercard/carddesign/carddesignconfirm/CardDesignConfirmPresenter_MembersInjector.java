/*
 * Fills the six dependency fields of an existing CardDesignConfirmPresenter through the
 * MembersInjector contract. The providers are kept at construction and only called in
 * injectMembers. There, the first two values go to fields inherited from the base presenter
 * through BasePresenter_MembersInjector, and the other four go through this class's own static
 * setters. The presenter's fields stay unset by this class until injectMembers runs.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.application.ApplicationUseCase;
import com.dravilor.mobile.util.TermsUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDesignConfirmPresenter_MembersInjector implements MembersInjector<CardDesignConfirmPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TermsUtil> termsUtilProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Stores the six providers without calling any of them, so no dependency is created until
   * injectMembers.
   */
  public CardDesignConfirmPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TermsUtil> termsUtilProvider,
      Provider<Prefs> prefsProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.termsUtilProvider = termsUtilProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CardDesignConfirmPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TermsUtil> termsUtilProvider,
      Provider<Prefs> prefsProvider) {
    return new CardDesignConfirmPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, applicationUseCaseProvider, schedulerProvider, termsUtilProvider, prefsProvider);
  }

  /**
   * Calls each provider once per call, in declaration order; if one get() throws, the fields after
   * it are left unset.
   */
  @Override
  public void injectMembers(CardDesignConfirmPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // The presenter's own fields start here. injectSchedulerProvider and injectPrefs below set
    // fields on CardDesignConfirmPresenter itself, not through the base presenter injector.
    injectApplicationUseCase(instance, applicationUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectTermsUtil(instance, termsUtilProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectApplicationUseCase(CardDesignConfirmPresenter instance,
      ApplicationUseCase applicationUseCase) {
    instance.applicationUseCase = applicationUseCase;
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as given; the
   * field must remain reachable from this package for the write to compile.
   */
  public static void injectSchedulerProvider(CardDesignConfirmPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectTermsUtil(CardDesignConfirmPresenter instance, TermsUtil termsUtil) {
    instance.termsUtil = termsUtil;
  }

  /**
   * Last field written by injectMembers, so it is set only after the other five have been filled.
   */
  public static void injectPrefs(CardDesignConfirmPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
