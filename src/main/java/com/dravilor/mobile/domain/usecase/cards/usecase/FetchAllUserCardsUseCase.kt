/*
 * Declares the flow use case contract with a List<Long> parameter and BaseDataModel output.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

interface FetchAllUserCardsUseCase : FlowUseCase<List<Long>, BaseDataModel>
