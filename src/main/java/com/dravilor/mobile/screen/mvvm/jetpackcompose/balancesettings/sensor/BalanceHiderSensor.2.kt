package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor

/**
 * Both tuning values are private to this file, so only code in this file can depend on them.
 */
private const val SENSOR_THRESHOLD = 8
private const val TIME_BETWEEN_SCREEN_DOWN_EVENTS = 500L
