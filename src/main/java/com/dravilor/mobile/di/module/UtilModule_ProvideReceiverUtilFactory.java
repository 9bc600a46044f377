/*
 * Supplies a ReceiverUtil by giving UtilModule.provideReceiverUtil a MyPermissionChecker; the
 * checker is requested from its provider only when get runs, not when the factory is constructed.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.ReceiverUtil;
import com.dravilor.mobile.util.permissions.MyPermissionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideReceiverUtilFactory implements Factory<ReceiverUtil> {
  private final UtilModule module;

  private final Provider<MyPermissionChecker> permissionCheckerProvider;

  public UtilModule_ProvideReceiverUtilFactory(
      UtilModule module,
      Provider<MyPermissionChecker> permissionCheckerProvider) {
    this.module = module;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public ReceiverUtil get() {
    // Every call fetches a checker and runs the static method, which throws NullPointerException
    // if the module hands back null.
    return provideReceiverUtil(module, permissionCheckerProvider.get());
  }

  public static UtilModule_ProvideReceiverUtilFactory create(UtilModule module,
      Provider<MyPermissionChecker> permissionCheckerProvider) {
    return new UtilModule_ProvideReceiverUtilFactory(module, permissionCheckerProvider);
  }

  /**
   * Callers that already hold a MyPermissionChecker can call this directly and skip the provider.
   */
  public static ReceiverUtil provideReceiverUtil(UtilModule instance,
      MyPermissionChecker permissionChecker) {
    return Preconditions.checkNotNullFromProvides(instance.provideReceiverUtil(permissionChecker));
  }
}
