/*
 * Builds LoansDbDataSourceImpl objects for Dagger from two providers, one for LoansDao and one for
 * Gson; get() resolves both and passes them to newInstance in constructor order.
 */
package com.dravilor.mobile.data.datasource.remote.loans;

import com.dravilor.mobile.data.datasource.local.room.daos.LoansDao;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoansDbDataSourceImpl_Factory implements Factory<LoansDbDataSourceImpl> {
  private final Provider<LoansDao> daoProvider;

  private final Provider<Gson> gsonProvider;

  public LoansDbDataSourceImpl_Factory(Provider<LoansDao> daoProvider, Provider<Gson> gsonProvider) {
    this.daoProvider = daoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoansDbDataSourceImpl get() {
    // The DAO is requested before the Gson instance; both are fetched anew on each call, so
    // whether they are shared depends on the providers' scopes.
    return newInstance(daoProvider.get(), gsonProvider.get());
  }

  public static LoansDbDataSourceImpl_Factory create(Provider<LoansDao> daoProvider, Provider<Gson> gsonProvider) {
    return new LoansDbDataSourceImpl_Factory(daoProvider, gsonProvider);
  }

  public static LoansDbDataSourceImpl newInstance(LoansDao dao, Gson gson) {
    return new LoansDbDataSourceImpl(dao, gson);
  }
}
