package uz.tbm.antifraudmobilesdk.utils

import android.util.Log

/** The SDK's log, written to logcat under the caller's tag */
object Logger {

    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun e(tag: String, message: String, error: Throwable? = null) {
        Log.e(tag, message, error)
    }
}
