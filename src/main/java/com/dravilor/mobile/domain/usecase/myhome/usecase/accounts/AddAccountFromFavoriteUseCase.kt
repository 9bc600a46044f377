/*
 * Contract for a flow-based use case that takes AddAccountFromFavoriteUseCaseParam and yields
 * MyHomeModel results.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel

interface AddAccountFromFavoriteUseCase : FlowUseCase<AddAccountFromFavoriteUseCaseParam, MyHomeModel>
