/*
 * Names the flow use case that turns an AddPersonalAccountParam into an AddPersonalAccountModel
 * result.
 */
package com.dravilor.mobile.domain.usecase.utilityaccounts.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.utilityaccounts.model.AddPersonalAccountModel

interface AddPersonalAccountUseCase : FlowUseCase<AddPersonalAccountParam, AddPersonalAccountModel>
