/*
 * Supplies a LoanCalculator by calling UtilModule.provideLoanCalculator, which takes no
 * dependencies; get and the static provideLoanCalculator share one path.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.loan.LoanCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideLoanCalculatorFactory implements Factory<LoanCalculator> {
  private final UtilModule module;

  public UtilModule_ProvideLoanCalculatorFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public LoanCalculator get() {
    return provideLoanCalculator(module);
  }

  public static UtilModule_ProvideLoanCalculatorFactory create(UtilModule module) {
    return new UtilModule_ProvideLoanCalculatorFactory(module);
  }

  public static LoanCalculator provideLoanCalculator(UtilModule instance) {
    // Each call goes back to the module with no caching here, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoanCalculator());
  }
}
