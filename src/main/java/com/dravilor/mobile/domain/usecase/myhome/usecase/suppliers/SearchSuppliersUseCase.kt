/*
 * Contract for searching suppliers with a SearchSuppliersUseCaseParam, delivered as a Flow of
 * Result holding a list.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel

interface SearchSuppliersUseCase : FlowUseCase<SearchSuppliersUseCaseParam, List<SupplierModel>>
