/*
 * Exposes the SDK's public operations as callback-based calls. Every operation except
 * getClientInstanceId launches a coroutine on the IO dispatcher, delegates to the auth or
 * transaction interactor, and passes the interactor's Result to onResult. The interactors and
 * utilities come from AppContainer and are built lazily on first use, and both interactors share
 * one PreferenceUtil that holds the application id and the init flag. Operations other than
 * initialize and getClientInstanceId run only while isInitialized() is true, which a successful
 * initialize makes so.
 */
package uz.tbm.antifraudmobilesdk

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import uz.tbm.antifraudmobilesdk.di.AppContainer
import uz.tbm.antifraudmobilesdk.interactor.AuthInteractor
import uz.tbm.antifraudmobilesdk.interactor.TransactionInteractor
import uz.tbm.antifraudmobilesdk.model.AntiFraudError
import uz.tbm.antifraudmobilesdk.model.AntiFraudErrorCode
import uz.tbm.antifraudmobilesdk.utils.DeviceUtil
import uz.tbm.antifraudmobilesdk.utils.IntegrityTokenUtil
import uz.tbm.antifraudmobilesdk.utils.Logger
import uz.tbm.antifraudmobilesdk.utils.PreferenceUtil

/**
 * The host and context are handed to the AppContainer factories, and the host goes to both
 * interactors.
 */
