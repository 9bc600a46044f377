/*
 * Supplies Dagger with AddMyHomeViewModel instances built from five injected dependencies: icon
 * list, home creation, home update, adding an account from favorites, and Prefs. The constructor
 * only stores the providers, and each get() call asks every provider for a value and passes the
 * five values to newInstance, which calls the view model constructor. The static create wraps the
 * same providers in a new factory, while newInstance is for callers that already hold the
 * dependencies. The factory keeps no view model, so every get() builds a new one.
 */
package com.dravilor.mobile.screen.myhome.addMyHome;

import com.dravilor.mobile.domain.usecase.myhome.usecase.GetIconsListUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.CreateMyHomeUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCase;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMyHomeViewModel_Factory implements Factory<AddMyHomeViewModel> {
  private final Provider<GetIconsListUseCase> getIconsListProvider;

  private final Provider<CreateMyHomeUseCase> createMyHomeUseCaseProvider;

  private final Provider<UpdateMyHomeUseCase> updateMyHomeUseCaseProvider;

  /**
   * Holds the provider for AddAccountFromFavoriteUseCase, whatever the field name suggests; its
   * value becomes the view model's fourth constructor argument.
   */
  private final Provider<AddAccountFromFavoriteUseCase> addAccountUseCaseProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public AddMyHomeViewModel_Factory(Provider<GetIconsListUseCase> getIconsListProvider,
      Provider<CreateMyHomeUseCase> createMyHomeUseCaseProvider,
      Provider<UpdateMyHomeUseCase> updateMyHomeUseCaseProvider,
      Provider<AddAccountFromFavoriteUseCase> addAccountUseCaseProvider,
      Provider<Prefs> prefsProvider) {
    this.getIconsListProvider = getIconsListProvider;
    this.createMyHomeUseCaseProvider = createMyHomeUseCaseProvider;
    this.updateMyHomeUseCaseProvider = updateMyHomeUseCaseProvider;
    this.addAccountUseCaseProvider = addAccountUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AddMyHomeViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in constructor
    // order; if one throws, no view model is built and later providers are not called.
    return newInstance(getIconsListProvider.get(), createMyHomeUseCaseProvider.get(), updateMyHomeUseCaseProvider.get(), addAccountUseCaseProvider.get(), prefsProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, for code that builds factories through a
   * static method.
   */
  public static AddMyHomeViewModel_Factory create(Provider<GetIconsListUseCase> getIconsListProvider,
      Provider<CreateMyHomeUseCase> createMyHomeUseCaseProvider,
      Provider<UpdateMyHomeUseCase> updateMyHomeUseCaseProvider,
      Provider<AddAccountFromFavoriteUseCase> addAccountUseCaseProvider,
      Provider<Prefs> prefsProvider) {
    return new AddMyHomeViewModel_Factory(getIconsListProvider, createMyHomeUseCaseProvider, updateMyHomeUseCaseProvider, addAccountUseCaseProvider, prefsProvider);
  }

  /**
   * Builds the view model directly from ready instances, passing them on in the same order that
   * get() uses.
   */
  public static AddMyHomeViewModel newInstance(GetIconsListUseCase getIconsListUseCase,
      CreateMyHomeUseCase createMyHomeUseCase, UpdateMyHomeUseCase updateMyHomeUseCase,
      AddAccountFromFavoriteUseCase addAccountUseCase, Prefs prefs) {
    return new AddMyHomeViewModel(getIconsListUseCase, createMyHomeUseCase, updateMyHomeUseCase, addAccountUseCase, prefs);
  }
}
