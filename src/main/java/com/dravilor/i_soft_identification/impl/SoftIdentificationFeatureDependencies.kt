/*
 * Lists what the soft identification feature needs from its host: a Retrofit instance, Prefs
 * storage and an IpakLocaleManager.
 */
package com.dravilor.i_soft_identification.impl

import com.dravilor.component_injector.BaseDependencies
import com.aldavik.app.IpakLocaleManager
import com.aldavik.shared_pref.api.Prefs

import retrofit2.Retrofit

interface SoftIdentificationFeatureDependencies : BaseDependencies {
    fun retrofit(): Retrofit
    fun prefs(): Prefs
    fun ipakLocaleManager(): IpakLocaleManager
}
