/*
 * Dagger members injector for VisaAliasCard, filling its textUtil and imageUtil fields. The
 * providers come from the constructor or create. Each injectMembers call takes one value from each
 * provider and assigns it through the static per-field methods.
 */
package com.dravilor.mobile.view;

import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.image.GlideImageUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VisaAliasCard_MembersInjector implements MembersInjector<VisaAliasCard> {
  private final Provider<TextUtil> textUtilProvider;

  private final Provider<GlideImageUtil> imageUtilProvider;

  public VisaAliasCard_MembersInjector(Provider<TextUtil> textUtilProvider, Provider<GlideImageUtil> imageUtilProvider) {
    this.textUtilProvider = textUtilProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<VisaAliasCard> create(Provider<TextUtil> textUtilProvider, Provider<GlideImageUtil> imageUtilProvider) {
    return new VisaAliasCard_MembersInjector(textUtilProvider, imageUtilProvider);
  }

  @Override
  public void injectMembers(VisaAliasCard instance) {
    // The text util is set before the image util; a throwing provider leaves the later field
    // unset.
    injectTextUtil(instance, textUtilProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
  }

  public static void injectTextUtil(VisaAliasCard instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectImageUtil(VisaAliasCard instance, GlideImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }
}
