/*
 * Declares a flow use case that takes no input (Unit) and yields branch data.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.branches

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.BranchDataModel

interface GetBranchesUseCase : FlowUseCase<Unit, BranchDataModel>
