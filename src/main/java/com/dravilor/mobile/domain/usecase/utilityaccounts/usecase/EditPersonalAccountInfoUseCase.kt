/*
 * Edit use case that shares delete's param and result types, so callers can handle both the same
 * way.
 */
package com.dravilor.mobile.domain.usecase.utilityaccounts.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.utilityaccounts.model.AddPersonalAccountModel

interface EditPersonalAccountInfoUseCase : FlowUseCase<PersonalAccountInfoParam, AddPersonalAccountModel>
