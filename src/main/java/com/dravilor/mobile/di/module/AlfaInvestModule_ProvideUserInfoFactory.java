/*
 * Turns a UserInfoClient into a GetUserInfo. get() obtains the client from its Provider and passes
 * it to the static provideUserInfo. That method delegates to the module's singleton INSTANCE and
 * rejects a null result. In the graph this sits one step after the factory that assembles
 * UserInfoClient from HTTP, URL and header dependencies.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iyb.alfainvest.insurance_app.remote.userInfo.client.UserInfoClient;
import iyb.alfainvest.insurance_app.remote.userInfo.remote.GetUserInfo;

import javax.inject.Provider;

public final class AlfaInvestModule_ProvideUserInfoFactory implements Factory<GetUserInfo> {
  private final Provider<UserInfoClient> clientProvider;

  public AlfaInvestModule_ProvideUserInfoFactory(Provider<UserInfoClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetUserInfo get() {
    // The client is fetched on every call, so this factory repeats the module call each time it is
    // asked.
    return provideUserInfo(clientProvider.get());
  }

  public static AlfaInvestModule_ProvideUserInfoFactory create(
      Provider<UserInfoClient> clientProvider) {
    return new AlfaInvestModule_ProvideUserInfoFactory(clientProvider);
  }

  public static GetUserInfo provideUserInfo(UserInfoClient client) {
    // checkNotNullFromProvides raises NullPointerException on a null return instead of passing it
    // on.
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideUserInfo(client));
  }
}
