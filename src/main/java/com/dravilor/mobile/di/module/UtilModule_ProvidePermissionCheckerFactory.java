/*
 * Supplies a MyPermissionChecker by passing a PermissionManager to
 * UtilModule.providePermissionChecker. The PermissionManager comes from a provider held as a field
 * and is only requested when get runs, so constructing this factory does not ask for one.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.permissions.MyPermissionChecker;
import com.dravilor.permissions.api.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvidePermissionCheckerFactory implements Factory<MyPermissionChecker> {
  private final UtilModule module;

  private final Provider<PermissionManager> permissionManagerProvider;

  public UtilModule_ProvidePermissionCheckerFactory(
      UtilModule module,
      Provider<PermissionManager> permissionManagerProvider) {
    this.module = module;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public MyPermissionChecker get() {
    // Each call asks the provider for a PermissionManager and hands it to the static method, whose
    // null check throws NullPointerException if the module returns null.
    return providePermissionChecker(module, permissionManagerProvider.get());
  }

  public static UtilModule_ProvidePermissionCheckerFactory create(UtilModule module,
      Provider<PermissionManager> permissionManagerProvider) {
    return new UtilModule_ProvidePermissionCheckerFactory(module, permissionManagerProvider);
  }

  public static MyPermissionChecker providePermissionChecker(UtilModule instance,
      PermissionManager permissionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionChecker(permissionManager));
  }
}
