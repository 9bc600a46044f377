/*
 * Wraps the logout payload, an untyped value that defaults to null.
 */
package com.dravilor.mobile.screen.auth.logout.model

data class LogoutData(
        val any: Any? = null
)
