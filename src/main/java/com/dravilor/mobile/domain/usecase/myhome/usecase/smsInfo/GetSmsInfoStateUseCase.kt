/*
 * Contract for a flow use case taking an Int and yielding SmsInfoModel.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.SmsInfoModel

interface GetSmsInfoStateUseCase : FlowUseCase<Int, SmsInfoModel>
