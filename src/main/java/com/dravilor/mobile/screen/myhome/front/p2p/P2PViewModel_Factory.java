/*
 * Builds P2PViewModel objects for dependency injection through Dagger's Factory interface. The
 * constructor, or the static create, keeps six providers. Each get() call pulls one value from
 * every provider and passes them to newInstance, which runs the view model constructor. Apart from
 * those final provider fields nothing is stored, so one factory can serve repeated get() calls,
 * each returning a freshly constructed view model.
 */
package com.dravilor.mobile.screen.myhome.front.p2p;

import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardHolderUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardsByPhoneUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersUseCase;
import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class P2PViewModel_Factory implements Factory<P2PViewModel> {
  /**
   * All six provider fields are assigned once in the constructor and only read in get(). Their
   * order mirrors the P2PViewModel constructor parameters.
   */
  private final Provider<GetSuppliersUseCase> getSuppliersUseCaseProvider;

  private final Provider<AddAccountUseCase> addAccountUseCaseProvider;

  private final Provider<GetCardHolderUseCase> getCardHolderUseCaseProvider;

  private final Provider<GetCardsByPhoneUseCase> getCardsByPhoneUseCaseProvider;

  private final Provider<UpdateAccountUseCase> editAccountUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The providers are stored as passed, without checks, so a null provider only surfaces later as
   * a NullPointerException inside get().
   */
  public P2PViewModel_Factory(
      Provider<GetSuppliersUseCase> getSuppliersUseCaseProvider,
      Provider<AddAccountUseCase> addAccountUseCaseProvider,
      Provider<GetCardHolderUseCase> getCardHolderUseCaseProvider,
      Provider<GetCardsByPhoneUseCase> getCardsByPhoneUseCaseProvider,
      Provider<UpdateAccountUseCase> editAccountUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getSuppliersUseCaseProvider = getSuppliersUseCaseProvider;
    this.addAccountUseCaseProvider = addAccountUseCaseProvider;
    this.getCardHolderUseCaseProvider = getCardHolderUseCaseProvider;
    this.getCardsByPhoneUseCaseProvider = getCardsByPhoneUseCaseProvider;
    this.editAccountUseCaseProvider = editAccountUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public P2PViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order,
    // suppliers first and analytics last. If any provider throws, the remaining ones are not asked
    // and no view model is built.
    return newInstance(getSuppliersUseCaseProvider.get(), addAccountUseCaseProvider.get(), getCardHolderUseCaseProvider.get(), getCardsByPhoneUseCaseProvider.get(), editAccountUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static P2PViewModel_Factory create(
      Provider<GetSuppliersUseCase> getSuppliersUseCaseProvider,
      Provider<AddAccountUseCase> addAccountUseCaseProvider,
      Provider<GetCardHolderUseCase> getCardHolderUseCaseProvider,
      Provider<GetCardsByPhoneUseCase> getCardsByPhoneUseCaseProvider,
      Provider<UpdateAccountUseCase> editAccountUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Static equivalent of the constructor, letting callers obtain a factory from the six
    // providers without using new.
    return new P2PViewModel_Factory(getSuppliersUseCaseProvider, addAccountUseCaseProvider, getCardHolderUseCaseProvider, getCardsByPhoneUseCaseProvider, editAccountUseCaseProvider, analyticsManagerProvider);
  }

  public static P2PViewModel newInstance(GetSuppliersUseCase getSuppliersUseCase,
      AddAccountUseCase addAccountUseCase, GetCardHolderUseCase getCardHolderUseCase,
      GetCardsByPhoneUseCase getCardsByPhoneUseCase, UpdateAccountUseCase editAccountUseCase,
      AnalyticsManager analyticsManager) {
    // Takes dependencies that are already resolved, so code holding the objects can build a view
    // model with no providers involved.
    return new P2PViewModel(getSuppliersUseCase, addAccountUseCase, getCardHolderUseCase, getCardsByPhoneUseCase, editAccountUseCase, analyticsManager);
  }
}
