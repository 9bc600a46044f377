/*
 * Declares a flow use case that takes no input and yields account product models.
 */
package com.dravilor.mobile.domain.usecase.accounts.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.accounts.model.AccountProductDataModel

interface GetAccountProductsUseCase : FlowUseCase<Unit, List<AccountProductDataModel>>
