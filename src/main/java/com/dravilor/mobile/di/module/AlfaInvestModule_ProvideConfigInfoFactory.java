/*
 * Supplies GetConfigInfo by handing the ConfigInfoClient from its provider to the module's static
 * INSTANCE.provideConfigInfo.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iyb.alfainvest.insurance_app.remote.configInfo.client.ConfigInfoClient;
import iyb.alfainvest.insurance_app.remote.configInfo.remote.GetConfigInfo;

import javax.inject.Provider;

public final class AlfaInvestModule_ProvideConfigInfoFactory implements Factory<GetConfigInfo> {
  private final Provider<ConfigInfoClient> clientProvider;

  public AlfaInvestModule_ProvideConfigInfoFactory(Provider<ConfigInfoClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetConfigInfo get() {
    // No result is kept between calls, and the client provider is consulted again on each get().
    return provideConfigInfo(clientProvider.get());
  }

  public static AlfaInvestModule_ProvideConfigInfoFactory create(
      Provider<ConfigInfoClient> clientProvider) {
    return new AlfaInvestModule_ProvideConfigInfoFactory(clientProvider);
  }

  public static GetConfigInfo provideConfigInfo(ConfigInfoClient client) {
    // This static method can be called without a factory instance when the client is already at
    // hand, and a null output throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideConfigInfo(client));
  }
}
