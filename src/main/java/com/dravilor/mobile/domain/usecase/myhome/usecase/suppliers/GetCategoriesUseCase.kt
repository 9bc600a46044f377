/*
 * Contract for a use case that takes no input and yields a list of category models.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeCategoryModel

interface GetCategoriesUseCase :
    FlowUseCase<Unit, List<MyHomeCategoryModel>>
