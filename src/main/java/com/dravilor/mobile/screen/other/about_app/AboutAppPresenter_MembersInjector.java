/*
 * Sets the three injectable fields of an AboutAppPresenter. localDataSource and
 * errorHandlerManager go through BasePresenter_MembersInjector, and idProvider is assigned
 * directly. Each injectMembers call asks each of the three providers once.
 */
package com.dravilor.mobile.screen.other.about_app;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.util.IdProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutAppPresenter_MembersInjector implements MembersInjector<AboutAppPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<IdProvider> idProvider;

  /**
   * Only stores the providers; the three distinct types make misordered arguments a compile error.
   */
  public AboutAppPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<IdProvider> idProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.idProvider = idProvider;
  }

  public static MembersInjector<AboutAppPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<IdProvider> idProvider) {
    return new AboutAppPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, idProvider);
  }

  @Override
  public void injectMembers(AboutAppPresenter instance) {
    // The base presenter's two fields are set before the subclass field. A provider that throws
    // here leaves idProvider unset.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectIdProvider(instance, idProvider.get());
  }

  /**
   * Direct assignment, so the presenter's idProvider field must be visible within this package.
   * Null is stored unchanged.
   */
  public static void injectIdProvider(AboutAppPresenter instance, IdProvider idProvider) {
    instance.idProvider = idProvider;
  }
}
