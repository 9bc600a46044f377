/*
 * Populates a LocalCardTransferFragment's three injected fields: the view model factory, the text
 * helper and the permission checker. Each provider is resolved and its value is written straight
 * onto the fragment. The assignments live in static inject methods that can be called without an
 * injector instance. injectMembers only chains those methods in a fixed order.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.local;

import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.permissions.MyPermissionChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalCardTransferFragment_MembersInjector implements MembersInjector<LocalCardTransferFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<MyPermissionChecker> permissionCheckerProvider;

  /**
   * No provider is called here. A missing or null provider therefore fails later, inside
   * injectMembers.
   */
  public LocalCardTransferFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TextUtil> textUtilProvider, Provider<MyPermissionChecker> permissionCheckerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textUtilProvider = textUtilProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<LocalCardTransferFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> textUtilProvider,
      Provider<MyPermissionChecker> permissionCheckerProvider) {
    return new LocalCardTransferFragment_MembersInjector(viewModelFactoryProvider, textUtilProvider, permissionCheckerProvider);
  }

  @Override
  public void injectMembers(LocalCardTransferFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    // Fragment code that reads these three fields must run after injectMembers returns. Until
    // then, the fields this method sets have not been assigned.
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  public static void injectViewModelFactory(LocalCardTransferFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTextUtil(LocalCardTransferFragment instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  /**
   * Plain assignment with no check. Calling it again replaces the earlier checker.
   */
  public static void injectPermissionChecker(LocalCardTransferFragment instance,
      MyPermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
