/*
 * Defines the singleton-scoped Dagger graph for the auth feature. It combines five modules with an
 * externally supplied AuthFeatureDependencies and is exposed to other code as AuthFeatureApi.
 */
package com.dravilor.di.components

import com.dravilor.AuthFeatureDependencies
import com.dravilor.auth.api.AuthFeatureApi
import com.dravilor.di.modules.AuthFeatureModule
import com.dravilor.di.modules.OtpModule
import com.dravilor.di.modules.PinModule
import com.dravilor.di.modules.UseCaseModule
import com.dravilor.di.modules.ViewModelModule
import com.dravilor.ui.activity.AuthFeatureActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AuthFeatureModule::class, ViewModelModule::class,
        OtpModule::class, UseCaseModule::class, PinModule::class
    ],
    dependencies = [AuthFeatureDependencies::class]
)
internal abstract class AuthFeatureComponent : AuthFeatureApi {
    internal abstract fun inject(scannerActivity: AuthFeatureActivity)

    companion object {
        // Builds a new graph on every call, using the Dagger-generated builder.
        // AuthFeatureComponentHolder keeps just one of them.
        fun initAndGet(scannerFeatureDependencies: AuthFeatureDependencies): AuthFeatureComponent {
            return DaggerAuthFeatureComponent
                .builder()
                .authFeatureDependencies(scannerFeatureDependencies)
                .build()
        }
    }
}
