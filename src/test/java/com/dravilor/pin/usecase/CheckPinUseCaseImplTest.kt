/*
 * Checks CheckPinUseCaseImpl against a real PinStorageImpl. A wrong PIN returns false and adds one
 * to failedAttempts, and the right PIN returns true and resets the count to 0. The fourth wrong
 * PIN in a row throws MaxAttemptsExceededException instead of returning. runTest serves only to
 * call the suspending execute.
 */
package com.dravilor.pin.usecase

import android.content.Context
import com.dravilor.featurepin.api.MaxAttemptsExceededException
import com.dravilor.pin_storage.PinStorageImpl
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckPinUseCaseImplTest {

    private val pinStorage = PinStorageImpl(
        RuntimeEnvironment.getApplication().getSharedPreferences("pin_test", Context.MODE_PRIVATE)
    )
    private val checkPin = CheckPinUseCaseImpl(pinStorage)

    @Test
    fun rightPinPassesAndResetsTheFailedAttempts() = runTest {
        pinStorage.savePin("1234")

        assertFalse(checkPin.execute("0000"))
        assertEquals(1, pinStorage.failedAttempts)
        assertTrue(checkPin.execute("1234"))
        assertEquals(0, pinStorage.failedAttempts)
    }

    @Test
    fun fourthWrongPinInARowThrows() = runTest {
        pinStorage.savePin("1234")
        // Three wrong tries return false and leave the count at 3.
        repeat(3) { assertFalse(checkPin.execute("0000")) }

        try {
            // The fail below runs only if execute returns normally.
            checkPin.execute("0000")
            fail("expected MaxAttemptsExceededException")
        } catch (e: MaxAttemptsExceededException) {
            // The count reaches 4 before the throw, so the failing attempt is still recorded.
            assertEquals(4, pinStorage.failedAttempts)
        }
    }
}
