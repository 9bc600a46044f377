/*
 * Entry point through which other modules obtain the OTP feature's starter.
 */
package com.dravilor.feature_otp.api

import com.dravilor.component_injector.BaseAPI

interface OtpFeatureApi : BaseAPI {
    fun otpFeatureStarter(): OtpFeatureStarter
}
