/*
 * Dagger factory that builds UserCardsLocalDataSourceImpl from a UserCardsDao obtained through a
 * Provider.
 */
package com.dravilor.mobile.data.datasource.local.room.datasource.card;

import com.dravilor.mobile.data.datasource.local.room.daos.UserCardsDao;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserCardsLocalDataSourceImpl_Factory implements Factory<UserCardsLocalDataSourceImpl> {
  private final Provider<UserCardsDao> userCardsDaoProvider;

  public UserCardsLocalDataSourceImpl_Factory(Provider<UserCardsDao> userCardsDaoProvider) {
    this.userCardsDaoProvider = userCardsDaoProvider;
  }

  @Override
  public UserCardsLocalDataSourceImpl get() {
    // Fetches a DAO from the provider each time and builds a fresh data source with it; the
    // factory caches nothing itself.
    return newInstance(userCardsDaoProvider.get());
  }

  public static UserCardsLocalDataSourceImpl_Factory create(Provider<UserCardsDao> userCardsDaoProvider) {
    return new UserCardsLocalDataSourceImpl_Factory(userCardsDaoProvider);
  }

  public static UserCardsLocalDataSourceImpl newInstance(UserCardsDao userCardsDao) {
    return new UserCardsLocalDataSourceImpl(userCardsDao);
  }
}
