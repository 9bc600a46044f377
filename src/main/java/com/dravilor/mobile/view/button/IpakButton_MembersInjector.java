/*
 * Sets the resource, typeface and dimension helper fields of an IpakButton, taking each value from
 * a provider passed to the constructor or to create, which does nothing but call the constructor.
 */
package com.dravilor.mobile.view.button;

import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TypefaceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakButton_MembersInjector implements MembersInjector<IpakButton> {
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TypefaceUtil> typefaceUtilProvider;

  private final Provider<DimenUtil> dimenUtilProvider;

  public IpakButton_MembersInjector(
      Provider<ResUtil> resUtilProvider, Provider<TypefaceUtil> typefaceUtilProvider,
      Provider<DimenUtil> dimenUtilProvider) {
    this.resUtilProvider = resUtilProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
    this.dimenUtilProvider = dimenUtilProvider;
  }

  public static MembersInjector<IpakButton> create(Provider<ResUtil> resUtilProvider,
      Provider<TypefaceUtil> typefaceUtilProvider, Provider<DimenUtil> dimenUtilProvider) {
    return new IpakButton_MembersInjector(resUtilProvider, typefaceUtilProvider, dimenUtilProvider);
  }

  @Override
  public void injectMembers(IpakButton instance) {
    // Fields are assigned in the order of the providers; calling injectMembers again replaces all
    // three with whatever the providers return at that time.
    injectResUtil(instance, resUtilProvider.get());
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
    injectDimenUtil(instance, dimenUtilProvider.get());
  }

  /**
   * Because it writes instance.resUtil directly, that field cannot be private; a null instance
   * raises NullPointerException here, while a null resUtil is simply stored.
   */
  public static void injectResUtil(IpakButton instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectTypefaceUtil(IpakButton instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }

  public static void injectDimenUtil(IpakButton instance, DimenUtil dimenUtil) {
    instance.dimenUtil = dimenUtil;
  }
}
