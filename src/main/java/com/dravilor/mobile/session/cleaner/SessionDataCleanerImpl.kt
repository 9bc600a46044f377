/*
 * Runs every injected LogoutCleaner concurrently and waits for all of them, logging and swallowing
 * each failure so one failing cleaner does not stop the others.
 */
package com.dravilor.mobile.session.cleaner

import com.dravilor.sessionmanager.api.SessionDataCleaner
import javax.inject.Inject
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

class SessionDataCleanerImpl @Inject constructor(
    private val cleaners: Set<@JvmSuppressWildcards LogoutCleaner>,
) : SessionDataCleaner {
    override suspend fun cleanSessionData() {
        // coroutineScope suspends until every async child finishes; an empty set returns at once.
        coroutineScope {
            cleaners.map {
                async {
                    runCatching { it.clean() }
                        .onFailure { error ->
                            Timber.e(error, "LogoutCleaner failed: ${it::class.simpleName}")
                        }
                }
            }
                .awaitAll()
        }
    }
}
