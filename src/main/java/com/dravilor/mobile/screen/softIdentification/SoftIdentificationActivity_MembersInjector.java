/*
 * Gives a SoftIdentificationActivity its ViewModelFactory. On each call, injectMembers fetches one
 * from the provider and injectViewModelFactory assigns it to the activity's field. The static
 * setter can also assign a factory directly, with no provider involved.
 */
package com.dravilor.mobile.screen.softIdentification;

import com.dravilor.mobile.util.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoftIdentificationActivity_MembersInjector implements MembersInjector<SoftIdentificationActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SoftIdentificationActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SoftIdentificationActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SoftIdentificationActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SoftIdentificationActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SoftIdentificationActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
