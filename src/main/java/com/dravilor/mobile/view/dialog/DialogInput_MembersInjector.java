/*
 * Gives a DialogInput its ResUtil, with the provider held from creation and read once per
 * injectMembers call.
 */
package com.dravilor.mobile.view.dialog;

import com.dravilor.mobile.util.ResUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogInput_MembersInjector implements MembersInjector<DialogInput> {
  private final Provider<ResUtil> resUtilProvider;

  public DialogInput_MembersInjector(Provider<ResUtil> resUtilProvider) {
    this.resUtilProvider = resUtilProvider;
  }

  public static MembersInjector<DialogInput> create(Provider<ResUtil> resUtilProvider) {
    return new DialogInput_MembersInjector(resUtilProvider);
  }

  @Override
  public void injectMembers(DialogInput instance) {
    injectResUtil(instance, resUtilProvider.get());
  }

  /**
   * Also usable without a provider to place a given ResUtil on the input; whatever is passed,
   * including null, is stored unchanged.
   */
  public static void injectResUtil(DialogInput instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }
}
