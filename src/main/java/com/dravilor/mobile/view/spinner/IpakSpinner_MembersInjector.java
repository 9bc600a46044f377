/*
 * Sets the DimenUtil and ResUtil fields of an IpakSpinner: injectMembers pulls one value from each
 * stored provider and passes it to the static setters, which assign the fields directly.
 */
package com.dravilor.mobile.view.spinner;

import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.ResUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakSpinner_MembersInjector implements MembersInjector<IpakSpinner> {
  private final Provider<DimenUtil> dimenUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  public IpakSpinner_MembersInjector(
      Provider<DimenUtil> dimenUtilProvider, Provider<ResUtil> resUtilProvider) {
    this.dimenUtilProvider = dimenUtilProvider;
    this.resUtilProvider = resUtilProvider;
  }

  public static MembersInjector<IpakSpinner> create(
      Provider<DimenUtil> dimenUtilProvider, Provider<ResUtil> resUtilProvider) {
    return new IpakSpinner_MembersInjector(dimenUtilProvider, resUtilProvider);
  }

  @Override
  public void injectMembers(IpakSpinner instance) {
    injectDimenUtil(instance, dimenUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
  }

  /**
   * Also called by IpakBranchesSpinner_MembersInjector, so a change to this setter's signature or
   * behaviour reaches that spinner too.
   */
  public static void injectDimenUtil(IpakSpinner instance, DimenUtil dimenUtil) {
    instance.dimenUtil = dimenUtil;
  }

  /**
   * Shared with the branches spinner in the same way, for the ResUtil field.
   */
  public static void injectResUtil(IpakSpinner instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }
}
