/*
 * Holds the page index for a push request, zero by default.
 */
package com.dravilor.mobile.screen.pushnotifications.model

data class PushRequest(val page: Int = 0)
