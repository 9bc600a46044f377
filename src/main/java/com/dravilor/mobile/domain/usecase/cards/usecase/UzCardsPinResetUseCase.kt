/*
 * Flow use case that takes a Long id and emits Uzcard PIN reset item results.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.cards.model.CardsPinResetItemModel

interface UzCardsPinResetUseCase : FlowUseCase<Long, CardsPinResetItemModel>
