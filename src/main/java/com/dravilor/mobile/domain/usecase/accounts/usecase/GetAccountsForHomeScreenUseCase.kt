/*
 * Declares a flow use case with no input and no result value.
 */
package com.dravilor.mobile.domain.usecase.accounts.usecase

import com.dravilor.mobile.domain.FlowUseCase

interface GetAccountsForHomeScreenUseCase : FlowUseCase<Unit, Unit>
