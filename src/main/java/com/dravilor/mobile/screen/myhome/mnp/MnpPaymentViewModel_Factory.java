/*
 * Constructs MnpPaymentViewModel objects through Dagger's Factory contract from seven
 * dependencies: history and supplier-by-phone lookups, a DateTimeUtil, add and update account use
 * cases, Prefs and ResUtil. The constructor and create both only keep the providers. get()
 * resolves all seven and passes them to newInstance, which invokes the view model constructor.
 * Since only the final provider fields are held, each get() call returns a new view model.
 */
package com.dravilor.mobile.screen.myhome.mnp;

import com.dravilor.mobile.domain.usecase.history.usecase.GetMyHistoryUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByPhoneNumberUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MnpPaymentViewModel_Factory implements Factory<MnpPaymentViewModel> {
  /**
   * Written once by the constructor and read only in get(). The seven fields follow the parameter
   * order of the MnpPaymentViewModel constructor.
   */
  private final Provider<GetMyHistoryUseCase> getMyHistoryUseCaseProvider;

  private final Provider<GetSupplierByPhoneNumberUseCase> getSupplierByPhoneNumberUseCaseProvider;

  private final Provider<DateTimeUtil> mDateTimeUtilProvider;

  private final Provider<AddAccountUseCase> addAccountUseCaseProvider;

  private final Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ResUtil> resUtilProvider;

  /**
   * Providers are kept as given. Nothing here checks them for null, so a missing one fails only
   * when get() dereferences it.
   */
  public MnpPaymentViewModel_Factory(
      Provider<GetMyHistoryUseCase> getMyHistoryUseCaseProvider,
      Provider<GetSupplierByPhoneNumberUseCase> getSupplierByPhoneNumberUseCaseProvider,
      Provider<DateTimeUtil> mDateTimeUtilProvider,
      Provider<AddAccountUseCase> addAccountUseCaseProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider, Provider<Prefs> prefsProvider,
      Provider<ResUtil> resUtilProvider) {
    this.getMyHistoryUseCaseProvider = getMyHistoryUseCaseProvider;
    this.getSupplierByPhoneNumberUseCaseProvider = getSupplierByPhoneNumberUseCaseProvider;
    this.mDateTimeUtilProvider = mDateTimeUtilProvider;
    this.addAccountUseCaseProvider = addAccountUseCaseProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.resUtilProvider = resUtilProvider;
  }

  @Override
  public MnpPaymentViewModel get() {
    // Argument expressions run left to right, so the history provider is asked first and
    // resUtilProvider last. An exception from one provider leaves the later ones unqueried and
    // returns no view model.
    return newInstance(getMyHistoryUseCaseProvider.get(), getSupplierByPhoneNumberUseCaseProvider.get(), mDateTimeUtilProvider.get(), addAccountUseCaseProvider.get(), updateAccountUseCaseProvider.get(), prefsProvider.get(), resUtilProvider.get());
  }

  public static MnpPaymentViewModel_Factory create(
      Provider<GetMyHistoryUseCase> getMyHistoryUseCaseProvider,
      Provider<GetSupplierByPhoneNumberUseCase> getSupplierByPhoneNumberUseCaseProvider,
      Provider<DateTimeUtil> mDateTimeUtilProvider,
      Provider<AddAccountUseCase> addAccountUseCaseProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider, Provider<Prefs> prefsProvider,
      Provider<ResUtil> resUtilProvider) {
    // Same as the constructor, offered as a static method that takes the seven providers in
    // identical order.
    return new MnpPaymentViewModel_Factory(getMyHistoryUseCaseProvider, getSupplierByPhoneNumberUseCaseProvider, mDateTimeUtilProvider, addAccountUseCaseProvider, updateAccountUseCaseProvider, prefsProvider, resUtilProvider);
  }

  public static MnpPaymentViewModel newInstance(GetMyHistoryUseCase getMyHistoryUseCase,
      GetSupplierByPhoneNumberUseCase getSupplierByPhoneNumberUseCase, DateTimeUtil mDateTimeUtil,
      AddAccountUseCase addAccountUseCase, UpdateAccountUseCase updateAccountUseCase,
      Prefs prefs, ResUtil resUtil) {
    // Needs no providers: callers that already hold all seven objects can construct the view model
    // directly, passing them in the constructor's parameter order.
    return new MnpPaymentViewModel(getMyHistoryUseCase, getSupplierByPhoneNumberUseCase, mDateTimeUtil, addAccountUseCase, updateAccountUseCase, prefs, resUtil);
  }
}
