/*
 * Sets the ResUtil, TextUtil and DimenUtil fields of an IpakSpinnerAdapter. The constructor keeps
 * one Provider for each. injectMembers fetches a value from each provider in that order and hands
 * it to the matching static setter, which assigns the field directly, so the adapter's fields must
 * be visible within this package.
 */
package com.dravilor.mobile.view.spinner;

import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakSpinnerAdapter_MembersInjector implements MembersInjector<IpakSpinnerAdapter> {
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<DimenUtil> dimenUtilProvider;

  public IpakSpinnerAdapter_MembersInjector(
      Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider,
      Provider<DimenUtil> dimenUtilProvider) {
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.dimenUtilProvider = dimenUtilProvider;
  }

  public static MembersInjector<IpakSpinnerAdapter> create(
      Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider,
      Provider<DimenUtil> dimenUtilProvider) {
    return new IpakSpinnerAdapter_MembersInjector(
        resUtilProvider, textUtilProvider, dimenUtilProvider);
  }

  /**
   * Each get happens at injection time, so the adapter receives whatever the provider yields then;
   * an exception from one get stops the remaining assignments.
   */
  @Override
  public void injectMembers(IpakSpinnerAdapter instance) {
    injectResUtil(instance, resUtilProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectDimenUtil(instance, dimenUtilProvider.get());
  }

  public static void injectResUtil(IpakSpinnerAdapter instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectTextUtil(IpakSpinnerAdapter instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectDimenUtil(IpakSpinnerAdapter instance, DimenUtil dimenUtil) {
    instance.dimenUtil = dimenUtil;
  }
}
