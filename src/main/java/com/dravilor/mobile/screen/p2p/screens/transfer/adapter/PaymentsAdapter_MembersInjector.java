/*
 * Fills the ImageUtil and TextUtil fields of a PaymentsAdapter, each from its own provider.
 * injectMembers resolves both providers on every call and writes the results through the two
 * static setters, image helper first and then text helper.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.adapter;

import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.image.ImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsAdapter_MembersInjector implements MembersInjector<PaymentsAdapter> {
  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  public PaymentsAdapter_MembersInjector(Provider<ImageUtil> imageUtilProvider,
      Provider<TextUtil> textUtilProvider) {
    this.imageUtilProvider = imageUtilProvider;
    this.textUtilProvider = textUtilProvider;
  }

  public static MembersInjector<PaymentsAdapter> create(Provider<ImageUtil> imageUtilProvider,
      Provider<TextUtil> textUtilProvider) {
    return new PaymentsAdapter_MembersInjector(imageUtilProvider, textUtilProvider);
  }

  @Override
  public void injectMembers(PaymentsAdapter instance) {
    injectImageUtil(instance, imageUtilProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
  }

  /**
   * Assigns the field directly, so the adapter's image and text fields need at least package
   * visibility for this class to compile.
   */
  public static void injectImageUtil(PaymentsAdapter instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }

  public static void injectTextUtil(PaymentsAdapter instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }
}
