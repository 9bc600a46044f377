/*
 * Fills the dependency fields of an existing AddVehiclePresenter under Dagger's MembersInjector
 * contract. Six providers are captured at construction. injectMembers asks each provider for one
 * value. It hands the first two values to the base presenter's injector and assigns the other four
 * straight to the presenter's own fields. Each static inject method sets a single field and can be
 * called without an injector instance.
 */
package com.dravilor.mobile.screen.vehicle.add;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.vehicle.VehicleUseCase;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVehiclePresenter_MembersInjector implements MembersInjector<AddVehiclePresenter> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks them again for the
   * objects it assigns.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<VehicleUseCase> vehicleUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TextUtil> textUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider that throws does so later,
   * inside injectMembers.
   */
  public AddVehiclePresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<VehicleUseCase> vehicleUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TextUtil> textUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.vehicleUseCaseProvider = vehicleUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static counterpart to the constructor that returns the injector under its interface type, with
   * the arguments forwarded in the same order.
   */
  public static MembersInjector<AddVehiclePresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<VehicleUseCase> vehicleUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TextUtil> textUtilsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AddVehiclePresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, vehicleUseCaseProvider, schedulerProvider, textUtilsProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(AddVehiclePresenter instance) {
    // The local data source and the error handler are fields of the base presenter, so its
    // injector sets them first. The four fields declared on the presenter itself follow.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectVehicleUseCase(instance, vehicleUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectTextUtils(instance, textUtilsProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter's field must be visible from this package. A null
   * argument is stored as it is.
   */
  public static void injectVehicleUseCase(AddVehiclePresenter instance,
      VehicleUseCase vehicleUseCase) {
    instance.vehicleUseCase = vehicleUseCase;
  }

  public static void injectSchedulerProvider(AddVehiclePresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectTextUtils(AddVehiclePresenter instance, TextUtil textUtils) {
    instance.textUtils = textUtils;
  }

  public static void injectAnalyticsManager(AddVehiclePresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
