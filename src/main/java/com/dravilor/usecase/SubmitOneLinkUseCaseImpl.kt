/*
 * Submits the given string to the one-link data source and returns normally whether the submission
 * succeeds or fails.
 */
package com.dravilor.usecase

import com.dravilor.auth.api.datasource.OneLinkDataSource
import com.dravilor.auth.api.usecase.SubmitOneLinkUseCase

import javax.inject.Inject

class SubmitOneLinkUseCaseImpl @Inject constructor(
    private val oneLinkDataSource: OneLinkDataSource
) : SubmitOneLinkUseCase {

    override suspend fun execute(param: String) {
        // Any failure is caught and the outcome is discarded.
        runCatching {
            oneLinkDataSource.submitOneLink(param)
        }
    }

}
