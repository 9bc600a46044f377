/*
 * Provides OneLinkDataSourceImpl objects through Dagger's Factory interface, backed by a
 * OneLinkApiService provider. create() returns a new factory on each call rather than a shared
 * one, because every factory carries its own provider; get() pulls the service and delegates to
 * newInstance.
 */
package com.dravilor.datasource;

import com.dravilor.service.OneLinkApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OneLinkDataSourceImpl_Factory implements Factory<OneLinkDataSourceImpl> {
  private final Provider<OneLinkApiService> oneLinkApiServiceProvider;

  public OneLinkDataSourceImpl_Factory(Provider<OneLinkApiService> oneLinkApiServiceProvider) {
    this.oneLinkApiServiceProvider = oneLinkApiServiceProvider;
  }

  @Override
  public OneLinkDataSourceImpl get() {
    return newInstance(oneLinkApiServiceProvider.get());
  }

  public static OneLinkDataSourceImpl_Factory create(
      Provider<OneLinkApiService> oneLinkApiServiceProvider) {
    return new OneLinkDataSourceImpl_Factory(oneLinkApiServiceProvider);
  }

  // Usable without a factory when the service is already available; get() routes through here too.
  public static OneLinkDataSourceImpl newInstance(OneLinkApiService oneLinkApiService) {
    return new OneLinkDataSourceImpl(oneLinkApiService);
  }
}
