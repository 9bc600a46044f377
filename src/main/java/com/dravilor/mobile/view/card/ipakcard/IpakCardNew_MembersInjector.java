/*
 * Sets five helper fields of an IpakCardNew: text, resource, date-time, image and file helpers.
 * The constructor stores each provider, injectMembers asks each for one value per call, and the
 * value is written through a matching static setter that other code may also call on its own to
 * set a single field.
 */
package com.dravilor.mobile.view.card.ipakcard;

import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.FileUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.image.GlideImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakCardNew_MembersInjector implements MembersInjector<IpakCardNew> {
  private final Provider<TextUtil> textUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  /**
   * Typed as GlideImageUtil rather than ImageUtil, so the card's imageUtil field must be able to
   * hold a GlideImageUtil.
   */
  private final Provider<GlideImageUtil> imageUtilProvider;

  private final Provider<FileUtil> fileUtilProvider;

  /**
   * No provider is checked for null here; a null one only shows up as a NullPointerException when
   * injectMembers calls its get().
   */
  public IpakCardNew_MembersInjector(
      Provider<TextUtil> textUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<GlideImageUtil> imageUtilProvider,
      Provider<FileUtil> fileUtilProvider) {
    this.textUtilProvider = textUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.fileUtilProvider = fileUtilProvider;
  }

  public static MembersInjector<IpakCardNew> create(Provider<TextUtil> textUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<GlideImageUtil> imageUtilProvider, Provider<FileUtil> fileUtilProvider) {
    return new IpakCardNew_MembersInjector(textUtilProvider, resUtilProvider, dateTimeUtilProvider, imageUtilProvider, fileUtilProvider);
  }

  @Override
  public void injectMembers(IpakCardNew instance) {
    // The five get() calls run top to bottom, each just before its own assignment, so a failure in
    // a later provider leaves the earlier fields already set.
    injectTextUtil(instance, textUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
    injectFileUtil(instance, fileUtilProvider.get());
  }

  public static void injectTextUtil(IpakCardNew instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectResUtil(IpakCardNew instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectDateTimeUtil(IpakCardNew instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }

  public static void injectImageUtil(IpakCardNew instance, GlideImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }

  public static void injectFileUtil(IpakCardNew instance, FileUtil fileUtil) {
    instance.fileUtil = fileUtil;
  }
}
