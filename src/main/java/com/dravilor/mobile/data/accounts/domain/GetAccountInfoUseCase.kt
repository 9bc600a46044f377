/*
 * Contract for fetching account info as a flow of results from parameters.
 */
package com.dravilor.mobile.data.accounts.domain

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.accounts.model.AccountInfoModel

interface GetAccountInfoUseCase :
    FlowUseCase<GetAccountInfoParam, AccountInfoModel>
