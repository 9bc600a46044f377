/*
 * Sets the TextUtil field of a SetLimitBottomDialog from a Provider, through one static helper
 * that injectMembers and outside callers can share.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits;

import com.dravilor.mobile.util.TextUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetLimitBottomDialog_MembersInjector implements MembersInjector<SetLimitBottomDialog> {
  private final Provider<TextUtil> textUtilProvider;

  public SetLimitBottomDialog_MembersInjector(Provider<TextUtil> textUtilProvider) {
    this.textUtilProvider = textUtilProvider;
  }

  public static MembersInjector<SetLimitBottomDialog> create(Provider<TextUtil> textUtilProvider) {
    return new SetLimitBottomDialog_MembersInjector(textUtilProvider);
  }

  @Override
  public void injectMembers(SetLimitBottomDialog instance) {
    injectTextUtil(instance, textUtilProvider.get());
  }

  public static void injectTextUtil(SetLimitBottomDialog instance, TextUtil textUtil) {
    // Overwrites any TextUtil already set; nothing here checks for null, so a null argument is
    // stored as it is.
    instance.textUtil = textUtil;
  }
}
