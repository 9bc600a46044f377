/*
 * Builds VisaDirectContactsDialogViewModel instances from a ContactsUtil provider and a
 * VisaDirectUseCase provider. The constructor and create only keep the two providers. get fetches
 * one value from each and hands them to newInstance, which calls the view model constructor.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts;

import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCase;
import com.dravilor.mobile.util.contacts.ContactsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisaDirectContactsDialogViewModel_Factory implements Factory<VisaDirectContactsDialogViewModel> {
  private final Provider<ContactsUtil> contactsUtilProvider;

  private final Provider<VisaDirectUseCase> visaDirectUseCaseProvider;

  public VisaDirectContactsDialogViewModel_Factory(Provider<ContactsUtil> contactsUtilProvider,
      Provider<VisaDirectUseCase> visaDirectUseCaseProvider) {
    this.contactsUtilProvider = contactsUtilProvider;
    this.visaDirectUseCaseProvider = visaDirectUseCaseProvider;
  }

  /**
   * Calls get() on both providers on every invocation, contacts first, then the use case, and the
   * resulting values are passed straight to the constructor.
   */
  @Override
  public VisaDirectContactsDialogViewModel get() {
    return newInstance(contactsUtilProvider.get(), visaDirectUseCaseProvider.get());
  }

  public static VisaDirectContactsDialogViewModel_Factory create(
      Provider<ContactsUtil> contactsUtilProvider,
      Provider<VisaDirectUseCase> visaDirectUseCaseProvider) {
    return new VisaDirectContactsDialogViewModel_Factory(contactsUtilProvider, visaDirectUseCaseProvider);
  }

  /**
   * Lets callers build the view model from ready values without any provider.
   */
  public static VisaDirectContactsDialogViewModel newInstance(ContactsUtil contactsUtil,
      VisaDirectUseCase visaDirectUseCase) {
    return new VisaDirectContactsDialogViewModel(contactsUtil, visaDirectUseCase);
  }
}
