/*
 * Contract for a flow use case taking an Int and yielding Unit.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo

import com.dravilor.mobile.domain.FlowUseCase

interface UnBindSmsInfoUseCase : FlowUseCase<Int, Unit>
