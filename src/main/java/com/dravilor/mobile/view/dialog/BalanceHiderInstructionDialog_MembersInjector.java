/*
 * Lets Dagger supply the sensor field of a BalanceHiderInstructionDialog: the provider given to
 * create is kept, and each injectMembers call takes one value from it and stores it through
 * injectBalanceHiderSensor.
 */
package com.dravilor.mobile.view.dialog;

import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceHiderInstructionDialog_MembersInjector implements MembersInjector<BalanceHiderInstructionDialog> {
  private final Provider<BalanceHiderSensor> balanceHiderSensorProvider;

  public BalanceHiderInstructionDialog_MembersInjector(
      Provider<BalanceHiderSensor> balanceHiderSensorProvider) {
    this.balanceHiderSensorProvider = balanceHiderSensorProvider;
  }

  public static MembersInjector<BalanceHiderInstructionDialog> create(
      Provider<BalanceHiderSensor> balanceHiderSensorProvider) {
    return new BalanceHiderInstructionDialog_MembersInjector(balanceHiderSensorProvider);
  }

  @Override
  public void injectMembers(BalanceHiderInstructionDialog instance) {
    // A fresh get happens on every call, so injecting the same dialog twice replaces the field
    // with whatever the provider returns the second time.
    injectBalanceHiderSensor(instance, balanceHiderSensorProvider.get());
  }

  /**
   * Can be called on its own to set the field without a provider; no null check is made.
   */
  public static void injectBalanceHiderSensor(BalanceHiderInstructionDialog instance,
      BalanceHiderSensor balanceHiderSensor) {
    instance.balanceHiderSensor = balanceHiderSensor;
  }
}
