/*
 * Fills the imageUtil and validatorUtil fields of an IpakPhoneFormatter from two Dagger providers,
 * image helper first and validator second. Each value goes through a static setter that assigns
 * the field directly and can be used without an injector.
 */
package com.dravilor.mobile.view.input;

import com.dravilor.mobile.util.Validator;
import com.dravilor.mobile.util.image.ImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakPhoneFormatter_MembersInjector implements MembersInjector<IpakPhoneFormatter> {
  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<Validator> validatorUtilProvider;

  public IpakPhoneFormatter_MembersInjector(Provider<ImageUtil> imageUtilProvider,
      Provider<Validator> validatorUtilProvider) {
    this.imageUtilProvider = imageUtilProvider;
    this.validatorUtilProvider = validatorUtilProvider;
  }

  public static MembersInjector<IpakPhoneFormatter> create(Provider<ImageUtil> imageUtilProvider,
      Provider<Validator> validatorUtilProvider) {
    return new IpakPhoneFormatter_MembersInjector(imageUtilProvider, validatorUtilProvider);
  }

  @Override
  public void injectMembers(IpakPhoneFormatter instance) {
    injectImageUtil(instance, imageUtilProvider.get());
    // The Validator is stored in a field named validatorUtil, so this setter and its provider
    // follow the field name rather than the type name.
    injectValidatorUtil(instance, validatorUtilProvider.get());
  }

  public static void injectImageUtil(IpakPhoneFormatter instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }

  public static void injectValidatorUtil(IpakPhoneFormatter instance, Validator validatorUtil) {
    instance.validatorUtil = validatorUtil;
  }
}
