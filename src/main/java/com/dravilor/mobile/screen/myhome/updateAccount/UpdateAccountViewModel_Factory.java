/*
 * Builds UpdateAccountViewModel from three use cases: one looking up a favorite by id, one
 * updating an account and one reading personal account info. The factory stores a provider for
 * each; get resolves all three per call and hands them to newInstance, which invokes the
 * constructor.
 */
package com.dravilor.mobile.screen.myhome.updateAccount;

import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByIdUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccountViewModel_Factory implements Factory<UpdateAccountViewModel> {
  /**
   * Provider of GetFavoriteByIdUseCase; its value becomes the first constructor argument.
   */
  private final Provider<GetFavoriteByIdUseCase> getFavoritesUseCaseProvider;

  private final Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;

  private final Provider<GetPersonalAccountInfoUseCase> getPersonalAccountInfoUseCaseProvider;

  public UpdateAccountViewModel_Factory(
      Provider<GetFavoriteByIdUseCase> getFavoritesUseCaseProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<GetPersonalAccountInfoUseCase> getPersonalAccountInfoUseCaseProvider) {
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
    this.getPersonalAccountInfoUseCaseProvider = getPersonalAccountInfoUseCaseProvider;
  }

  @Override
  public UpdateAccountViewModel get() {
    // Arguments go in the fixed order favorite lookup, account update, personal info; changing the
    // parameter order of the UpdateAccountViewModel constructor needs the same change here and in
    // newInstance.
    return newInstance(getFavoritesUseCaseProvider.get(), updateAccountUseCaseProvider.get(), getPersonalAccountInfoUseCaseProvider.get());
  }

  public static UpdateAccountViewModel_Factory create(
      Provider<GetFavoriteByIdUseCase> getFavoritesUseCaseProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<GetPersonalAccountInfoUseCase> getPersonalAccountInfoUseCaseProvider) {
    return new UpdateAccountViewModel_Factory(getFavoritesUseCaseProvider, updateAccountUseCaseProvider, getPersonalAccountInfoUseCaseProvider);
  }

  /**
   * Static, so a caller that already has the three use cases can build the view model without
   * wrapping them in providers.
   */
  public static UpdateAccountViewModel newInstance(GetFavoriteByIdUseCase getFavoritesUseCase,
      UpdateAccountUseCase updateAccountUseCase,
      GetPersonalAccountInfoUseCase getPersonalAccountInfoUseCase) {
    return new UpdateAccountViewModel(getFavoritesUseCase, updateAccountUseCase, getPersonalAccountInfoUseCase);
  }
}
