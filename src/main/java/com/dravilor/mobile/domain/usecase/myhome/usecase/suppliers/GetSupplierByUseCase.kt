/*
 * Contract for looking up one supplier from a String parameter, delivered as a Flow of Result.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierDataModel

interface GetSupplierByUseCase : FlowUseCase<String, SupplierDataModel>