class AntiFraudLibrary(
    private val host: String,
    private val context: Context
) {
    companion object {
        private const val TAG = "AntiFraudLibrary"
    }

    /**
     * Built on first access, which isInitialized() alone can trigger. The same instance is passed
     * to both interactors, so they read and write the same stored values.
     */
    private val storeUtil: PreferenceUtil by lazy {
        AppContainer.getStoreUtil(context)
    }

    private val integrityTokenUtil: IntegrityTokenUtil by lazy {
        AppContainer.getIntegrityUtil(context = context)
    }

    private val deviceUtil: DeviceUtil by lazy {
        AppContainer.getDeviceUtil(context = context)
    }

    /**
     * Constructing this interactor forces storeUtil, deviceUtil and integrityTokenUtil to be
     * created if they are not already.
     */
    private val authInteractor: AuthInteractor by lazy {
        AppContainer.getAuthInteractor(host, storeUtil = storeUtil, deviceUtil, integrityTokenUtil)
    }

    private val transactionInteractor: TransactionInteractor by lazy {
        AppContainer.getTransactionInteractor(host, storeUtil, integrityTokenUtil)
    }

    /**
     * In-memory only: every new instance starts as NOT_INITIALIZED, and only initialize changes
     * it.
     */
    private var antiFraudLibraryState: AntiFraudLibraryState = AntiFraudLibraryState.NOT_INITIALIZED

    /**
     * Also true when storeUtil's SDKInit flag was set earlier, so a new instance can pass the
     * guards without calling initialize again.
     */
    fun isInitialized(): Boolean {
        return antiFraudLibraryState == AntiFraudLibraryState.INITIALIZED ||
                storeUtil.SDKInit
    }

    /**
     * Not guarded by isInitialized(), so each call asks authInteractor to create an account again.
     * onResult is invoked from the IO dispatcher thread, not the caller's thread.
     */
    fun initialize(onResult: (Result<Unit>) -> Unit) {
        // A fresh scope with its own Job is created per call and cancelled in finally, so it ends
        // after this single launch.
        val scope = CoroutineScope(Dispatchers.IO + Job())
        scope.launch {
            try {
                val accountResult = authInteractor.createAccount()
                // On success the id and flag are stored before the state changes and onResult
                // runs, so isInitialized() is already true inside the callback.
                accountResult.fold(
                    onSuccess = { appId ->
                        handleAccountCreation(appId)
                        antiFraudLibraryState = AntiFraudLibraryState.INITIALIZED
                        Logger.d(TAG, "SDK is initialized successfully.")
                        onResult(Result.success(Unit))
                    },
                    onFailure = { error ->
                        antiFraudLibraryState = AntiFraudLibraryState.NOT_INITIALIZED
                        Logger.e(TAG, "Create Account Failed ", error)
                        onResult(Result.failure(error))
                    }
                )
            } catch (e: Exception) {
                // Reached when createAccount throws instead of returning a failed Result.
                // antiFraudLibraryState is left as it was.
                Logger.e(TAG, "Exception occurred during initialization: ${e.localizedMessage}")
                onResult(Result.failure(e))
            } finally {
                scope.cancel()
            }
        }
    }

    /**
     * The stored id is what getClientInstanceId later returns, and SDKInit is the flag
     * isInitialized() reads.
     */
    private fun handleAccountCreation(appId: String) {
        storeUtil.applicationIdValue = appId
        storeUtil.SDKInit = true
    }

    fun verifySmsCode(phoneNumber: String, code: String, onResult: (Result<Unit>) -> Unit) {
        // This guard reports the failure synchronously on the caller's thread, and no coroutine is
        // started.
        if (!isInitialized()) {
            onResult(Result.failure(IllegalStateException("SDK has NOT been initialized.")))
            return
        }
        val scope = CoroutineScope(Dispatchers.IO + Job())
        scope.launch {
            try {
                val smsCodeVerifyResult = authInteractor.smsCodeVerify(
                    phone = phoneNumber,
                    code = code
                )
                // Any value carried by a successful result is dropped; the caller only receives
                // Unit.
                smsCodeVerifyResult.fold(
                    onSuccess = {
                        Logger.d(TAG, "SMS code verified successfully ...")
                        onResult(Result.success(Unit))
                    },
                    onFailure = { error ->
                        Logger.e(TAG, "Error verifying SMS code", error)
                        onResult(Result.failure(error))
                    }
                )
            } catch (e: Exception) {
                Logger.e(TAG, "Exception occurred during SMS verification: ${e.localizedMessage}")
                // Both a failed Result and a thrown exception end up as Result.failure, so the
                // caller sees a single failure path.
                onResult(Result.failure(e))
            } finally {
                scope.cancel()
            }

        }
    }


    /**
     * The document and birthDate values are forwarded unchanged by parameter name to
     * authInteractor.confirmFace.
     */
    fun confirmFace(document: String, birthDate: String, onResult: (Result<Unit>) -> Unit) {
        if (!isInitialized()) {
            onResult(Result.failure(IllegalStateException("SDK has NOT been initialized.")))
            return
        }
        val scope = CoroutineScope(Dispatchers.IO + Job())
        scope.launch {
            try {
                val faceAuthenticatedResult = authInteractor.confirmFace(
                    birthDate = birthDate,
                    document = document
                )
                faceAuthenticatedResult.fold(
                    onSuccess = {
                        Logger.d(TAG, "Face authenticated successfully ...")
                        onResult(Result.success(Unit))
                    },
                    onFailure = { error ->
                        Logger.e(TAG, "Face authenticated failed", error)
                        onResult(Result.failure(error))
                    }
                )
            } catch (e: Exception) {
                Logger.e(TAG, "Face authenticated failed: ${e.localizedMessage}")
                onResult(Result.failure(e))
            } finally {
                scope.cancel()
            }
        }
    }

    /**
     * Uses transactionInteractor rather than authInteractor and forwards code to verifyOperation.
     */
    fun detectFraud(code: String, onResult: (Result<Unit>) -> Unit) {
        if (!isInitialized()) {
            onResult(Result.failure(IllegalStateException("SDK has NOT been initialized.")))
            return
        }
        val scope = CoroutineScope(Dispatchers.IO + Job())

        scope.launch {
            try {
                val verifyTransactionResult =
                    transactionInteractor.verifyOperation(code = code)
                verifyTransactionResult.fold(
                    onSuccess = {
                        Logger.d(TAG, "Verify Transaction successfully ...")
                        onResult(Result.success(Unit))
                    },
                    onFailure = { error ->
                        Logger.e(TAG, "Error Verify Transaction", error)
                        onResult(Result.failure(error))
                    }
                )
            } catch (e: Exception) {
                Logger.e(TAG, "Exception occurred during SMS verification: ${e.localizedMessage}")
                onResult(Result.failure(e))
            } finally {
                scope.cancel()
            }
        }
    }

    /**
     * A successful logout does not reset antiFraudLibraryState or the stored SDKInit flag here, so
     * isInitialized() can still return true afterwards.
     */
    fun logout(onResult: (Result<Unit>) -> Unit) {
        if (!isInitialized()) {
            onResult(Result.failure(IllegalStateException("SDK has NOT been initialized.")))
            return
        }
        val scope = CoroutineScope(Dispatchers.IO + Job())
        scope.launch {
            try {
                val logOutResult = authInteractor.logOut()
                logOutResult.fold(
                    onSuccess = {
                        Logger.d(TAG, "Log out successfully ...")
                        onResult(Result.success(Unit))
                    },
                    onFailure = { error ->
                        Logger.e(TAG, "Log out failed ...", error)
                        onResult(Result.failure(error))
                    }
                )
            } catch (e: Exception) {
                Logger.e(TAG, "Exception occurred during logout: ${e.localizedMessage}")
                onResult(Result.failure(e))
            } finally {
                scope.cancel()
            }
        }
    }

    /**
     * Takes no input of its own. transactionInteractor.makeOperation works from whatever it was
     * built with: the host, storeUtil and integrityTokenUtil.
     */
    fun makeOperation(onResult: (Result<Unit>) -> Unit) {
        if (!isInitialized()) {
            onResult(Result.failure(IllegalStateException("SDK has NOT been initialized.")))
            return
        }
        val scope = CoroutineScope(Dispatchers.IO + Job())
        scope.launch {
            try {
                val transactionResult = transactionInteractor.makeOperation()
                transactionResult.fold(
                    onSuccess = {
                        Logger.d(TAG, "Transaction successfully ...")
                        onResult(Result.success(Unit))
                    },
                    onFailure = { error ->
                        Logger.e(TAG, "Transaction failed ...", error)
                        onResult(Result.failure(error))
                    }
                )
            } catch (e: Exception) {
                Logger.e(TAG, "Exception occurred during transaction: ${e.localizedMessage}")
                onResult(Result.failure(e))
            } finally {
                scope.cancel()
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread with no initialization check. It only reads the id
     * stored by handleAccountCreation, so before a successful initialize it usually reports an
     * AntiFraudError with SDK_NO_APPLICATION_ID.
     */
    fun getClientInstanceId(onResult: (Result<String>) -> Unit) {
        val applicationId = storeUtil.applicationIdValue
        if (applicationId == null) {
            val exception = AntiFraudError(
                code = AntiFraudErrorCode.SDK_NO_APPLICATION_ID,
                message = "Application Id not Found"
            )
            onResult(Result.failure(exception))
            return
        }
        onResult(Result.success(applicationId))
    }

    /**
     * isInitialized() compares the state only against INITIALIZED, so any other value counts as
     * not initialized unless the stored flag is set.
     */
    private enum class AntiFraudLibraryState {
        INITIALIZED,
        NOT_INITIALIZED,
        INITIALIZATION_IN_PROGRESS
    }
}
