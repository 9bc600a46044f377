/*
 * Flow use case that takes OpenNewAccountParam and produces OrderAccountModel for opening an
 * account.
 */
package com.dravilor.mobile.domain.usecase.accounts.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.accounts.model.OrderAccountModel

interface OpenNewAccountUseCase : FlowUseCase<OpenNewAccountParam, OrderAccountModel>
