/*
 * Contract for the user-info use case: takes Unit and yields UserInfoModel results.
 */
package com.dravilor.mobile.domain.usecase.info.common

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.info.common.model.UserInfoModel

interface GetUserInfoUseCase: FlowUseCase<Unit, UserInfoModel>
