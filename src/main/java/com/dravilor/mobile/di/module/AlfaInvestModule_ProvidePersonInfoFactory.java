/*
 * Turns a PersonInfoClient into a GetPersonInfo. The client from its provider is passed to
 * AlfaInvestModule.INSTANCE.providePersonInfo, and a null result is rejected.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iyb.alfainvest.insurance_app.remote.personInfo.client.PersonInfoClient;
import iyb.alfainvest.insurance_app.remote.personInfo.remote.GetPersonInfo;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlfaInvestModule_ProvidePersonInfoFactory implements Factory<GetPersonInfo> {
  private final Provider<PersonInfoClient> clientProvider;

  public AlfaInvestModule_ProvidePersonInfoFactory(Provider<PersonInfoClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetPersonInfo get() {
    // Asks the client provider on every call, and the factory keeps no GetPersonInfo between
    // calls.
    return providePersonInfo(clientProvider.get());
  }

  public static AlfaInvestModule_ProvidePersonInfoFactory create(
      Provider<PersonInfoClient> clientProvider) {
    return new AlfaInvestModule_ProvidePersonInfoFactory(clientProvider);
  }

  // Direct form taking an existing client, with the same non-null rule on the module's result.
  public static GetPersonInfo providePersonInfo(PersonInfoClient client) {
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.providePersonInfo(client));
  }
}
