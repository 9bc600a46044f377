/*
 * Dagger factory that builds DeeplinkFromQrDataSourceImpl around a DeeplinkFromQrApiService.
 * create() stores the service provider, and get() resolves it and hands the service to
 * newInstance, which calls the constructor.
 */
package com.dravilor.qrscan.impl.data.datasource;

import com.dravilor.qrscan.impl.data.service.DeeplinkFromQrApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkFromQrDataSourceImpl_Factory implements Factory<DeeplinkFromQrDataSourceImpl> {
  /**
   * Kept unresolved so the service is looked up only when get() runs, once per call.
   */
  private final Provider<DeeplinkFromQrApiService> deeplinkFromQrApiServiceProvider;

  public DeeplinkFromQrDataSourceImpl_Factory(
      Provider<DeeplinkFromQrApiService> deeplinkFromQrApiServiceProvider) {
    this.deeplinkFromQrApiServiceProvider = deeplinkFromQrApiServiceProvider;
  }

  @Override
  public DeeplinkFromQrDataSourceImpl get() {
    // Each call produces a new data source object.
    return newInstance(deeplinkFromQrApiServiceProvider.get());
  }

  public static DeeplinkFromQrDataSourceImpl_Factory create(
      Provider<DeeplinkFromQrApiService> deeplinkFromQrApiServiceProvider) {
    return new DeeplinkFromQrDataSourceImpl_Factory(deeplinkFromQrApiServiceProvider);
  }

  /**
   * Lets a caller that already holds a service construct the data source without any provider.
   */
  public static DeeplinkFromQrDataSourceImpl newInstance(
      DeeplinkFromQrApiService deeplinkFromQrApiService) {
    return new DeeplinkFromQrDataSourceImpl(deeplinkFromQrApiService);
  }
}
