/*
 * Dagger binds each of three interfaces to its implementation, so anything that injects the
 * interface gets that class. Dagger builds the implementations through their own @Inject
 * constructors.
 */
package com.seldetec.secure_settings.impl.di

import com.seldetec.secure_settings.api.CheckSecureDeviceUseCase
import com.seldetec.secure_settings.api.IpakEmulatorDetector
import com.seldetec.secure_settings.api.SecureRemoteDataSource
import com.seldetec.secure_settings.impl.IpakEmulatorDetectorImpl
import com.seldetec.secure_settings.impl.network.CheckSecureDeviceUseCaseImpl
import com.seldetec.secure_settings.impl.network.SecureRemoteDataSourceImpl

import dagger.Binds
import dagger.Module

@Module
interface SecurityModule {
    @Binds
    fun bindIpakEmulatorDetector(impl: IpakEmulatorDetectorImpl): IpakEmulatorDetector

    @Binds
    fun bindSecureRemoteDataSource(impl: SecureRemoteDataSourceImpl): SecureRemoteDataSource

    @Binds
    fun bindCheckSecureDeviceUseCase(impl: CheckSecureDeviceUseCaseImpl): CheckSecureDeviceUseCase
}
