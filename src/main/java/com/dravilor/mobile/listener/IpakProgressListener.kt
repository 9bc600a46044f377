/*
 * Callback told when an operation enters or leaves its in-progress state.
 */
package com.dravilor.mobile.listener

interface IpakProgressListener {
    fun onProgressStateChanged(inProgress: Boolean)
}
