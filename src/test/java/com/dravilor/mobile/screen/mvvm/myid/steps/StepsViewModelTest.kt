/*
 * Tests StepsViewModel through MyIdUseCaseImpl over a MyIdService proxy that records each call and
 * answers with a status or upload response. That response carries the state field and a fixed
 * errorText. Prefs and LocalDataSource are proxies that return null for every call. The upload
 * test reads the recorded multipart parts back as text to see what would be sent. The validation
 * test checks that bad input sets paramsValidityState and records no call.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

import com.aldavik.shared_pref.api.Prefs
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.MyIdService
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.screen.mvvm.myid.steps.model.request.RemoteStatusRequest
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.RemoteStatusResponse
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.upload.UploadResponse
import com.dravilor.mobile.usecase.myid.MyIdUseCaseImpl
import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import okhttp3.MultipartBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class StepsViewModelTest {

    private val calls = CopyOnWriteArrayList<List<Any?>>()
    /**
     * Copied into every response's state; error makes the view model report
     * ResultHandlerState.Error with this errorText.
     */
    private var state = "success"

    private val api = Proxy.newProxyInstance(
        MyIdService::class.java.classLoader, arrayOf(MyIdService::class.java)
    ) { _, method, args ->
        calls.add(listOf(method.name) + args.dropLast(1))
        // remoteStatus gets a status response; every other method, uploadIdentityDocument among
        // them, gets an upload response.
        val answer = if (method.name == "remoteStatus") RemoteStatusResponse() else UploadResponse()
        Response.success(answer.apply { state = this@StepsViewModelTest.state; errorText = "Session expired" })
    } as MyIdService

    /**
     * Proxy whose every method returns null; used here for the prefs and local storage
     * dependencies.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val viewModel = StepsViewModel(MyIdUseCaseImpl(api, Gson()), Gson(), unused<Prefs>(), unused<LocalDataSource>())

    /**
     * Writes a recorded multipart part's body into an okio Buffer and reads it back as UTF-8 text;
     * null stays null, and any other type fails the cast.
     */
    private fun Any?.text() = (this as MultipartBody.Part?)?.let { Buffer().also(it.body::writeTo).readUtf8() }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aScannedDocumentIsUploadedWithSessionTypeMrzAndBirthDate() = runBlocking {
        // Temporary file holding the text jpeg, so its part can be compared as plain text;
        // deleteOnExit removes it when the JVM exits.
        val photo = File.createTempFile("doc", ".jpg").apply { writeText("jpeg"); deleteOnExit() }

        viewModel.uploadPhotoIdentityDocument("s-1", "AB1234567", "1990-01-31", "passport", photo)
        withTimeout(5_000) { viewModel.uploadIdentityState.first { it is ResultHandlerState.Success } }

        // single fails unless exactly one service call was recorded.
        val parts = calls.single()
        assertEquals("uploadIdentityDocument", parts[0])
        // Parts 1 to 4 hold the session, document type, MRZ and birth date in that order, which
        // differs from the order of the view model's arguments.
        assertEquals(listOf("s-1", "passport", "AB1234567", "1990-01-31"), parts.subList(1, 5).map { it.text() })
        // Index 5 is not checked here; index 6 is sent as null and index 7 holds the photo.
        assertEquals(null, parts[6])
        assertEquals("jpeg", parts[7].text())
    }

    @Test
    fun anUploadWithoutSessionOrMrzIsRefusedBeforeAnythingIsSent() {
        // The file is not created on disk, and this test expects no service call.
        val photo = File("doc.jpg")

        viewModel.uploadPhotoIdentityDocument(null, "AB1234567", "1990-01-31", "passport", photo)
        // The value is read straight after the call, with no waiting, so this validation runs
        // synchronously.
        assertEquals(INVALID_PARAM_KEYS.SESSION, viewModel.paramsValidityState.value)
        viewModel.uploadPhotoIdentityDocument("s-1", "", "1990-01-31", "passport", photo)
        // A present session with an empty MRZ string gives MRZ_AND_OTHER instead of SESSION.
        assertEquals(INVALID_PARAM_KEYS.MRZ_AND_OTHER, viewModel.paramsValidityState.value)
        assertEquals(emptyList<Any>(), calls)
    }

    @Test
    fun aRefusedStatusCheckBecomesTheErrorState() = runBlocking {
        state = "error"

        viewModel.getStatusFromRemote("MYID")
        val result = withTimeout(5_000) { viewModel.statusState.first { it is ResultHandlerState.Error } }

        // The status check sends one RemoteStatusRequest carrying the type it was given.
        assertEquals(listOf(listOf<Any?>("remoteStatus", RemoteStatusRequest("MYID"))), calls)
        // The Error's message is the response's errorText.
        assertEquals("Session expired", (result as ResultHandlerState.Error).throwable.message)
    }
}
