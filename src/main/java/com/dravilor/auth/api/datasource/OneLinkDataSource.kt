/*
 * Suspending sink for a one-link string that returns no result.
 */
package com.dravilor.auth.api.datasource

interface OneLinkDataSource {

    suspend fun submitOneLink(oneLink: String)
}
