/*
 * Builds SoftIdentificationDataSourceImpl objects for the dependency graph as a Dagger Factory,
 * taking the SoftIdentificationApi from the supplied provider at the moment each instance is made.
 */
package com.dravilor.i_soft_identification.impl.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoftIdentificationDataSourceImpl_Factory implements Factory<SoftIdentificationDataSourceImpl> {
  private final Provider<SoftIdentificationApi> apiProvider;

  public SoftIdentificationDataSourceImpl_Factory(Provider<SoftIdentificationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SoftIdentificationDataSourceImpl get() {
    // Nothing is cached here: each get() asks apiProvider again and constructs a fresh data
    // source.
    return newInstance(apiProvider.get());
  }

  public static SoftIdentificationDataSourceImpl_Factory create(
      Provider<SoftIdentificationApi> apiProvider) {
    return new SoftIdentificationDataSourceImpl_Factory(apiProvider);
  }

  public static SoftIdentificationDataSourceImpl newInstance(SoftIdentificationApi api) {
    return new SoftIdentificationDataSourceImpl(api);
  }
}
