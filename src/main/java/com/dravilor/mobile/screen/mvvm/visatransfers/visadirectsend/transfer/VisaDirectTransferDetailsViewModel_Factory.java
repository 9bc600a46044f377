/*
 * Builds VisaDirectTransferDetailsViewModel objects from three providers. get pulls one value from
 * each provider and passes them to newInstance. newInstance calls the view model constructor with
 * the arguments in the order ResUtil, TextUtil, FindSourceFromDBUseCase.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer;

import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisaDirectTransferDetailsViewModel_Factory implements Factory<VisaDirectTransferDetailsViewModel> {
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider;

  public VisaDirectTransferDetailsViewModel_Factory(Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider) {
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.findSourceFromDBUseCaseProvider = findSourceFromDBUseCaseProvider;
  }

  /**
   * Every call returns a new view model because newInstance always uses new. Only the dependencies
   * may be shared, depending on how their providers are scoped.
   */
  @Override
  public VisaDirectTransferDetailsViewModel get() {
    return newInstance(resUtilProvider.get(), textUtilProvider.get(), findSourceFromDBUseCaseProvider.get());
  }

  public static VisaDirectTransferDetailsViewModel_Factory create(
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider) {
    return new VisaDirectTransferDetailsViewModel_Factory(resUtilProvider, textUtilProvider, findSourceFromDBUseCaseProvider);
  }

  /**
   * Can be called directly with ready values, skipping the providers. The argument order must
   * match the view model constructor.
   */
  public static VisaDirectTransferDetailsViewModel newInstance(ResUtil resUtil, TextUtil textUtil,
      FindSourceFromDBUseCase findSourceFromDBUseCase) {
    return new VisaDirectTransferDetailsViewModel(resUtil, textUtil, findSourceFromDBUseCase);
  }
}
