package uz.myid.android.sdk.capture

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import uz.myid.android.sdk.SdkConfig

class MyIdResultTest {

    private class RecordingListener : MyIdResultListener {
        val calls = mutableListOf<Any>()
        override fun onSuccess(result: MyIdResult) { calls += result }
        override fun onError(exception: MyIdException) { calls += exception }
        override fun onUserExited() { calls += "exited" }
    }

    @Test
    fun storedResultOfStartedFlowIsHandedBackOnSuccessCode() {
        val config = MyIdConfig.builder("client").withPassportData("AA1234567").withBirthDate("01.02.1990").build()
        SdkConfig.validateConfig(config)
        val result = MyIdResult("code-1")
        SdkConfig.result = result
        val listener = RecordingListener()

        dispatchResult(100, listener)

        assertEquals(1, listener.calls.size)
        assertSame(result, listener.calls[0])
    }

    @Test
    fun errorCodeWithoutStoredExceptionCountsAsUserExit() {
        SdkConfig.validateConfig(MyIdConfig.builder("client").build())
        val listener = RecordingListener()

        dispatchResult(103, listener)

        assertEquals(listOf<Any>("exited"), listener.calls)
    }

    @Test
    fun thresholdOutsideRangeFallsBackAndInRangeIsRounded() {
        assertEquals(0.55f, MyIdConfig.builder("c").withThreshold(0.4999f).build().threshold)
        assertEquals(0.76f, MyIdConfig.builder("c").withThreshold(0.756f).build().threshold)
    }
}
