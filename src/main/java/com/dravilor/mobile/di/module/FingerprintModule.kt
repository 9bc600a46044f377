/*
 * Supplies the biometric helper FingerprintUtil together with the AndroidX BiometricManager it
 * depends on.
 */
package com.dravilor.mobile.di.module

import android.content.Context

import androidx.biometric.BiometricManager

import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.fingerPrint.FingerprintUtil

import dagger.Module
import dagger.Provides

@Module
internal class FingerprintModule {

    /**
     * Parameters arrive in Dagger's order but are passed as resUtil, context, biometricManager to
     * match the constructor.
     */
    @Provides
    fun provideFingerprintUtil(context: Context, resUtil: ResUtil, biometricManager: BiometricManager): FingerprintUtil =
        FingerprintUtil(resUtil, context, biometricManager)

    @Provides
    fun provideBiometricManagerCompat(context: Context): BiometricManager {
        return BiometricManager.from(context)
    }
}
