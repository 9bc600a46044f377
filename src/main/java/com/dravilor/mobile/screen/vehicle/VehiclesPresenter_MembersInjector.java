/*
 * Fills the fields of an existing VehiclesPresenter from five providers. injectMembers() sends
 * only the local data source and the error handler through BasePresenter_MembersInjector. The
 * vehicle use case, the scheduler provider and the date-time helper go through this class's own
 * static setters, which assign the presenter's fields directly. Nothing is resolved before
 * injectMembers() runs.
 */
package com.dravilor.mobile.screen.vehicle;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.vehicle.VehicleUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehiclesPresenter_MembersInjector implements MembersInjector<VehiclesPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<VehicleUseCase> vehicleUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  /**
   * Only stores the five providers, in the order injectMembers() later reads them.
   */
  public VehiclesPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<VehicleUseCase> vehicleUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.vehicleUseCaseProvider = vehicleUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  public static MembersInjector<VehiclesPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<VehicleUseCase> vehicleUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new VehiclesPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, vehicleUseCaseProvider, schedulerProvider, dateTimeUtilProvider);
  }

  @Override
  public void injectMembers(VehiclesPresenter instance) {
    // The base setters run first. If either get() throws, none of the three presenter-level fields
    // below is assigned.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectVehicleUseCase(instance, vehicleUseCaseProvider.get());
    // Unlike the fragment and activity injectors in this package group, the scheduler provider is
    // set through this class's own setter, not a base-class one.
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
  }

  /**
   * All three setters are public and static so a caller can set a single field without an
   * injector. Each one stores the value as given, with no null check.
   */
  public static void injectVehicleUseCase(VehiclesPresenter instance,
      VehicleUseCase vehicleUseCase) {
    instance.vehicleUseCase = vehicleUseCase;
  }

  public static void injectSchedulerProvider(VehiclesPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Direct assignment means VehiclesPresenter.dateTimeUtil must stay reachable from this package,
   * as must the other two fields set here.
   */
  public static void injectDateTimeUtil(VehiclesPresenter instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }
}
