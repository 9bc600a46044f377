/*
 * Creates GetPrepaymentUseCaseImpl for Dagger from three dependencies: the
 * TransfersRemoteDataSource plus the ResUtil and TextUtil helpers. Providers are kept as given and
 * resolved only in get(), which forwards the three results to newInstance. The constructor, create
 * and newInstance all follow the same data source, ResUtil, TextUtil order as the use case
 * constructor.
 */
package com.dravilor.mobile.data.trasfers.domain.usecase;

import com.dravilor.mobile.data.trasfers.domain.TransfersRemoteDataSource;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrepaymentUseCaseImpl_Factory implements Factory<GetPrepaymentUseCaseImpl> {
  private final Provider<TransfersRemoteDataSource> dataSourceProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  public GetPrepaymentUseCaseImpl_Factory(Provider<TransfersRemoteDataSource> dataSourceProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
  }

  @Override
  public GetPrepaymentUseCaseImpl get() {
    // Arguments resolve left to right, data source first; an exception from any provider stops the
    // build before the constructor runs.
    return newInstance(dataSourceProvider.get(), resUtilProvider.get(), textUtilProvider.get());
  }

  public static GetPrepaymentUseCaseImpl_Factory create(
      Provider<TransfersRemoteDataSource> dataSourceProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider) {
    return new GetPrepaymentUseCaseImpl_Factory(dataSourceProvider, resUtilProvider, textUtilProvider);
  }

  public static GetPrepaymentUseCaseImpl newInstance(
      TransfersRemoteDataSource dataSource, ResUtil resUtil, TextUtil textUtil) {
    return new GetPrepaymentUseCaseImpl(dataSource, resUtil, textUtil);
  }
}
