/*
 * Contract that fetches a PUBGCashbackInfoModel for a Long identifier through ResultUseCase.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.domain.ResultUseCase
import com.dravilor.mobile.i_credit_card.domain.model.PUBGCashbackInfoModel

interface GetPUBGCashbackInfoUseCase : ResultUseCase<Long, PUBGCashbackInfoModel>
