/*
 * Fills an InternationalCardTransferFragment's two injected fields. injectMembers asks each
 * provider for a value and passes it to the matching static setter, which writes the field on the
 * fragment directly.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.international;

import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternationalCardTransferFragment_MembersInjector implements MembersInjector<InternationalCardTransferFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TextUtil> textUtilProvider;

  /**
   * Only stores the providers and does no null checks, so a null provider shows up as a
   * NullPointerException when injectMembers runs, not here.
   */
  public InternationalCardTransferFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TextUtil> textUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textUtilProvider = textUtilProvider;
  }

  public static MembersInjector<InternationalCardTransferFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TextUtil> textUtilProvider) {
    return new InternationalCardTransferFragment_MembersInjector(viewModelFactoryProvider, textUtilProvider);
  }

  @Override
  public void injectMembers(InternationalCardTransferFragment instance) {
    // get() is called again on every injectMembers call, because this class keeps providers, never
    // resolved values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
  }

  public static void injectViewModelFactory(InternationalCardTransferFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The setter is static, so it can be called without an injector instance. It assigns with no
   * check, so a null textUtil leaves the field null.
   */
  public static void injectTextUtil(InternationalCardTransferFragment instance,
      TextUtil textUtil) {
    instance.textUtil = textUtil;
  }
}
