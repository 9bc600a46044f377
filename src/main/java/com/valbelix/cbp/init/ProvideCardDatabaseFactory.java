/*
 * Builds the CardStore binding: get passes through provideInstance, which pulls a CardDao from its
 * provider and hands it to the module's provideCardDatabase, rejecting a null result.
 */
package com.valbelix.cbp.init;

import com.valbelix.cbp.db.CardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.remote.management.CardStore;

import javax.inject.Provider;

public final class ProvideCardDatabaseFactory implements Factory<CardStore> {
  private final DcbpCardModule module;

  private final Provider<CardDao> dbProvider;

  public ProvideCardDatabaseFactory(DcbpCardModule module, Provider<CardDao> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CardStore get() {
    return provideInstance(module, dbProvider);
  }

  /**
   * The DAO provider is queried on every call, so whether the same DAO comes back depends on how
   * that provider is scoped.
   */
  public static CardStore provideInstance(DcbpCardModule module, Provider<CardDao> dbProvider) {
    return proxyProvideCardDatabase(module, dbProvider.get());
  }

  public static ProvideCardDatabaseFactory create(DcbpCardModule module, Provider<CardDao> dbProvider) {
    return new ProvideCardDatabaseFactory(module, dbProvider);
  }

  /**
   * checkNotNull throws with the quoted message if the module returns null.
   */
  public static CardStore proxyProvideCardDatabase(DcbpCardModule instance, CardDao db) {
    return Preconditions.checkNotNull(instance.provideCardDatabase(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
