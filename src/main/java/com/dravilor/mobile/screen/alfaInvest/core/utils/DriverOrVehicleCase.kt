package com.dravilor.mobile.screen.alfaInvest.core.utils

/**
 * Which document the insurance input fields ask for: a driver's passport or a vehicle's technical
 * passport.
 */
enum class DriverOrVehicleCase {
    DRIVER,
    VEHICLE,
}
