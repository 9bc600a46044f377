/*
 * Provides the base URL settings and the legacy token as singletons implemented by anonymous
 * objects that read and write Prefs directly.
 */
package com.dravilor.mobile.di.module

import com.dravilor.baseurlprovider.api.BaseUrlProvider
import com.dravilor.legacytokenprovider.api.LegacyTokenProvider
import com.aldavik.shared_pref.api.Prefs

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ProviderModule {
    @Provides
    @Singleton
    fun provideBaseUrlApiProvider(prefs: Prefs): BaseUrlProvider {
        return object : BaseUrlProvider {
            /**
             * Custom getters read Prefs on every access, so the singleton reflects a later change
             * to host or apiLevel.
             */
            override val host: String get() = prefs.host
            override val apiLevel: String get() = prefs.apiLevel
        }
    }

    @Provides
    @Singleton
    fun provideLegacyTokenProvider(prefs: Prefs): LegacyTokenProvider {
        return object : LegacyTokenProvider {
            // An empty stored token counts as no token.
            override fun getToken(): String? {
                val token = prefs.token
                return if (token == "") null else token
            }

            /**
             * Clearing writes null to the stored token; no local copy is held that would need
             * resetting.
             */
            override fun clearToken() {
                prefs.token = null
            }
        }
    }
}
