/*
 * Runs the identity-verification steps. It uploads a scanned document with its MRZ data, confirms
 * with a code and a file, and fetches the remote status. Each network call follows the same path:
 * skip if its state is already Loading, set Loading, launch in viewModelScope, then map the
 * use-case flow's Success or Failure into a nullable ResultHandlerState StateFlow for the screen.
 * When identification succeeds, user info is written to preferences and a success-screen event
 * carrying the layout as JSON is queued. The screen resets states to Ready or null after consuming
 * them, using the setter methods at the end.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.dravilor.mobile.base.BaseComponent
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfo
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.event.EventQueue
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.DSMScanTimeOutReason
import com.dravilor.mobile.screen.mvvm.myid.steps.bottomdialog.ScanType
import com.dravilor.mobile.screen.mvvm.myid.steps.event.StepsFragmentEvents
import com.dravilor.mobile.screen.mvvm.myid.steps.model.request.ConfirmRequest
import com.dravilor.mobile.screen.mvvm.myid.steps.model.request.MyIdUploadRequest
import com.dravilor.mobile.screen.mvvm.myid.steps.model.request.RemoteStatusRequest
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.confirm.ConfirmResponse
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.RemoteStatusDataItem
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.RemoteStatusResponse
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.upload.UploadResponse
import com.dravilor.mobile.usecase.myid.MyIdUseCase
import com.aldavik.shared_pref.api.Prefs

import java.io.File
import java.sql.Timestamp

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StepsViewModel @Inject constructor(
    private val useCase: MyIdUseCase,
    private val gson: Gson,
    private val prefs: Prefs,
    private val localDataSource: LocalDataSource
) : ViewModel() {

    /**
     * Starts at null before any upload. It goes to Loading while a request is in flight, then
     * Success or Error. setUploadPhotoState moves it to Ready, which lets the Loading guard accept
     * a new upload.
     */
    private val _uploadIdentityState =
        MutableStateFlow<ResultHandlerState<UploadResponse>?>(null)
    val uploadIdentityState = _uploadIdentityState.asStateFlow()

    private val _confirmIdentityState =
        MutableStateFlow<ResultHandlerState<ConfirmResponse>?>(null)
    val confirmIdentityState = _confirmIdentityState.asStateFlow()

    private val _statusState =
        MutableStateFlow<ResultHandlerState<RemoteStatusResponse>?>(null)
    val statusState = _statusState.asStateFlow()

    /**
     * Holds the lowercased ScanType name set by setDocumentState. It starts as "passport" until
     * the screen picks a type.
     */
    private val _documentTypeState = MutableStateFlow("passport")
    val documentTypeState = _documentTypeState.asStateFlow()

    /**
     * Set by setScanThreshold with no range check, so any Float the caller passes is published as
     * is.
     */
    private val _documentThresholdState = MutableStateFlow(0.5F)
    val documentThresholdState = _documentThresholdState.asStateFlow()

    /**
     * Null means no parameter problem is being reported. uploadPhotoIdentityDocument sets it and
     * only resetParamsValidityState clears it, so an error stays visible even after a later valid
     * upload.
     */
    private val _paramsValidityState = MutableStateFlow<INVALID_PARAM_KEYS?>(null)
    val paramsValidityState = _paramsValidityState.asStateFlow()

    /**
     * Carries one-shot navigation events to the fragment through sendEvent, separate from the
     * persistent state flows.
     */
    val eventQueue = EventQueue()

    /**
     * The Loading guard only protects calls made with "MYID". Other ids, including null, never set
     * Loading, so they can overlap and the previous state stays visible until a result arrives.
     */
    fun getStatusFromRemote(id: String? = null) {
        if (statusState.value == ResultHandlerState.Loading) return
        if (id == "MYID") _statusState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            useCase
                .getStatusFromRemote(RemoteStatusRequest(id))
                .collect { result ->
                    result?.let {
                        // Null results and any other ResultData variants leave the state
                        // unchanged.
                        if (result is ResultData.Success) {
                            _statusState.value = ResultHandlerState.Success(result.data)
                        }
                    }
                    result?.let {
                        if (result is ResultData.Failure) {
                            _statusState.value = ResultHandlerState.Error(result.exception)
                        }
                    }
                }
        }
    }

    fun uploadPhotoIdentityDocument(
        sessionId: String?,
        mrz: String?,
        birthData: String?,
        docType: String?,
        file: File?
    ) {
        // Checks run in order. With sessionId "" and mrz null, only SESSION is reported. docType
        // is never checked and may be null.
        if (sessionId.isNullOrEmpty())
            _paramsValidityState.value = INVALID_PARAM_KEYS.SESSION
        else if (mrz.isNullOrEmpty() || birthData.isNullOrEmpty() || file == null)
            _paramsValidityState.value = INVALID_PARAM_KEYS.MRZ_AND_OTHER
        else {
            // This guard comes after validation, so bad parameters are still reported while an
            // earlier upload is running.
            if (uploadIdentityState.value == ResultHandlerState.Loading) return
            _uploadIdentityState.value = ResultHandlerState.Loading
            val params = run {
                // java.sql.Timestamp.toString gives the JDBC escape form yyyy-mm-dd
                // hh:mm:ss.fffffffff in the device's default time zone.
                val timestamp = Timestamp(System.currentTimeMillis())
                // The mrz argument is sent in the pinfl field.
                MyIdUploadRequest(
                    sessionId = sessionId,
                    pinfl = mrz,
                    birthDate = birthData,
                    signTimestamp = timestamp.toString(),
                    docType = docType,
                    file = file,
                )
            }
            viewModelScope.launch {
                useCase
                    .uploadIdentityDocument(params)
                    .collect { result ->
                        if (result is ResultData.Success) {
                            _uploadIdentityState.value = ResultHandlerState.Success(result.data)
                        }
                        if (result is ResultData.Failure) {
                            _uploadIdentityState.value = ResultHandlerState.Error(result.exception)
                        }
                    }
            }
        }
    }

    /**
     * There is no validation and no Loading guard here, and uploadIdentityState is never touched,
     * so this can run alongside a photo upload. pinfl and birthDate are filled with "-", and the
     * reason travels with the file.
     */
    fun uploadTimeOutReasons(
        sessionId: String?,
        docType: String?,
        file: File?,
        reason: DSMScanTimeOutReason?
    ) {
        val params = run {
            val timestamp = Timestamp(System.currentTimeMillis())
            MyIdUploadRequest(
                sessionId = sessionId,
                pinfl = "-",
                birthDate = "-",
                signTimestamp = timestamp.toString(),
                docType = docType,
                file = file,
                reason = reason
            )
        }
        viewModelScope.launch {
            // The outcome of the timeout report is not used
            useCase
                .uploadIdentityDocument(params)
                .collect { result ->
                    if (result is ResultData.Success) {
                    }
                    if (result is ResultData.Failure) {
                    }
                }
        }
    }

    /**
     * Null arguments are passed straight into ConfirmRequest without a validity check.
     */
    fun confirmIdentity(sessionId: String?, code: String?, file: File?) {
        if (confirmIdentityState.value == ResultHandlerState.Loading) return
        _confirmIdentityState.value = ResultHandlerState.Loading
        val params = ConfirmRequest(sessionId, code, file)
        viewModelScope.launch {
            useCase
                .confirmIdentity(params)
                .collect { result ->
                    result?.let {
                        if (result is ResultData.Success) {
                            _confirmIdentityState.value = ResultHandlerState.Success(result.data)
                        }
                    }
                    result?.let {
                        if (result is ResultData.Failure) {
                            _confirmIdentityState.value = ResultHandlerState.Error(result.exception)
                        }
                    }
                }
        }
    }

    fun onIdentificationSuccess(data: RemoteStatusDataItem) {
        // Preferences are updated only when both stepData and userInfo are present. The event is
        // sent either way.
        data.stepData?.userInfo?.let(::updatePrefs)
        // Gson serializes a null layout as the string "null".
        val layout = gson.toJson(data.layout)
        // This is queued right away, while the preference writes launched by updatePrefs may still
        // be running.
        sendEvent(StepsFragmentEvents.OpenSuccessScreen(layout))
    }

    private fun sendEvent(event: StepsFragmentEvents) =
        eventQueue.offerEvent(viewModelScope, event)

    /**
     * The cache is removed before the new user info is written, and isUserIdentified is read only
     * after setUserInfo. That order lets localDataSource receive the value as it stands after
     * these writes.
     */
    private fun updatePrefs(userInfo: UserInfo) {
        viewModelScope.launch {
            BaseComponent.removeCache(prefs)
            prefs.setUserInfo(
                userInfo.idClient,
                userInfo.family,
                userInfo.firstName,
                userInfo.patronymic,
                userInfo.remoteAuth,
                userInfo.userLogin
            )
            localDataSource.setUserIdentified(prefs.isUserIdentified)
        }
    }

    fun setDocumentState(type: ScanType) {
        // Lowercases the enum constant's name. A constant named PASSPORT, for example, would give
        // "passport", the initial value.
        _documentTypeState.value = type.name.lowercase()
    }

    fun setScanThreshold(threshold: Float) {
        _documentThresholdState.value = threshold
    }

    fun setReadyState() {
        // Ready differs from both null and Loading, so the next getStatusFromRemote call is not
        // blocked by the guard.
        _statusState.value = ResultHandlerState.Ready
    }

    fun setUploadPhotoState() {
        _uploadIdentityState.value = ResultHandlerState.Ready
    }

    fun resetParamsValidityState() {
        _paramsValidityState.value = null
    }
}
