package com.dravilor.mobile.domain.usecase.accounts.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount

/**
 * Streams the stored accounts; a true param also refreshes them from the bank.
 */
interface GetUserAccountsUseCase : FlowUseCase<Boolean, List<UserAccount>>
