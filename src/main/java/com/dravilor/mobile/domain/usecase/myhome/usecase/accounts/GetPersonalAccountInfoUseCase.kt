/*
 * Contract for fetching personal account details from GetPersonalAccountInfoParam as a
 * PersonalAccountInfoModel flow.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountInfoModel

interface GetPersonalAccountInfoUseCase :
    FlowUseCase<GetPersonalAccountInfoParam, PersonalAccountInfoModel>
