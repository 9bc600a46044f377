/*
 * Populates the mFirebaseAnalytics and mDimenUtil fields of an IpakSuccessDialog from two
 * providers kept since construction. Each injectMembers call asks both providers once, analytics
 * first, and routes the values through static setters that can also be used alone. An exception
 * from the analytics provider leaves mDimenUtil untouched.
 */
package com.dravilor.mobile.view.fullscreendialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravilor.mobile.util.DimenUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakSuccessDialog_MembersInjector implements MembersInjector<IpakSuccessDialog> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<DimenUtil> mDimenUtilProvider;

  public IpakSuccessDialog_MembersInjector(Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<DimenUtil> mDimenUtilProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mDimenUtilProvider = mDimenUtilProvider;
  }

  public static MembersInjector<IpakSuccessDialog> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<DimenUtil> mDimenUtilProvider) {
    return new IpakSuccessDialog_MembersInjector(mFirebaseAnalyticsProvider, mDimenUtilProvider);
  }

  @Override
  public void injectMembers(IpakSuccessDialog instance) {
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    injectMDimenUtil(instance, mDimenUtilProvider.get());
  }

  public static void injectMFirebaseAnalytics(IpakSuccessDialog instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }

  /**
   * Like the analytics setter, this overwrites any earlier value without checks, so repeat
   * injection simply replaces it.
   */
  public static void injectMDimenUtil(IpakSuccessDialog instance, DimenUtil mDimenUtil) {
    instance.mDimenUtil = mDimenUtil;
  }
}
