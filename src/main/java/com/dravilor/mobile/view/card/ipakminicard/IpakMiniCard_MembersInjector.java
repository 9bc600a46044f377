/*
 * Gives an IpakMiniCard its resource and dimension helpers by reading two providers in
 * injectMembers and assigning the results to the card's fields.
 */
package com.dravilor.mobile.view.card.ipakminicard;

import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.ResUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakMiniCard_MembersInjector implements MembersInjector<IpakMiniCard> {
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<DimenUtil> dimenUtilProvider;

  public IpakMiniCard_MembersInjector(Provider<ResUtil> resUtilProvider,
      Provider<DimenUtil> dimenUtilProvider) {
    this.resUtilProvider = resUtilProvider;
    this.dimenUtilProvider = dimenUtilProvider;
  }

  public static MembersInjector<IpakMiniCard> create(Provider<ResUtil> resUtilProvider,
      Provider<DimenUtil> dimenUtilProvider) {
    return new IpakMiniCard_MembersInjector(resUtilProvider, dimenUtilProvider);
  }

  @Override
  public void injectMembers(IpakMiniCard instance) {
    // Each call reads both providers again, so injecting the same card twice overwrites the
    // earlier values.
    injectResUtil(instance, resUtilProvider.get());
    injectDimenUtil(instance, dimenUtilProvider.get());
  }

  /**
   * A null instance throws NullPointerException on this assignment; a null resUtil is simply
   * stored.
   */
  public static void injectResUtil(IpakMiniCard instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectDimenUtil(IpakMiniCard instance, DimenUtil dimenUtil) {
    instance.dimenUtil = dimenUtil;
  }
}
