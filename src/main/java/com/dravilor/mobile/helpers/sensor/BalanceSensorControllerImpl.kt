/*
 * Implements BalanceSensorController by turning a flag into a call on BalanceHiderSensor: true
 * starts the sensor and false unregisters it. No state is kept here, so each call passes straight
 * through.
 */
package com.dravilor.mobile.helpers.sensor

import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor
import com.dravilor.utils.balanceSensor.BalanceSensorController
import javax.inject.Inject

class BalanceSensorControllerImpl @Inject constructor(
    private val balanceHiderSensor: BalanceHiderSensor,
) : BalanceSensorController {
    override fun toggleSensorState(isEnabled: Boolean) {
        if (isEnabled) balanceHiderSensor.start() else balanceHiderSensor.unregisterSensor()
    }
}
