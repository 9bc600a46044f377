/*
 * Implements LogoutCleaner by asking the injected HCE use case to delete the wallet along with its
 * card.
 */
package com.dravilor.mobile.session.cleaner.impl

import com.dravilor.mobile.session.cleaner.LogoutCleaner
import com.dravilor.mobile.usecase.hce.HCEUseCase

import javax.inject.Inject

class UseCaseCleaner @Inject constructor(
    private val hseUseCase: HCEUseCase
) : LogoutCleaner {
    override suspend fun clean() {
        hseUseCase.deleteWalletWithCard()
    }
}
