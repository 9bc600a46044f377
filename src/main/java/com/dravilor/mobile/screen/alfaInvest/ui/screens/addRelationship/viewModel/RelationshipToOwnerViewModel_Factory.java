/*
 * Builds RelationshipToOwnerViewModel instances for Dagger from a single GetDriverInfo provider.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.addRelationship.viewModel;

import dagger.internal.Factory;

import iyb.alfainvest.insurance_app.remote.driverInfo.remote.GetDriverInfo;

import javax.inject.Provider;

public final class RelationshipToOwnerViewModel_Factory implements Factory<RelationshipToOwnerViewModel> {
  private final Provider<GetDriverInfo> getDriverInfoProvider;

  public RelationshipToOwnerViewModel_Factory(Provider<GetDriverInfo> getDriverInfoProvider) {
    this.getDriverInfoProvider = getDriverInfoProvider;
  }

  @Override
  public RelationshipToOwnerViewModel get() {
    // Requests a GetDriverInfo from the provider on every call and constructs a new view model
    // each time; nothing is cached in this factory.
    return newInstance(getDriverInfoProvider.get());
  }

  public static RelationshipToOwnerViewModel_Factory create(
      Provider<GetDriverInfo> getDriverInfoProvider) {
    return new RelationshipToOwnerViewModel_Factory(getDriverInfoProvider);
  }

  /**
   * Constructs the view model directly from an already obtained GetDriverInfo, without going
   * through a provider.
   */
  public static RelationshipToOwnerViewModel newInstance(GetDriverInfo getDriverInfo) {
    return new RelationshipToOwnerViewModel(getDriverInfo);
  }
}
