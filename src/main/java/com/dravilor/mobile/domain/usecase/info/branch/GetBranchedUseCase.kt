/*
 * Contract for the branch use case: takes a String filter and yields BranchModel results.
 */
package com.dravilor.mobile.domain.usecase.info.branch

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.BranchModel

interface GetBranchedUseCase : FlowUseCase<String, BranchModel>
