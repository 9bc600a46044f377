/*
 * Fills the TextUtil field of an IpakSeekbar: the instance keeps the provider, and injectMembers
 * pulls one TextUtil from it at call time and hands it to the static setter, which other code can
 * also call directly to set the field without a provider.
 */
package com.dravilor.mobile.view.seekbar;

import com.dravilor.mobile.util.TextUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakSeekbar_MembersInjector implements MembersInjector<IpakSeekbar> {
  private final Provider<TextUtil> textUtilProvider;

  public IpakSeekbar_MembersInjector(Provider<TextUtil> textUtilProvider) {
    this.textUtilProvider = textUtilProvider;
  }

  public static MembersInjector<IpakSeekbar> create(Provider<TextUtil> textUtilProvider) {
    return new IpakSeekbar_MembersInjector(textUtilProvider);
  }

  @Override
  public void injectMembers(IpakSeekbar instance) {
    injectTextUtil(instance, textUtilProvider.get());
  }

  public static void injectTextUtil(IpakSeekbar instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }
}
