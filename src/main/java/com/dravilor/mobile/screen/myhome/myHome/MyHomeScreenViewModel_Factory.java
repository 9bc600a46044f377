/*
 * Supplies MyHomeScreenViewModel objects to Dagger from six dependencies: use cases that fetch a
 * home by id, delete a home, delete an account from it and set an account batch, plus Prefs and an
 * AnalyticsManager. The constructor or create captures the providers. get() resolves each of the
 * six and hands them to newInstance, which calls the view model constructor. The factory keeps no
 * other state, so repeated get() calls each produce their own view model.
 */
package com.dravilor.mobile.screen.myhome.myHome;

import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.DeleteAccountFromMyHomeUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.SetAccountBatchUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.DeleteMyHomeUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeByIdUseCase;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHomeScreenViewModel_Factory implements Factory<MyHomeScreenViewModel> {
  /**
   * Assigned only in the constructor and read only by get(). The six fields follow the order of
   * the MyHomeScreenViewModel constructor parameters.
   */
  private final Provider<GetMyHomeByIdUseCase> getMyHomeByIdUseCaseProvider;

  private final Provider<DeleteMyHomeUseCase> deleteMyHomeUseCaseProvider;

  private final Provider<DeleteAccountFromMyHomeUseCase> deleteAccountUseCaseProvider;

  private final Provider<SetAccountBatchUseCase> setAccountBatchUseCaseProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Accepts the providers unchecked, so a null one throws a NullPointerException later in get(),
   * not here.
   */
  public MyHomeScreenViewModel_Factory(
      Provider<GetMyHomeByIdUseCase> getMyHomeByIdUseCaseProvider,
      Provider<DeleteMyHomeUseCase> deleteMyHomeUseCaseProvider,
      Provider<DeleteAccountFromMyHomeUseCase> deleteAccountUseCaseProvider,
      Provider<SetAccountBatchUseCase> setAccountBatchUseCaseProvider, Provider<Prefs> prefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getMyHomeByIdUseCaseProvider = getMyHomeByIdUseCaseProvider;
    this.deleteMyHomeUseCaseProvider = deleteMyHomeUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.setAccountBatchUseCaseProvider = setAccountBatchUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MyHomeScreenViewModel get() {
    // Because Java evaluates call arguments left to right, the home lookup provider is resolved
    // first and analytics last. If any provider throws, no view model is created.
    return newInstance(getMyHomeByIdUseCaseProvider.get(), deleteMyHomeUseCaseProvider.get(), deleteAccountUseCaseProvider.get(), setAccountBatchUseCaseProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static MyHomeScreenViewModel_Factory create(
      Provider<GetMyHomeByIdUseCase> getMyHomeByIdUseCaseProvider,
      Provider<DeleteMyHomeUseCase> deleteMyHomeUseCaseProvider,
      Provider<DeleteAccountFromMyHomeUseCase> deleteAccountUseCaseProvider,
      Provider<SetAccountBatchUseCase> setAccountBatchUseCaseProvider, Provider<Prefs> prefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Static form of the constructor, taking the same six providers in the same order.
    return new MyHomeScreenViewModel_Factory(getMyHomeByIdUseCaseProvider, deleteMyHomeUseCaseProvider, deleteAccountUseCaseProvider, setAccountBatchUseCaseProvider, prefsProvider, analyticsManagerProvider);
  }

  public static MyHomeScreenViewModel newInstance(GetMyHomeByIdUseCase getMyHomeByIdUseCase,
      DeleteMyHomeUseCase deleteMyHomeUseCase,
      DeleteAccountFromMyHomeUseCase deleteAccountUseCase,
      SetAccountBatchUseCase setAccountBatchUseCase, Prefs prefs,
      AnalyticsManager analyticsManager) {
    // Builds straight from resolved objects, letting callers that hold all six dependencies skip
    // the providers. The arguments must be passed in the view model constructor's order.
    return new MyHomeScreenViewModel(getMyHomeByIdUseCase, deleteMyHomeUseCase, deleteAccountUseCase, setAccountBatchUseCase, prefs, analyticsManager);
  }
}
