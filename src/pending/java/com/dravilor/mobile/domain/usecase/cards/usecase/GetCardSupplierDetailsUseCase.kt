package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.cards.model.UserCardSupplierDetailsDataModel

/**
 * Loads the supplier details of a card by its id.
 */
interface GetCardSupplierDetailsUseCase :
    FlowUseCase<Long, UserCardSupplierDetailsDataModel>
