/*
 * Gives a CardBlockBig its resource and text helpers; the constructor stores two providers, and
 * injectMembers copies one value from each onto the block.
 */
package com.dravilor.mobile.view.card.swapping;

import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardBlockBig_MembersInjector implements MembersInjector<CardBlockBig> {
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  public CardBlockBig_MembersInjector(Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider) {
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
  }

  public static MembersInjector<CardBlockBig> create(Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider) {
    return new CardBlockBig_MembersInjector(resUtilProvider, textUtilProvider);
  }

  @Override
  public void injectMembers(CardBlockBig instance) {
    // resUtil is fetched and set before textUtil, so if the text provider throws, the resource
    // field has already been updated.
    injectResUtil(instance, resUtilProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
  }

  public static void injectResUtil(CardBlockBig instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  /**
   * Can be used on its own to replace only the text helper.
   */
  public static void injectTextUtil(CardBlockBig instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }
}
