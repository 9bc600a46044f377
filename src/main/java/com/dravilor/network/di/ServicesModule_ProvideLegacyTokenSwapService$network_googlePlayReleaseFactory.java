/*
 * Supplies a LegacyTokenSwapService to the graph: get pulls a Retrofit from its provider and hands
 * it to ServicesModule.provideLegacyTokenSwapService$network_googlePlayRelease. The static create
 * method builds the factory from the module and the provider, and the static provide method adds a
 * null check on the module's result.
 */
package com.dravilor.network.di;

import com.dravilor.network.service.LegacyTokenSwapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideLegacyTokenSwapService$network_googlePlayReleaseFactory implements Factory<LegacyTokenSwapService> {
  private final ServicesModule module;

  /**
   * Resolved only when get runs, so building this factory does not build a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideLegacyTokenSwapService$network_googlePlayReleaseFactory(
      ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegacyTokenSwapService get() {
    // A new lookup on each call: one Retrofit request, one module call, no stored result.
    return provideLegacyTokenSwapService$network_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideLegacyTokenSwapService$network_googlePlayReleaseFactory create(
      ServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideLegacyTokenSwapService$network_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static LegacyTokenSwapService provideLegacyTokenSwapService$network_googlePlayRelease(
      ServicesModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyTokenSwapService$network_googlePlayRelease(retrofit));
  }
}
