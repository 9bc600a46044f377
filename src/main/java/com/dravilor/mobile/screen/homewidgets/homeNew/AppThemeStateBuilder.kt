/*
 * Packs the night mode flag and the three sensor flags into an AppThemeState, passing them
 * positionally in the order they arrive.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.screen.homewidgets.homeNew.state.theme.AppThemeState

class AppThemeStateBuilder {
    fun build(
        isNightMode: Boolean,
        useAccelerometerSensor: Boolean,
        gyroscopeSensor: Boolean,
        pedometerStepCounterSensor: Boolean
    ): AppThemeState {
        return AppThemeState(
            isNightMode,
            useAccelerometerSensor,
            gyroscopeSensor,
            pedometerStepCounterSensor
        )
    }
}
