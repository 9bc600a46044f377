/*
 * Contract for loading a supplier list from GetSuppliersParams, delivered as a Flow of Result.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.SuppliersListModel

interface GetSuppliersUseCase : FlowUseCase<GetSuppliersParams, SuppliersListModel>
