/*
 * Assembles GetCardOperationsHistoryUseCaseImpl objects from two dependencies, a
 * CardOperationsHistoryDataSource and a DateUtil, each held behind its own provider. get fetches
 * both at call time and passes them, in that order, to newInstance, which forwards them unchanged
 * to the constructor.
 */
package com.dravilor.mobile.i_card_operations_history.domain.usecase;

import com.dravilor.mobile.i_card_operations_history.domain.CardOperationsHistoryDataSource;
import com.dravilor.mobile.i_card_operations_history.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardOperationsHistoryUseCaseImpl_Factory implements Factory<GetCardOperationsHistoryUseCaseImpl> {
  private final Provider<CardOperationsHistoryDataSource> dataSourceProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public GetCardOperationsHistoryUseCaseImpl_Factory(
      Provider<CardOperationsHistoryDataSource> dataSourceProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public GetCardOperationsHistoryUseCaseImpl get() {
    // Fetches the data source before the date utility; both come from their providers on every
    // call and are not cached here.
    return newInstance(dataSourceProvider.get(), dateUtilProvider.get());
  }

  public static GetCardOperationsHistoryUseCaseImpl_Factory create(
      Provider<CardOperationsHistoryDataSource> dataSourceProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new GetCardOperationsHistoryUseCaseImpl_Factory(dataSourceProvider, dateUtilProvider);
  }

  /**
   * Argument order must match the constructor, with the data source first and then the date
   * utility.
   */
  public static GetCardOperationsHistoryUseCaseImpl newInstance(
      CardOperationsHistoryDataSource dataSource, DateUtil dateUtil) {
    return new GetCardOperationsHistoryUseCaseImpl(dataSource, dateUtil);
  }
}
