/*
 * Exposes card operations (password-try resets, reissue info, CVV lookup, spending limits and 3D
 * Secure status or connection) as Flows by forwarding each request object unchanged to the
 * matching CardsService call. Each method wraps its service call in apiRequest, inherited from
 * SafeApiRequest, to get a ResultData, and builds the Flow with flowOnIo. The only state the
 * methods share is the injected service, so no call depends on another having run first.
 */
package com.dravilor.mobile.usecase.card

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.SafeApiRequest
import com.dravilor.mobile.data.api.coroutine.service.CardsService
import com.dravilor.mobile.ext.flowOnIo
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

/**
 * Implements CardUseCase by delegating every method to api, and inherits apiRequest from
 * SafeApiRequest to wrap each response.
 */
class CardUseCaseImpl(
    private val api: CardsService
) : SafeApiRequest(), CardUseCase {

    // Each call runs the request on IO and emits its wrapped result once.
    override fun resetTryPasswordUzcard(request : ResetTryPasswordRequest): Flow<ResultData<CardsPasswordResponse>> {
        return flowOnIo {
            emit(apiRequest { api.resetPasswordUzcard(request) })
        }
    }

    /**
     * Takes the same ResetTryPasswordRequest type as the reset calls but calls
     * confirmResetTryPassword and yields a ConfirmResetTryPasswordResponse rather than a
     * CardsPasswordResponse.
     */
    override fun confirmResetPasswordTry(request : ResetTryPasswordRequest): Flow<ResultData<ConfirmResetTryPasswordResponse>> {
        return flowOnIo {
            emit(apiRequest { api.confirmResetTryPassword(request) })
        }
    }

    override fun getCardReissueInfo(request: CardReissueInfoRequest) : Flow<ResultData<CardReissueInfoResponse>> {
        return flowOnIo {
            emit(apiRequest { api.getCardReissueInfo(request) })
        }
    }

    /**
     * Uzcard CVV lookup; it shares CvvRequest and CvvResponse with getCvv and differs only in the
     * service method it calls.
     */
    override fun getCvvUzcard(request : CvvRequest): Flow<ResultData<CvvResponse>> {
        return flowOnIo {
            emit(apiRequest { api.getCvvUzcard(request) })
        }
    }

    override fun getLimits(request: CardLimitRequest): Flow<ResultData<CardLimitResponse>> {
        return flowOnIo {
            emit(apiRequest { api.getLimits(request) })
        }
    }

    /**
     * Returns the same CardLimitResponse type as getLimits, so callers can handle both results
     * alike.
     */
    override fun setLimits(request: SetCardLimitRequest): Flow<ResultData<CardLimitResponse>> {
       return flowOnIo {
            emit(apiRequest { api.setLimits(request) })
        }
    }

    override fun getCvv(request : CvvRequest): Flow<ResultData<CvvResponse>> {
        return flowOnIo {
            emit(apiRequest { api.getCvv(request) })
        }
    }

    /**
     * Visa counterpart of resetTryPasswordUzcard, with the same request and response types but
     * calling resetPasswordVisa.
     */
    override fun resetTryPasswordVisa(request: ResetTryPasswordRequest): Flow<ResultData<CardsPasswordResponse>> {
        return flowOnIo {
            emit(apiRequest { api.resetPasswordVisa(request) })
        }
    }

    override fun check3DStatus(request: CheckStatusRequest): Flow<ResultData<CheckStatusResponse>> {
        return flowOnIo {
            emit(apiRequest { api.check3DStatus(request) })
        }
    }

    /**
     * Reuses CheckStatusRequest and CheckStatusResponse from check3DStatus but calls the connect
     * endpoint instead of the status check.
     */
    override fun connect3DSecure(request: CheckStatusRequest): Flow<ResultData<CheckStatusResponse>> {
        return flowOnIo {
            emit(apiRequest { api.connect3DSecure(request) })
        }
    }
}
