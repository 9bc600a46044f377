/*
 * Hands out HistoryInfoFinder from UtilModule.provideHistoryInfoFinder, which needs no inputs; the
 * factory just keeps the module and forwards each request.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.HistoryInfoFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideHistoryInfoFinderFactory implements Factory<HistoryInfoFinder> {
  private final UtilModule module;

  public UtilModule_ProvideHistoryInfoFinderFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public HistoryInfoFinder get() {
    return provideHistoryInfoFinder(module);
  }

  public static UtilModule_ProvideHistoryInfoFinderFactory create(UtilModule module) {
    return new UtilModule_ProvideHistoryInfoFinderFactory(module);
  }

  public static HistoryInfoFinder provideHistoryInfoFinder(UtilModule instance) {
    // A null from the module is reported here as a NullPointerException rather than being passed
    // to the code that asked for the finder.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryInfoFinder());
  }
}
