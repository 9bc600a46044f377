/*
 * Hands out the BaseUrlProvider from the module's static INSTANCE and needs no inputs, so one
 * stateless factory object serves every caller.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider;

public final class AlfaInvestModule_ProvideBaseUrlFactory implements Factory<BaseUrlProvider> {
  @Override
  public BaseUrlProvider get() {
    return provideBaseUrl();
  }

  public static AlfaInvestModule_ProvideBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseUrlProvider provideBaseUrl() {
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideBaseUrl());
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it, and JVM
   * class initialization makes that creation happen only once across threads.
   */
  private static final class InstanceHolder {
    private static final AlfaInvestModule_ProvideBaseUrlFactory INSTANCE = new AlfaInvestModule_ProvideBaseUrlFactory();
  }
}
