package com.dravilor.feature_otp.api

/**
 * Has single OtpRequestHandler for all the requests in OTP screen
 * @param Params - params applied from outside of Otp Feature through applyParams
 * @param VerifyResultData - result of a successful otp verification, passed to the success listener
 */
abstract class OtpRequestHandler<Params, VerifyResultData> {
    /**
     * Stays null until applyParams is called, so implementations must handle null.
     */
    protected var params: Params? = null

    /**
     * A later call overwrites the params set earlier.
     */
    fun applyParams(params: Params) {
        this.params = params
    }

    /**
     * Verifies the entered otp code.
     */
    abstract suspend fun verifyOtp(code: String): Result<VerifyResultData>

    /**
     * Requests an otp code.
     */
    abstract suspend fun requestOtp(): Result<OtpRequestResult>

    /**
     * Resend otp
     */
    abstract suspend fun resendOtp(): Result<OtpRequestResult>

    /**
     * Receives analytics events of the otp feature.
     */
    abstract fun onAnalyticsEvent(event: OtpAnalyticsEvent)

    /**
     * Receives antifraud events of the otp feature.
     */
    abstract fun onAntifraudEvent(event: OtpAntifraudEvent)

    /**
     * Listener that receives the VerifyResultData of a successful verification
     */
    protected var onSuccessListener: ((VerifyResultData) -> Unit)? = null

    /**
     * Only one listener is held. Each call replaces the previous one, and only the last receives
     * results.
     */
    fun onSuccess(listener: (VerifyResultData) -> Unit) {
        onSuccessListener = listener
    }
}
