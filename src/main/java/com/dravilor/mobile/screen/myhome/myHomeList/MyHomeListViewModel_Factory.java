/*
 * Assembles a MyHomeListViewModel from three list use cases, shared preferences and an analytics
 * manager. The five providers are kept unchanged from construction. get() resolves each one only
 * when it is called and hands the results to newInstance, which calls the view model constructor
 * directly. create() is a static alias for the constructor.
 */
package com.dravilor.mobile.screen.myhome.myHomeList;

import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.DeleteMyHomeUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeListUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCase;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHomeListViewModel_Factory implements Factory<MyHomeListViewModel> {
  private final Provider<GetMyHomeListUseCase> getMyHomeListUseCaseProvider;

  private final Provider<UpdateMyHomeUseCase> updateMyHomeUseCaseProvider;

  private final Provider<DeleteMyHomeUseCase> deleteMyHomeUseCaseProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Providers are stored as given with no null check, so a null one only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public MyHomeListViewModel_Factory(Provider<GetMyHomeListUseCase> getMyHomeListUseCaseProvider,
      Provider<UpdateMyHomeUseCase> updateMyHomeUseCaseProvider,
      Provider<DeleteMyHomeUseCase> deleteMyHomeUseCaseProvider, Provider<Prefs> prefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getMyHomeListUseCaseProvider = getMyHomeListUseCaseProvider;
    this.updateMyHomeUseCaseProvider = updateMyHomeUseCaseProvider;
    this.deleteMyHomeUseCaseProvider = deleteMyHomeUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MyHomeListViewModel get() {
    // Java evaluates the five arguments left to right, so providers are asked in the order list,
    // update, delete, prefs, analytics. If one throws, the later ones are not called and no view
    // model is built.
    return newInstance(getMyHomeListUseCaseProvider.get(), updateMyHomeUseCaseProvider.get(), deleteMyHomeUseCaseProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static MyHomeListViewModel_Factory create(
      Provider<GetMyHomeListUseCase> getMyHomeListUseCaseProvider,
      Provider<UpdateMyHomeUseCase> updateMyHomeUseCaseProvider,
      Provider<DeleteMyHomeUseCase> deleteMyHomeUseCaseProvider, Provider<Prefs> prefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MyHomeListViewModel_Factory(getMyHomeListUseCaseProvider, updateMyHomeUseCaseProvider, deleteMyHomeUseCaseProvider, prefsProvider, analyticsManagerProvider);
  }

  public static MyHomeListViewModel newInstance(GetMyHomeListUseCase getMyHomeListUseCase,
      UpdateMyHomeUseCase updateMyHomeUseCase, DeleteMyHomeUseCase deleteMyHomeUseCase,
      Prefs prefs, AnalyticsManager analyticsManager) {
    return new MyHomeListViewModel(getMyHomeListUseCase, updateMyHomeUseCase, deleteMyHomeUseCase, prefs, analyticsManager);
  }
}
