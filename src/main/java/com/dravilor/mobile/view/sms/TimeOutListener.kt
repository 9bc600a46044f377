/*
 * Callback that the countdown's onFinish invokes with true.
 */
package com.dravilor.mobile.view.sms

interface TimeOutListener {
    fun onTimeOut(isTimeOut: Boolean)
}
