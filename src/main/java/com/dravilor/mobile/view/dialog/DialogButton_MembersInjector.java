/*
 * Injects a ResUtil into a DialogButton's resUtil field, taking the value from the provider stored
 * at creation each time injectMembers runs.
 */
package com.dravilor.mobile.view.dialog;

import com.dravilor.mobile.util.ResUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogButton_MembersInjector implements MembersInjector<DialogButton> {
  private final Provider<ResUtil> resUtilProvider;

  public DialogButton_MembersInjector(Provider<ResUtil> resUtilProvider) {
    this.resUtilProvider = resUtilProvider;
  }

  public static MembersInjector<DialogButton> create(Provider<ResUtil> resUtilProvider) {
    return new DialogButton_MembersInjector(resUtilProvider);
  }

  @Override
  public void injectMembers(DialogButton instance) {
    injectResUtil(instance, resUtilProvider.get());
  }

  /**
   * Assigns directly, so the field must be visible within this package; a null argument is stored
   * as is.
   */
  public static void injectResUtil(DialogButton instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }
}
