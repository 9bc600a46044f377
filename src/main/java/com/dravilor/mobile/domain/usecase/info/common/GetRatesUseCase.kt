/*
 * Contract for the exchange-rate use case: takes a list of filters and yields ExchangeRateModel
 * results.
 */
package com.dravilor.mobile.domain.usecase.info.common

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.info.common.model.ExchangeRateModel

interface GetRatesUseCase : FlowUseCase<List<String>, ExchangeRateModel>
