/*
 * Supplies WesternUnionRecipientViewModel instances to Dagger from three stored providers. get()
 * resolves them and newInstance passes them to the constructor. Unlike the receive factory, the
 * use case comes first here, followed by ResUtil and TextUtil.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient;

import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WesternUnionRecipientViewModel_Factory implements Factory<WesternUnionRecipientViewModel> {
  private final Provider<KoronaPayUseCase> koronaPayUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  public WesternUnionRecipientViewModel_Factory(Provider<KoronaPayUseCase> koronaPayUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider) {
    this.koronaPayUseCaseProvider = koronaPayUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
  }

  @Override
  public WesternUnionRecipientViewModel get() {
    // Every call resolves all three providers anew, so whether instances are shared depends only
    // on how each provider is bound.
    return newInstance(koronaPayUseCaseProvider.get(), resUtilProvider.get(), textUtilProvider.get());
  }

  public static WesternUnionRecipientViewModel_Factory create(
      Provider<KoronaPayUseCase> koronaPayUseCaseProvider, Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider) {
    return new WesternUnionRecipientViewModel_Factory(koronaPayUseCaseProvider, resUtilProvider, textUtilProvider);
  }

  /**
   * Being static, this lets callers that already hold the dependencies build the view model
   * without any provider.
   */
  public static WesternUnionRecipientViewModel newInstance(KoronaPayUseCase koronaPayUseCase,
      ResUtil resUtil, TextUtil textUtil) {
    return new WesternUnionRecipientViewModel(koronaPayUseCase, resUtil, textUtil);
  }
}
