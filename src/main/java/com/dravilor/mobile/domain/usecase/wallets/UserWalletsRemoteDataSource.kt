/*
 * Declares one suspending call that fetches all wallets remotely.
 */
package com.dravilor.mobile.domain.usecase.wallets

import com.dravilor.mobile.domain.usecase.wallets.model.WalletsModel

interface UserWalletsRemoteDataSource {

    suspend fun getWallets(): WalletsModel
}
