/*
 * Wraps account creation, SMS-code verification, face confirmation and logout, turning stored
 * preferences and device data into request objects for AuthRepository and returning Result values.
 * createAccount and smsCodeVerify first ask IntegrityTokenUtil for a provider; when one exists
 * they request a token bound to a hash, otherwise they send "android" as the integrity token. The
 * stored application id is shared state: smsCodeVerify, confirmFace and logOut fail with
 * SDK_NO_APPLICATION_ID when it is absent, verification saves the returned session id, and logout
 * may replace the application id.
 */
package uz.tbm.antifraudmobilesdk.interactor

import kotlinx.coroutines.CancellationException
import uz.tbm.antifraudmobilesdk.model.AntiFraudError
import uz.tbm.antifraudmobilesdk.model.AntiFraudErrorCode
import uz.tbm.antifraudmobilesdk.network.request.ConfirmFaceRequest
import uz.tbm.antifraudmobilesdk.network.request.CreateAccountRequest
import uz.tbm.antifraudmobilesdk.network.request.LogoutRequest
import uz.tbm.antifraudmobilesdk.network.request.SmsCodeVerifyRequest
import uz.tbm.antifraudmobilesdk.network.response.VerifySMSCodeResponse
import uz.tbm.antifraudmobilesdk.repository.AuthRepository
import uz.tbm.antifraudmobilesdk.utils.DeviceUtil
import uz.tbm.antifraudmobilesdk.utils.HashSMSUtil
import uz.tbm.antifraudmobilesdk.utils.IntegrityTokenUtil
import uz.tbm.antifraudmobilesdk.utils.PreferenceUtil

internal class AuthInteractor(
    private val authRepository: AuthRepository,
    private val storeUtil: PreferenceUtil,
    private val deviceUtil: DeviceUtil,
    private val integrityTokenUtil: IntegrityTokenUtil
) {

    /**
     * Returns the repository's Result as is; any exception thrown while preparing the token or
     * building the request becomes Result.failure instead.
     */
    suspend fun createAccount(): Result<String>{
        return try {
            val integrityTokenProvider = integrityTokenUtil.prepareIntegrityTokenWithSuspend()
            val token = HashSMSUtil.md5("data.tokenType + data.accessToken")
            val data = deviceUtil.getMockData()
            // When prepareIntegrityTokenWithSuspend yields null, the request still goes out with
            // the fixed "android" integrity token rather than failing.
            val response = if (integrityTokenProvider!=null)
                integrityTokenUtil.getToken(integrityTokenProvider, token).let { accessToken -> CreateAccountRequest(
                machineId = deviceUtil.getDeviceId(),
                integrityToken =  accessToken,
                fingerprint = data
            )}else CreateAccountRequest(
                machineId = deviceUtil.getDeviceId(),
                integrityToken =  "android",
                fingerprint = data
            )
            authRepository.createAccount(response)
        }catch (ex: CancellationException){
            throw ex
        }catch (ex: Exception){
            Result.failure(ex)
        }
    }

    suspend fun smsCodeVerify(phone: String, code: String): Result<Unit> {
        // Checked before the try, so a missing id returns SDK_NO_APPLICATION_ID without preparing
        // an integrity token.
        val applicationId = storeUtil.applicationIdValue ?: return Result.failure(AntiFraudError(code = AntiFraudErrorCode.SDK_NO_APPLICATION_ID, message = "Application Id not Found"))
        return try {
            val integrityTokenProvider = integrityTokenUtil.prepareIntegrityTokenWithSuspend()
            // The token request is bound to the md5 of the code followed by the application id,
            // e.g. code "1234" with id "app" hashes "1234app"; the plain code is still sent as
            // smsCode.
            val hashedCode = HashSMSUtil.md5(code + applicationId)
            val response = if (integrityTokenProvider!=null) integrityTokenUtil.getToken(integrityTokenProvider, hashedCode).let { accessToken -> SmsCodeVerifyRequest(
                phone = phone,
                applicationId = applicationId,
                integrityToken = accessToken,
                smsCode = code
            )}
                else SmsCodeVerifyRequest(
                phone = phone,
                applicationId = applicationId,
                integrityToken = "android",
                smsCode = code
            )
            val verifyResult = authRepository.smsCodeVerify(response)
            // The session id is stored only when verification succeeds.
            if (verifyResult.isSuccess) {
                handleVerification(verifyResult.getOrThrow())
                Result.success(Unit)
            }else {
                // This fallback error is used only if the failed Result carries no exception of
                // its own.
                Result.failure(verifyResult.exceptionOrNull() ?: AntiFraudError(AntiFraudErrorCode.SDK_VERIFICATION_CODE, message = "Verification is failed"))
            }
        }catch (ex: CancellationException){
            throw ex
        }catch (ex: Exception){
            Result.failure(ex)
        }
    }

    /**
     * Overwrites any earlier session id with the one from the latest successful verification.
     */
    private fun handleVerification(data: VerifySMSCodeResponse){
        storeUtil.sessionIdValue = data.sessionId
    }

    suspend fun confirmFace(birthDate: String, document: String): Result<Unit>{
        val applicationId = storeUtil.applicationIdValue ?: return Result.failure(AntiFraudError(code = AntiFraudErrorCode.SDK_NO_APPLICATION_ID, message = "Application Id not Found"))
        val request = ConfirmFaceRequest(
            applicationId,
            birthDate,
            document
        )
        // There is no try here, so anything thrown during the repository call reaches the caller.
        return authRepository.confirmFace(request)
    }

    suspend fun logOut(): Result<Unit>{
        val applicationId = storeUtil.applicationIdValue ?: return Result.failure(AntiFraudError(code = AntiFraudErrorCode.SDK_NO_APPLICATION_ID, message = "Application Id not Found"))
        val request = LogoutRequest(applicationId)
        val result = authRepository.logOut(request)
        if (result.isSuccess){
            val newAppId = result.getOrThrow()
            // A null id from a successful logout leaves the current application id in place.
            newAppId?.let { storeUtil.applicationIdValue = it }
            return Result.success(Unit)
        }
        else return Result.failure(AntiFraudError(code = AntiFraudErrorCode.API_ERROR_CODE, "Log out failed"))
    }
}
