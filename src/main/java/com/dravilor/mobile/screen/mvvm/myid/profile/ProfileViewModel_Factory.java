/*
 * Builds ProfileViewModel objects from three providers: get() asks each provider for one value and
 * passes them in order to newInstance, which calls the constructor, so every get() returns a new
 * view model.
 */
package com.dravilor.mobile.screen.mvvm.myid.profile;

import com.dravilor.mobile.domain.usecase.info.common.GetUserInfoUseCase;
import com.dravilor.mobile.domain.usecase.session.usecase.LogoutUseCase;
import com.dravilor.mobile.usecase.myid.MyIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<MyIdUseCase> useCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public ProfileViewModel_Factory(Provider<MyIdUseCase> useCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  /**
   * Provider values are fetched on each call and never cached in this factory.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(useCaseProvider.get(), getUserInfoUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<MyIdUseCase> useCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new ProfileViewModel_Factory(useCaseProvider, getUserInfoUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the three use cases; it bypasses the providers and
   * applies no checks to its arguments.
   */
  public static ProfileViewModel newInstance(MyIdUseCase useCase,
      GetUserInfoUseCase getUserInfoUseCase, LogoutUseCase logoutUseCase) {
    return new ProfileViewModel(useCase, getUserInfoUseCase, logoutUseCase);
  }
}
