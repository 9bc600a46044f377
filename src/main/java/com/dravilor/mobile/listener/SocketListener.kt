/*
 * Callback with a single no-argument onOnline notification.
 */
package com.dravilor.mobile.listener

interface SocketListener {
    fun onOnline()
}
