/*
 * Sets the viewModelFactory field on an already created SoftIdentificationActivity, taking the
 * value from the stored provider.
 */
package com.dravilor.i_soft_identification.impl.ui;

import com.dravilor.i_soft_identification.impl.util.ViewModelFactory;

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
    // The field is set only when injectMembers runs, so the activity must call it before reading
    // viewModelFactory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SoftIdentificationActivity instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment requires viewModelFactory to be non-private and visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
