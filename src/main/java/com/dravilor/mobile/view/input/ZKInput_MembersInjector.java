/*
 * Injects four helpers into a ZKInput. The constructor or create stores their providers, and
 * injectMembers pulls each value with get and assigns it through a static setter, in the order
 * text, mask, scheduler, resources. The setters write the fields directly, so those fields must be
 * reachable from this package, and they can be called without an injector.
 */
package com.dravilor.mobile.view.input;

import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.mask.MaskUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZKInput_MembersInjector implements MembersInjector<ZKInput> {
  private final Provider<TextUtil> textUtilProvider;

  private final Provider<MaskUtil> maskUtilProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResUtil> resUtilProvider;

  /**
   * The four provider types all differ, so a misordered call fails to compile instead of swapping
   * fields. Null providers are accepted here and only fail when get is called on them.
   */
  public ZKInput_MembersInjector(Provider<TextUtil> textUtilProvider,
      Provider<MaskUtil> maskUtilProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ResUtil> resUtilProvider) {
    this.textUtilProvider = textUtilProvider;
    this.maskUtilProvider = maskUtilProvider;
    this.schedulerProvider = schedulerProvider;
    this.resUtilProvider = resUtilProvider;
  }

  public static MembersInjector<ZKInput> create(Provider<TextUtil> textUtilProvider,
      Provider<MaskUtil> maskUtilProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ResUtil> resUtilProvider) {
    return new ZKInput_MembersInjector(textUtilProvider, maskUtilProvider, schedulerProvider, resUtilProvider);
  }

  @Override
  public void injectMembers(ZKInput instance) {
    injectTextUtil(instance, textUtilProvider.get());
    injectMaskUtil(instance, maskUtilProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectResUtil(instance, resUtilProvider.get());
  }

  public static void injectTextUtil(ZKInput instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectMaskUtil(ZKInput instance, MaskUtil maskUtil) {
    instance.maskUtil = maskUtil;
  }

  public static void injectSchedulerProvider(ZKInput instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectResUtil(ZKInput instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }
}
