/*
 * Dagger members injector for IpakColorPicker. It holds a Provider of DimenUtil, and each
 * injectMembers call takes one value from it and writes it into the view's dimenUtil field through
 * the static injectDimenUtil.
 */
package com.dravilor.mobile.view;

import com.dravilor.mobile.util.DimenUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class IpakColorPicker_MembersInjector implements MembersInjector<IpakColorPicker> {
  private final Provider<DimenUtil> dimenUtilProvider;

  public IpakColorPicker_MembersInjector(Provider<DimenUtil> dimenUtilProvider) {
    this.dimenUtilProvider = dimenUtilProvider;
  }

  public static MembersInjector<IpakColorPicker> create(Provider<DimenUtil> dimenUtilProvider) {
    return new IpakColorPicker_MembersInjector(dimenUtilProvider);
  }

  @Override
  public void injectMembers(IpakColorPicker instance) {
    injectDimenUtil(instance, dimenUtilProvider.get());
  }

  public static void injectDimenUtil(IpakColorPicker instance, DimenUtil dimenUtil) {
    instance.dimenUtil = dimenUtil;
  }
}
