/*
 * Sets the viewModelFactory field of a VisaDirectContactsDialog from one stored provider.
 * injectMembers fetches the factory with get() at call time. It then assigns the factory through
 * the public static injectViewModelFactory, which writes the field directly.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts;

import com.dravilor.mobile.util.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisaDirectContactsDialog_MembersInjector implements MembersInjector<VisaDirectContactsDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VisaDirectContactsDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VisaDirectContactsDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VisaDirectContactsDialog_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * A second call on the same dialog fetches the factory again and overwrites the field with it.
   */
  @Override
  public void injectMembers(VisaDirectContactsDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VisaDirectContactsDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
