/*
 * Use case contract that takes a String and yields IconsModel results as a flow.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.IconsModel

interface GetIconsListUseCase : FlowUseCase<String, IconsModel>
