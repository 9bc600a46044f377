/*
 * Fills the resource, image and typeface helper fields of an IpakBottomNavigation from three
 * providers kept since construction. injectMembers asks each provider for a value and hands it to
 * a matching static setter, so a setter can also be called alone to set one field without any
 * provider.
 */
package com.dravilor.mobile.view.bottomnavigation;

import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TypefaceUtil;
import com.dravilor.mobile.util.image.ImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakBottomNavigation_MembersInjector implements MembersInjector<IpakBottomNavigation> {
  /**
   * Read once per injectMembers call; whether that yields a fresh or a shared object is up to the
   * provider.
   */
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<TypefaceUtil> typefaceUtilProvider;

  public IpakBottomNavigation_MembersInjector(
      Provider<ResUtil> resUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<TypefaceUtil> typefaceUtilProvider) {
    this.resUtilProvider = resUtilProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  public static MembersInjector<IpakBottomNavigation> create(
      Provider<ResUtil> resUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<TypefaceUtil> typefaceUtilProvider) {
    return new IpakBottomNavigation_MembersInjector(resUtilProvider, imageUtilProvider, typefaceUtilProvider);
  }

  @Override
  public void injectMembers(IpakBottomNavigation instance) {
    // Arguments are evaluated first, so each get() runs before its field is written; if a get()
    // throws, fields set on earlier lines keep their new values and later ones stay as they were.
    injectResUtil(instance, resUtilProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  public static void injectResUtil(IpakBottomNavigation instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectImageUtil(IpakBottomNavigation instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }

  public static void injectTypefaceUtil(IpakBottomNavigation instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
