/*
 * Builds CardOperationsViewModel instances for Dagger from four providers of its dependencies. The
 * constructor only stores the providers; get() pulls one value from each and hands them to
 * newInstance. newInstance calls the view model constructor with the text util, date util, history
 * data source and local card data source, in that order. create is a static wrapper around the
 * constructor.
 */
package com.example.f_card_operations_history;

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.i_card_operations_history.domain.CardOperationsHistoryDataSource;
import com.dravilor.mobile.i_card_operations_history.util.CommonTextUtil;
import com.dravilor.mobile.i_card_operations_history.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardOperationsViewModel_Factory implements Factory<CardOperationsViewModel> {
  private final Provider<CommonTextUtil> textUtilProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CardOperationsHistoryDataSource> dataSourceProvider;

  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  public CardOperationsViewModel_Factory(Provider<CommonTextUtil> textUtilProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CardOperationsHistoryDataSource> dataSourceProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider) {
    this.textUtilProvider = textUtilProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
  }

  @Override
  public CardOperationsViewModel get() {
    // Every call asks each provider again, so whether two view models share a dependency depends
    // on how that provider is scoped, not on this factory.
    return newInstance(textUtilProvider.get(), dateUtilProvider.get(), dataSourceProvider.get(), cardsLocalDataSourceProvider.get());
  }

  public static CardOperationsViewModel_Factory create(
      Provider<CommonTextUtil> textUtilProvider, Provider<DateUtil> dateUtilProvider,
      Provider<CardOperationsHistoryDataSource> dataSourceProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider) {
    return new CardOperationsViewModel_Factory(textUtilProvider, dateUtilProvider, dataSourceProvider, cardsLocalDataSourceProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model without providers;
   * the argument order must match the view model constructor.
   */
  public static CardOperationsViewModel newInstance(CommonTextUtil textUtil, DateUtil dateUtil,
      CardOperationsHistoryDataSource dataSource, UserCardsLocalDataSource cardsLocalDataSource) {
    return new CardOperationsViewModel(textUtil, dateUtil, dataSource, cardsLocalDataSource);
  }
}
