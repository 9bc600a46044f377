/*
 * Builds the CardDatabase binding: each get obtains a CardDao from the provider and passes it to
 * the module's provideDatabase, which returns that DAO typed as CardDatabase.
 */
package com.valbelix.cbp.init;

import com.valbelix.cbp.db.CardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.remote.management.CardDatabase;

import javax.inject.Provider;

public final class ProvideDatabaseFactory implements Factory<CardDatabase> {
  private final DcbpCardModule module;

  private final Provider<CardDao> dbProvider;

  public ProvideDatabaseFactory(DcbpCardModule module, Provider<CardDao> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CardDatabase get() {
    return provideInstance(module, dbProvider);
  }

  /**
   * The provider is asked for a DAO on every call rather than once at creation, so repeated get
   * calls follow the provider's own scoping.
   */
  public static CardDatabase provideInstance(DcbpCardModule module, Provider<CardDao> dbProvider) {
    return proxyProvideDatabase(module, dbProvider.get());
  }

  public static ProvideDatabaseFactory create(DcbpCardModule module, Provider<CardDao> dbProvider) {
    return new ProvideDatabaseFactory(module, dbProvider);
  }

  /**
   * A null result throws with the quoted message.
   */
  public static CardDatabase proxyProvideDatabase(DcbpCardModule instance, CardDao db) {
    return Preconditions.checkNotNull(instance.provideDatabase(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
