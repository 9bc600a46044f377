/*
 * Produces BalanceSensorControllerImpl objects, each built around the BalanceHiderSensor that the
 * stored provider returns at the moment get is called.
 */
package com.dravilor.mobile.helpers.sensor;

import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceSensorControllerImpl_Factory implements Factory<BalanceSensorControllerImpl> {
  private final Provider<BalanceHiderSensor> balanceHiderSensorProvider;

  public BalanceSensorControllerImpl_Factory(
      Provider<BalanceHiderSensor> balanceHiderSensorProvider) {
    this.balanceHiderSensorProvider = balanceHiderSensorProvider;
  }

  @Override
  public BalanceSensorControllerImpl get() {
    // The sensor is fetched on each call, so whether controllers share one sensor depends only on
    // what the provider returns, not on this factory.
    return newInstance(balanceHiderSensorProvider.get());
  }

  public static BalanceSensorControllerImpl_Factory create(
      Provider<BalanceHiderSensor> balanceHiderSensorProvider) {
    return new BalanceSensorControllerImpl_Factory(balanceHiderSensorProvider);
  }

  public static BalanceSensorControllerImpl newInstance(BalanceHiderSensor balanceHiderSensor) {
    return new BalanceSensorControllerImpl(balanceHiderSensor);
  }
}
