/*
 * Loads the user's wallets from WalletService and maps the reply to a domain WalletsModel.
 */
package com.dravilor.mobile.data.datasource.remote.wallets

import com.dravilor.mobile.domain.usecase.wallets.UserWalletsRemoteDataSource
import com.dravilor.mobile.domain.usecase.wallets.model.WalletsModel
import javax.inject.Inject

class UserWalletsRemoteDataSourceImpl @Inject constructor(
    private val walletService: WalletService
) : UserWalletsRemoteDataSource {

    override suspend fun getWallets(): WalletsModel {
        return with(WalletsDtoMapper) {
            walletService.getWalletsList().toDomain()
        }
    }
}
