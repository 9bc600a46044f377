/*
 * Gives an IpakSuccessDialog.Builder its resUtil field. injectMembers takes one ResUtil from the
 * provider per call and hands it to injectResUtil, which writes the field directly.
 */
package com.dravilor.mobile.view.fullscreendialog;

import com.dravilor.mobile.util.ResUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakSuccessDialog_Builder_MembersInjector implements MembersInjector<IpakSuccessDialog.Builder> {
  private final Provider<ResUtil> resUtilProvider;

  public IpakSuccessDialog_Builder_MembersInjector(Provider<ResUtil> resUtilProvider) {
    this.resUtilProvider = resUtilProvider;
  }

  public static MembersInjector<IpakSuccessDialog.Builder> create(
      Provider<ResUtil> resUtilProvider) {
    return new IpakSuccessDialog_Builder_MembersInjector(resUtilProvider);
  }

  @Override
  public void injectMembers(IpakSuccessDialog.Builder instance) {
    injectResUtil(instance, resUtilProvider.get());
  }

  public static void injectResUtil(IpakSuccessDialog.Builder instance, ResUtil resUtil) {
    // Writes straight into the builder's field, so that field must be reachable from this package.
    instance.resUtil = resUtil;
  }
}
