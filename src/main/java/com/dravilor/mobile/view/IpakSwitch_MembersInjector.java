/*
 * Dagger members injector for IpakSwitch. It holds a Provider of ResUtil, and each injectMembers
 * call takes one value from it and assigns it to the view's resUtil field through the static
 * injectResUtil.
 */
package com.dravilor.mobile.view;

import com.dravilor.mobile.util.ResUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class IpakSwitch_MembersInjector implements MembersInjector<IpakSwitch> {
  private final Provider<ResUtil> resUtilProvider;

  public IpakSwitch_MembersInjector(Provider<ResUtil> resUtilProvider) {
    this.resUtilProvider = resUtilProvider;
  }

  public static MembersInjector<IpakSwitch> create(Provider<ResUtil> resUtilProvider) {
    return new IpakSwitch_MembersInjector(resUtilProvider);
  }

  @Override
  public void injectMembers(IpakSwitch instance) {
    injectResUtil(instance, resUtilProvider.get());
  }

  public static void injectResUtil(IpakSwitch instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }
}
