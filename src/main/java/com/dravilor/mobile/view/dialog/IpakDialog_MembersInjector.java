/*
 * Fills six dependency fields of an IpakDialog, ranging from resource, scheduling and date
 * utilities to analytics and antifraud managers. The providers are fixed once through create or
 * the constructor. Every injectMembers call then takes one value from each provider in turn and
 * hands it to the matching static setter, which assigns the dialog's field directly. The injector
 * keeps no state besides the providers, so one instance can fill many dialogs.
 */
package com.dravilor.mobile.view.dialog;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakDialog_MembersInjector implements MembersInjector<IpakDialog> {
  private final Provider<ResUtil> resUtilProvider;

  /**
   * Named schedulerProvider rather than schedulerProviderProvider, so in this class the name means
   * the Provider wrapper, while the injectSchedulerProvider parameter of the same name is the
   * unwrapped SchedulerProvider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<TextUtil> mTextUtilProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AntifraudManager> antifraudManagerProvider;

  public IpakDialog_MembersInjector(Provider<ResUtil> resUtilProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<TextUtil> mTextUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AntifraudManager> antifraudManagerProvider) {
    this.resUtilProvider = resUtilProvider;
    this.schedulerProvider = schedulerProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.mTextUtilProvider = mTextUtilProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.antifraudManagerProvider = antifraudManagerProvider;
  }

  public static MembersInjector<IpakDialog> create(Provider<ResUtil> resUtilProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<TextUtil> mTextUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AntifraudManager> antifraudManagerProvider) {
    // The six parameter types all differ, so a misordered argument fails to compile rather than
    // filling the wrong field.
    return new IpakDialog_MembersInjector(resUtilProvider, schedulerProvider, dateTimeUtilProvider, mTextUtilProvider, analyticsManagerProvider, antifraudManagerProvider);
  }

  @Override
  public void injectMembers(IpakDialog instance) {
    // The order is ResUtil, SchedulerProvider, DateTimeUtil, TextUtil, AnalyticsManager, then
    // AntifraudManager. An exception from any get stops the sequence, so the dialog may be left
    // with only the earlier fields replaced.
    injectResUtil(instance, resUtilProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    injectMTextUtil(instance, mTextUtilProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAntifraudManager(instance, antifraudManagerProvider.get());
  }

  public static void injectResUtil(IpakDialog instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectSchedulerProvider(IpakDialog instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDateTimeUtil(IpakDialog instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }

  public static void injectMTextUtil(IpakDialog instance, TextUtil mTextUtil) {
    instance.mTextUtil = mTextUtil;
  }

  public static void injectAnalyticsManager(IpakDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Like the other setters, this assigns without a null check and can be called on its own to
   * substitute a single dependency.
   */
  public static void injectAntifraudManager(IpakDialog instance,
      AntifraudManager antifraudManager) {
    instance.antifraudManager = antifraudManager;
  }
}
