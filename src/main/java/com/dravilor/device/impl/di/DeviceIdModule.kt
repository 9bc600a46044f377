/*
 * Tells Dagger to satisfy every DeviceIdManager request with the constructor-injected
 * DeviceIdManagerImpl.
 */
package com.dravilor.device.impl.di

import com.dravilor.device.api.DeviceIdManager
import com.dravilor.device.impl.DeviceIdManagerImpl
import dagger.Binds
import dagger.Module

@Module
internal interface DeviceIdModule {
    @Binds
    fun bindDeviceIdManagerProvider(deviceIdManagerImpl: DeviceIdManagerImpl): DeviceIdManager
}
