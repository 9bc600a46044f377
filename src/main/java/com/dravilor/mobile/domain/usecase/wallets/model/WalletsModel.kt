/*
 * Wraps the remote wallet list in the shared base model, whose state and code fields callers check
 * first.
 */
package com.dravilor.mobile.domain.usecase.wallets.model

import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class WalletsModel(
    val data: List<UserWallet>
) : BaseDataModel()
