/*
 * Injects the nested IpakDialog.Builder rather than the dialog itself, setting its resUtil and
 * mTextUtil fields from two providers held since creation. injectMembers fetches both values on
 * every call and hands each to its static setter.
 */
package com.dravilor.mobile.view.dialog;

import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakDialog_Builder_MembersInjector implements MembersInjector<IpakDialog.Builder> {
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> mTextUtilProvider;

  public IpakDialog_Builder_MembersInjector(Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> mTextUtilProvider) {
    this.resUtilProvider = resUtilProvider;
    this.mTextUtilProvider = mTextUtilProvider;
  }

  public static MembersInjector<IpakDialog.Builder> create(Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> mTextUtilProvider) {
    return new IpakDialog_Builder_MembersInjector(resUtilProvider, mTextUtilProvider);
  }

  @Override
  public void injectMembers(IpakDialog.Builder instance) {
    // ResUtil is fetched and stored first, then TextUtil; a failure in the second get leaves the
    // builder with only resUtil replaced.
    injectResUtil(instance, resUtilProvider.get());
    injectMTextUtil(instance, mTextUtilProvider.get());
  }

  public static void injectResUtil(IpakDialog.Builder instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  /**
   * Writes the builder's field with no check, so null or a reused value is stored exactly as
   * passed.
   */
  public static void injectMTextUtil(IpakDialog.Builder instance, TextUtil mTextUtil) {
    instance.mTextUtil = mTextUtil;
  }
}
