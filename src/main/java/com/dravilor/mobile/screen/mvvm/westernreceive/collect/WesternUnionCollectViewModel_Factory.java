/*
 * Builds WesternUnionCollectViewModel objects from a single KoronaPayUseCase provider. get reads
 * that provider and passes the result to newInstance, which calls the view model constructor.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.collect;

import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WesternUnionCollectViewModel_Factory implements Factory<WesternUnionCollectViewModel> {
  private final Provider<KoronaPayUseCase> useCaseProvider;

  public WesternUnionCollectViewModel_Factory(Provider<KoronaPayUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Returns a new view model on every call. The use case inside it is whatever the provider
   * returns, which may be shared.
   */
  @Override
  public WesternUnionCollectViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static WesternUnionCollectViewModel_Factory create(
      Provider<KoronaPayUseCase> useCaseProvider) {
    return new WesternUnionCollectViewModel_Factory(useCaseProvider);
  }

  /**
   * Builds the view model from an existing use case without going through a provider.
   */
  public static WesternUnionCollectViewModel newInstance(KoronaPayUseCase useCase) {
    return new WesternUnionCollectViewModel(useCase);
  }
}
