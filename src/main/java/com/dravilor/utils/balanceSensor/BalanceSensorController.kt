/*
 * Declares a single call that turns some sensor state on or off from a flag.
 */
package com.dravilor.utils.balanceSensor

interface BalanceSensorController {

    fun toggleSensorState(isEnabled: Boolean)

}
