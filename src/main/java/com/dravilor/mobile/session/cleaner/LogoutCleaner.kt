/*
 * Contract for one suspending cleanup step run during logout.
 */
package com.dravilor.mobile.session.cleaner

interface LogoutCleaner {
    suspend fun clean()
}
