/*
 * Names the flow use case for deleting an account, which reuses PersonalAccountInfoParam and the
 * add result model.
 */
package com.dravilor.mobile.domain.usecase.utilityaccounts.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.utilityaccounts.model.AddPersonalAccountModel

interface DeletePersonalAccountInfoUseCase : FlowUseCase<PersonalAccountInfoParam, AddPersonalAccountModel>
