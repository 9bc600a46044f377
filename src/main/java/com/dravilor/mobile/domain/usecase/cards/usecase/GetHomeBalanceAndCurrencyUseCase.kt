/*
 * Declares the local flow use case taking no input and yielding balance and currency.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.LocalFlowUseCase
import com.dravilor.mobile.domain.usecase.cards.model.BalanceAndCurrencyModel

interface GetHomeBalanceAndCurrencyUseCase : LocalFlowUseCase<Unit, BalanceAndCurrencyModel>
