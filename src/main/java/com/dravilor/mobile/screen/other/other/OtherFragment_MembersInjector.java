/*
 * Dagger MembersInjector for OtherFragment that stores two providers. On each injectMembers call
 * it fetches one value from each and writes them into the fragment's otherFeatureApi and
 * errorHandlerManager fields.
 */
package com.dravilor.mobile.screen.other.other;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.other.api.OtherFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherFragment_MembersInjector implements MembersInjector<OtherFragment> {
  private final Provider<OtherFeatureApi> otherFeatureApiProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  public OtherFragment_MembersInjector(Provider<OtherFeatureApi> otherFeatureApiProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    this.otherFeatureApiProvider = otherFeatureApiProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  public static MembersInjector<OtherFragment> create(
      Provider<OtherFeatureApi> otherFeatureApiProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    return new OtherFragment_MembersInjector(otherFeatureApiProvider, errorHandlerManagerProvider);
  }

  @Override
  public void injectMembers(OtherFragment instance) {
    // The feature API is written before the error handler. Both get() calls run on every
    // injection, so a repeat call replaces both fields.
    injectOtherFeatureApi(instance, otherFeatureApiProvider.get());
    injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
  }

  /**
   * Public and static so a field can be set without going through a provider. The direct write
   * requires both fields to be non-private in OtherFragment.
   */
  public static void injectOtherFeatureApi(OtherFragment instance,
      OtherFeatureApi otherFeatureApi) {
    instance.otherFeatureApi = otherFeatureApi;
  }

  public static void injectErrorHandlerManager(OtherFragment instance,
      ErrorHandlerManager errorHandlerManager) {
    instance.errorHandlerManager = errorHandlerManager;
  }
}
