/*
 * Supplies WesternUnionReceiveViewModel instances to Dagger. The factory keeps three providers,
 * and get() resolves each one and hands the results to newInstance, which calls the constructor.
 * create and the public constructor only store the providers, so nothing is resolved until get()
 * runs.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.receive;

import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WesternUnionReceiveViewModel_Factory implements Factory<WesternUnionReceiveViewModel> {
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<KoronaPayUseCase> koronaPayUseCaseProvider;

  public WesternUnionReceiveViewModel_Factory(Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider, Provider<KoronaPayUseCase> koronaPayUseCaseProvider) {
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.koronaPayUseCaseProvider = koronaPayUseCaseProvider;
  }

  @Override
  public WesternUnionReceiveViewModel get() {
    // The argument order must match newInstance and the view model constructor: ResUtil, TextUtil,
    // then KoronaPayUseCase. Each get() call resolves all three providers again.
    return newInstance(resUtilProvider.get(), textUtilProvider.get(), koronaPayUseCaseProvider.get());
  }

  public static WesternUnionReceiveViewModel_Factory create(Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider, Provider<KoronaPayUseCase> koronaPayUseCaseProvider) {
    return new WesternUnionReceiveViewModel_Factory(resUtilProvider, textUtilProvider, koronaPayUseCaseProvider);
  }

  public static WesternUnionReceiveViewModel newInstance(ResUtil resUtil, TextUtil textUtil,
      KoronaPayUseCase koronaPayUseCase) {
    return new WesternUnionReceiveViewModel(resUtil, textUtil, koronaPayUseCase);
  }
}
