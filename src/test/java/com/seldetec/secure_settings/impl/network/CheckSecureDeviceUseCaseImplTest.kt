/*
 * Checks CheckSecureDeviceUseCaseImpl over a real SecureRemoteDataSourceImpl and a fake SecureApi.
 * The fake records each request and returns whatever answer the test set, so the server's state
 * decides between success and failure.
 */
package com.seldetec.secure_settings.impl.network

import com.seldetec.secure_settings.impl.network.model.SecureDataRequest
import com.seldetec.secure_settings.impl.network.model.SecureDataResponse
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckSecureDeviceUseCaseImplTest {

    private val sent = mutableListOf<SecureDataRequest>()
    /**
     * Set by each test before it executes the use case.
     */
    private var answer = SecureDataResponse()

    private val useCase = CheckSecureDeviceUseCaseImpl(SecureRemoteDataSourceImpl(object : SecureApi {
        override suspend fun checkSecureDevice(params: SecureDataRequest): SecureDataResponse {
            sent += params
            return answer
        }
    }))

    private val signals = listOf("Build.MANUFACTURER: " to "Bluestacks")

    @Test
    fun theDeviceSignalsAreSentAndAnAcceptedDevicePasses() = runBlocking {
        answer = SecureDataResponse("ok").apply { state = "success" }

        // single() also requires the flow to emit exactly one item.
        assertTrue(useCase.execute(signals).single().isSuccess)
        // The signal pairs travel unchanged as one SecureDataRequest, sent once.
        assertEquals(listOf(SecureDataRequest(signals)), sent)
    }

    @Test
    fun aRefusedDeviceFailsWithTheServersTextAndCode() = runBlocking {
        answer = SecureDataResponse().apply { state = "error"; code = 140; errorText = "Emulator is not allowed" }

        val error = useCase.execute(signals).single().exceptionOrNull()!!

        assertEquals("Emulator is not allowed", error.message)
        // The server's text becomes the failure's own message, while the numeric code 140 reaches
        // the caller as the string "140" in the cause's message.
        assertEquals("140", error.cause!!.message)
    }
}
