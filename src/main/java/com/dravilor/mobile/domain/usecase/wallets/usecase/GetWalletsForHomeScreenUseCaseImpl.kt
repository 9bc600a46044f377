/*
 * Runs the wallet load for the home screen as a side effect; a missing config or settings skips
 * it, and the returned flow never emits.
 */
package com.dravilor.mobile.domain.usecase.wallets.usecase

import com.dravilor.mobile.domain.usecase.config.UserConfigLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetWalletsForHomeScreenUseCaseImpl @Inject constructor(
    private val getWalletUseCase: GetUserWalletsUseCase,
    private val userConfigLocalDataSource: UserConfigLocalDataSource
) : GetWalletsForHomeScreenUseCase {

    override fun execute(param: Unit) = flow<Result<Unit>> {
        // Wallets are loaded only when the finance settings list a wallets source
        if (userConfigLocalDataSource.getUserConfig()?.financeSettings?.sources?.any { it.startsWith("wallets") } == true) {
            // The empty collector runs the whole wallet load, including the cache refresh, and
            // discards every emitted result, failures too.
            getWalletUseCase.invoke(Unit).collect { }
        }
    }
}
