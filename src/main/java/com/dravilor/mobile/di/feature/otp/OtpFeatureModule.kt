/*
 * Supplies the OTP feature's entry points as app-wide singletons: one starter is created, and the
 * API object hands back that same starter.
 */
package com.dravilor.mobile.di.feature.otp

import com.dravilor.feature_otp.api.OtpFeatureApi
import com.dravilor.feature_otp.api.OtpFeatureStarter
import com.dravilor.feature_otp.impl.OtpFeatureStarterImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class OtpFeatureModule {

    @Singleton
    @Provides
    fun provideOtpFeatureApi(
        otpFeatureStarter: OtpFeatureStarter,
    ): OtpFeatureApi {
        // Anonymous wrapper whose otpFeatureStarter call returns the injected instance instead of
        // building a new one.
        return object : OtpFeatureApi {
            override fun otpFeatureStarter(): OtpFeatureStarter {
                return otpFeatureStarter
            }
        }
    }

    @Singleton
    @Provides
    fun provideOtpFeatureStarter(): OtpFeatureStarter {
        return OtpFeatureStarterImpl()
    }

}
