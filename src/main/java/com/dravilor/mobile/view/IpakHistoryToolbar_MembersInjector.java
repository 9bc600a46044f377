/*
 * Dagger members injector for IpakHistoryToolbar, filling its resUtil, dimenUtil and dateTimeUtil
 * fields. The providers are passed in through the constructor or the create factory and are kept
 * for the injector's life. injectMembers draws one value from each provider per call and assigns
 * it through a per-field static method.
 */
package com.dravilor.mobile.view;

import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.ResUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class IpakHistoryToolbar_MembersInjector implements MembersInjector<IpakHistoryToolbar> {
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<DimenUtil> dimenUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public IpakHistoryToolbar_MembersInjector(Provider<ResUtil> resUtilProvider, Provider<DimenUtil> dimenUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider) {
    this.resUtilProvider = resUtilProvider;
    this.dimenUtilProvider = dimenUtilProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  public static MembersInjector<IpakHistoryToolbar> create(Provider<ResUtil> resUtilProvider, Provider<DimenUtil> dimenUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new IpakHistoryToolbar_MembersInjector(resUtilProvider, dimenUtilProvider, dateTimeUtilProvider);
  }

  @Override
  public void injectMembers(IpakHistoryToolbar instance) {
    // Fields are set in the order resource, dimension, date-time; a provider that throws on get
    // leaves the later fields unset.
    injectResUtil(instance, resUtilProvider.get());
    injectDimenUtil(instance, dimenUtilProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
  }

  public static void injectResUtil(IpakHistoryToolbar instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectDimenUtil(IpakHistoryToolbar instance, DimenUtil dimenUtil) {
    instance.dimenUtil = dimenUtil;
  }

  public static void injectDateTimeUtil(IpakHistoryToolbar instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }
}
