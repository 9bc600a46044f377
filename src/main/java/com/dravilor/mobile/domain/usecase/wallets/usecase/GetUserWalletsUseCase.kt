/*
 * Contract for a flow use case that takes no input and yields wallet lists.
 */
package com.dravilor.mobile.domain.usecase.wallets.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet

interface GetUserWalletsUseCase: FlowUseCase<Unit, List<UserWallet>>
