/*
 * Checks SynchronousHTTPCallback, whose response getter blocks the calling thread until another
 * thread calls onResponse or onFailure. If neither happens, it gives up with a Timeout
 * HTTPException.
 */
package com.quatalin.hce.http

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class SynchronousHTTPCallbackTest {

    @Test
    fun aResponseHandedOverOnAnotherThreadIsWhatTheCallerGets() {
        val callback = SynchronousHTTPCallback()
        // The answer comes from a separate thread, started before the getter is read.
        Thread { callback.onResponse(HTTPResponse(HTTPResponse.HTTP_OK, "{}".toByteArray())) }.start()

        val response = callback.response

        assertEquals(200, response.statusCode)
        assertArrayEquals("{}".toByteArray(), response.content)
    }

    @Test
    fun aFailureIsThrownToTheCaller() {
        val callback = SynchronousHTTPCallback()
        val failure = HTTPException(HTTPException.Reason.Timeout, "timed out")
        Thread { callback.onFailure(failure) }.start()

        try {
            callback.response
            fail("the failure must be thrown")
        } catch (e: HTTPException) {
            // assertSame: the very HTTPException passed to onFailure is rethrown, not wrapped.
            assertSame(failure, e)
        }
    }

    /**
     * No thread ever answers here, so the test waits out the callback's own timeout. The
     * 180-second JUnit limit fails the test if that wait never ends.
     */
    @Test(timeout = 180_000)
    fun aCallThatNeverAnswersTimesOut() {
        val callback = SynchronousHTTPCallback()

        try {
            callback.response
            fail("the wait must time out")
        } catch (e: HTTPException) {
            assertEquals(HTTPException.Reason.Timeout, e.reason)
        }
    }
}
