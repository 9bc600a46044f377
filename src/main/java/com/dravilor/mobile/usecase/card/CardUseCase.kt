/*
 * Declares card operations exposed as Kotlin Flows. Each one takes a single request model and
 * emits a ResultData wrapping the matching response model. Implementations decide how and where
 * the work runs.
 */
package com.dravilor.mobile.usecase.card

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.screen.card.cards.uzcards.model.reissue.CardReissueInfoRequest
import com.dravilor.mobile.screen.card.cards.uzcards.model.reissue.CardReissueInfoResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.reset.ConfirmResetTryPasswordResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.reset.ResetTryPasswordRequest
import com.dravilor.mobile.screen.card.cards.visas.cvv.CvvRequest
import com.dravilor.mobile.screen.card.cards.visas.cvv.CvvResponse
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.model.CheckStatusRequest
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.model.CheckStatusResponse
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitRequest
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitResponse
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.SetCardLimitRequest
import com.dravilor.mobile.screen.other.changepassword.model.CardsPasswordResponse
import kotlinx.coroutines.flow.Flow

interface CardUseCase {
    fun getCardReissueInfo(request: CardReissueInfoRequest): Flow<ResultData<CardReissueInfoResponse>>

    fun getCvv(request: CvvRequest): Flow<ResultData<CvvResponse>>

    fun getLimits(request: CardLimitRequest): Flow<ResultData<CardLimitResponse>>

    fun setLimits(request: SetCardLimitRequest): Flow<ResultData<CardLimitResponse>>

    /**
     * Shares its request and response types with connect3DSecure, so both calls can be built from
     * the same CheckStatusRequest and their results read the same way.
     */
    fun check3DStatus(request: CheckStatusRequest): Flow<ResultData<CheckStatusResponse>>

    fun connect3DSecure(request: CheckStatusRequest): Flow<ResultData<CheckStatusResponse>>

    /**
     * Uses the same CvvRequest and CvvResponse types as getCvv, so callers choose between the two
     * by method rather than by model.
     */
    fun getCvvUzcard(request: CvvRequest): Flow<ResultData<CvvResponse>>

    fun resetTryPasswordUzcard(request: ResetTryPasswordRequest): Flow<ResultData<CardsPasswordResponse>>

    fun resetTryPasswordVisa(request: ResetTryPasswordRequest): Flow<ResultData<CardsPasswordResponse>>

    /**
     * Takes the same ResetTryPasswordRequest as the two reset methods above, but emits a
     * ConfirmResetTryPasswordResponse instead of a CardsPasswordResponse.
     */
    fun confirmResetPasswordTry(request: ResetTryPasswordRequest): Flow<ResultData<ConfirmResetTryPasswordResponse>>
}
