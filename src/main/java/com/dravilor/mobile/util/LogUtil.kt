/*
 * Writes debug-level messages to Logcat under the fixed tag IpakTag.
 */
package com.dravilor.mobile.util

import android.util.Log

class LogUtil{

    fun log(message: String){
        Log.d("IpakTag", message)
    }
}
