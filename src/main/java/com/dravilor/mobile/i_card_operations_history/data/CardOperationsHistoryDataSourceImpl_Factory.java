/*
 * Creates CardOperationsHistoryDataSourceImpl objects by taking a CardOperationsHistoryApi from
 * the stored provider and passing it to the constructor through newInstance.
 */
package com.dravilor.mobile.i_card_operations_history.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardOperationsHistoryDataSourceImpl_Factory implements Factory<CardOperationsHistoryDataSourceImpl> {
  private final Provider<CardOperationsHistoryApi> apiProvider;

  public CardOperationsHistoryDataSourceImpl_Factory(Provider<CardOperationsHistoryApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CardOperationsHistoryDataSourceImpl get() {
    // Does one provider lookup per get call; create only wraps the provider and performs no
    // lookup.
    return newInstance(apiProvider.get());
  }

  public static CardOperationsHistoryDataSourceImpl_Factory create(
      Provider<CardOperationsHistoryApi> apiProvider) {
    return new CardOperationsHistoryDataSourceImpl_Factory(apiProvider);
  }

  public static CardOperationsHistoryDataSourceImpl newInstance(CardOperationsHistoryApi api) {
    return new CardOperationsHistoryDataSourceImpl(api);
  }
}
