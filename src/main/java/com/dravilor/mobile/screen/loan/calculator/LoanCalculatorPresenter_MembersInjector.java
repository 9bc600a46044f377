/*
 * Fills the injectable fields of a LoanCalculatorPresenter from three providers held by this
 * injector. Each injectMembers call takes one value from every provider. The local data source and
 * error handler go through the base presenter's injector, and the presenter's own analytics field
 * is set last through injectMFirebaseAnalytics.
 */
package com.dravilor.mobile.screen.loan.calculator;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanCalculatorPresenter_MembersInjector implements MembersInjector<LoanCalculatorPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public LoanCalculatorPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<LoanCalculatorPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new LoanCalculatorPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(LoanCalculatorPresenter instance) {
    // The two base-class fields are set before the presenter's own field. If any provider's get()
    // throws, the fields after it stay unset on this instance.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(LoanCalculatorPresenter instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // A plain assignment from this class works only if mFirebaseAnalytics is not private in
    // LoanCalculatorPresenter, which shares this package. Because the method is static, callers
    // can set this one field without building an injector.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
