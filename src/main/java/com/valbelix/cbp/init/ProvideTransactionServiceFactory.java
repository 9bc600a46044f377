package com.valbelix.cbp.init;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.remote.management.CardState2;

/**
 * Supplies the CardState2 held by the module; every call returns that same object.
 */
public final class ProvideTransactionServiceFactory implements Factory<CardState2> {
  private final AppModule2 module;

  public ProvideTransactionServiceFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public CardState2 get() {
    return provideInstance(module);
  }

  public static CardState2 provideInstance(AppModule2 module) {
    return proxyProvideTransactionService(module);
  }

  public static ProvideTransactionServiceFactory create(AppModule2 module) {
    return new ProvideTransactionServiceFactory(module);
  }

  public static CardState2 proxyProvideTransactionService(AppModule2 instance) {
    // Throws NullPointerException with this message when the module holds null, naming the rule.
    return Preconditions.checkNotNull(instance.provideTransactionService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
