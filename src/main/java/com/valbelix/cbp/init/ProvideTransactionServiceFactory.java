/*
 * Wraps the module's provideTransactionService for injection, forwarding get through
 * provideInstance to the proxy method; create only pairs a new factory with the given module.
 */
package com.valbelix.cbp.init;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.remote.management.PaymentState;

/**
 * Supplies the PaymentState held by the module; every call returns that same object.
 */
public final class ProvideTransactionServiceFactory implements Factory<PaymentState> {
  private final DcbpCardModule module;

  public ProvideTransactionServiceFactory(DcbpCardModule module) {
    this.module = module;
  }

  @Override
  public PaymentState get() {
    return provideInstance(module);
  }

  public static PaymentState provideInstance(DcbpCardModule module) {
    return proxyProvideTransactionService(module);
  }

  public static ProvideTransactionServiceFactory create(DcbpCardModule module) {
    return new ProvideTransactionServiceFactory(module);
  }

  /**
   * The module returns its stored PaymentState field; if that field is null, checkNotNull throws
   * with the quoted message instead of handing null to dependants.
   */
  public static PaymentState proxyProvideTransactionService(DcbpCardModule instance) {
    return Preconditions.checkNotNull(instance.provideTransactionService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
