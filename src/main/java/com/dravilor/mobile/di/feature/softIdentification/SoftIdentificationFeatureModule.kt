/*
 * Gives the soft-identification feature the app's Retrofit, shared preferences and locale manager
 * through a singleton dependencies object, then initialises that feature's component holder and
 * returns its API.
 */
package com.dravilor.mobile.di.feature.softIdentification

import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi
import com.dravilor.i_soft_identification.impl.SoftIdentificationFeatureDependencies
import com.dravilor.i_soft_identification.impl.di.components.SoftIdentificationFeatureComponentHolder
import com.aldavik.app.IpakLocaleManager
import com.aldavik.shared_pref.api.Prefs

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class SoftIdentificationFeatureModule {
    @Provides
    @Singleton
    fun provideSoftIdentificationFeatureDependencies(
        retrofit: Retrofit,
        prefs: Prefs,
        ipakLocaleManager: IpakLocaleManager,
    ): SoftIdentificationFeatureDependencies {
        // Forwards the injected instances unchanged, so the feature shares the app's preferences
        // and locale manager.
        return object : SoftIdentificationFeatureDependencies {
            override fun retrofit(): Retrofit = retrofit
            override fun prefs(): Prefs = prefs
            override fun ipakLocaleManager(): IpakLocaleManager = ipakLocaleManager
        }
    }

    @Provides
    fun provideSoftIdentificationFeature(
        dependencies: SoftIdentificationFeatureDependencies
    ): SoftIdentificationFeatureApi {
        // Unscoped, so each injection of the feature API repeats init with the single dependencies
        // object before calling get.
        SoftIdentificationFeatureComponentHolder.init(dependencies)
        return SoftIdentificationFeatureComponentHolder.get()
    }
}
