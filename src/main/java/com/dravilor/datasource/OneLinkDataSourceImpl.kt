/*
 * Wraps a one-link string in a SubmitOneLinkRequest and sends it through OneLinkApiService. The
 * call returns nothing, and the service's result is not used.
 */
package com.dravilor.datasource

import com.dravilor.auth.api.datasource.OneLinkDataSource
import com.dravilor.models.SubmitOneLinkRequest
import com.dravilor.service.OneLinkApiService
import javax.inject.Inject

internal class OneLinkDataSourceImpl @Inject constructor(
    private val oneLinkApiService: OneLinkApiService,
) : OneLinkDataSource {
    override suspend fun submitOneLink(oneLink: String) {
        oneLinkApiService.submitOneLink(SubmitOneLinkRequest(oneLink))
    }
}
