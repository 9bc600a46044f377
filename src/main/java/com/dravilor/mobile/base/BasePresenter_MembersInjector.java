/*
 * Injects two dependencies, a LocalDataSource and an ErrorHandlerManager, into a BasePresenter for
 * any BaseView type V. injectMembers takes one value from each stored Provider and hands it to a
 * static method that assigns the presenter field directly.
 */
package com.dravilor.mobile.base;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<V extends BaseView> implements MembersInjector<BasePresenter<V>> {

    private final Provider<LocalDataSource> localDataSourceProvider;

    private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

    public BasePresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider, Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    }

    /**
     * V is inferred from the call site, so one injector instance serves presenters of a single
     * view type.
     */
    public static <V extends BaseView> MembersInjector<BasePresenter<V>> create(Provider<LocalDataSource> localDataSourceProvider, Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
        return new BasePresenter_MembersInjector<>(localDataSourceProvider, errorHandlerManagerProvider);
    }

    @Override
    public void injectMembers(BasePresenter<V> instance) {
        // LocalDataSource is assigned before ErrorHandlerManager; if the first get() throws,
        // neither field changes.
        injectLocalDataSource(instance, localDataSourceProvider.get());
        injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    }

    /**
     * Generic over V so it accepts any BasePresenter; it assigns the field directly and overwrites
     * any earlier value.
     */
    public static <V extends BaseView> void injectLocalDataSource(BasePresenter<V> instance,
            LocalDataSource localDataSource) {
        instance.localDataSource = localDataSource;
    }

    public static <V extends BaseView> void injectErrorHandlerManager(BasePresenter<V> instance,
            ErrorHandlerManager errorHandlerManager) {
        instance.errorHandlerManager = errorHandlerManager;
    }
}
