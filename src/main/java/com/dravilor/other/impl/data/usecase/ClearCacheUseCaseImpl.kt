/*
 * Runs the clear-cache use case by clearing the stored terms agreement through the injected
 * preferences; the Unit parameter is ignored.
 */
package com.dravilor.other.impl.data.usecase

import com.dravilor.other.impl.domain.usecase.ClearCacheUseCase
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject

internal class ClearCacheUseCaseImpl @Inject constructor(
    private val prefs: Prefs
) : ClearCacheUseCase {
    override suspend fun execute(param: Unit) {
        prefs.clearTermsAgreement()
    }
}
