/*
 * Assembles HistoryStatementUtil from three other utilities (ResUtil, TextUtil and DateTimeUtil),
 * resolving each through its provider and passing them to UtilModule.provideHistoryStatementUtil.
 * DateTimeUtil is the same type that UtilModule_ProvideDateTimeUtilFactory builds from a Context
 * and a ResUtil.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.statement.HistoryStatementUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideHistoryStatementUtilFactory implements Factory<HistoryStatementUtil> {
  private final UtilModule module;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  // Typed as a Provider so the DateTimeUtil, and anything it needs, is resolved only when get()
  // runs, not when this factory is built.
  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public UtilModule_ProvideHistoryStatementUtilFactory(UtilModule module,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    this.module = module;
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  @Override
  public HistoryStatementUtil get() {
    // Arguments are resolved in written order: ResUtil, then TextUtil, then DateTimeUtil. If any
    // of these providers throws, the call stops before the module method runs.
    return provideHistoryStatementUtil(module, resUtilProvider.get(), textUtilProvider.get(), dateTimeUtilProvider.get());
  }

  public static UtilModule_ProvideHistoryStatementUtilFactory create(UtilModule module,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new UtilModule_ProvideHistoryStatementUtilFactory(module, resUtilProvider, textUtilProvider, dateTimeUtilProvider);
  }

  public static HistoryStatementUtil provideHistoryStatementUtil(UtilModule instance,
      ResUtil resUtil, TextUtil textUtil, DateTimeUtil dateTimeUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryStatementUtil(resUtil, textUtil, dateTimeUtil));
  }
}
