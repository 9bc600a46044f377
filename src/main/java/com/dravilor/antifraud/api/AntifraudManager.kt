/*
 * Contract for setting and clearing user parameters, reading cookies and reporting antifraud
 * events.
 */
package com.dravilor.antifraud.api

interface AntifraudManager {
    fun setUserParams(userId: String?, sessionId: String?)
    fun removeUserParams()
    fun getCookies(): String
    fun sendEvent(event: AntifraudEvent)
}
