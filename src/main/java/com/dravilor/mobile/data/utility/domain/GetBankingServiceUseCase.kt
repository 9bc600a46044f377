/*
 * Declares the use case that emits the bank service list and takes no input.
 */
package com.dravilor.mobile.data.utility.domain

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceItemModel

interface GetBankingServiceUseCase : FlowUseCase<Unit, List<BankServiceItemModel>>
