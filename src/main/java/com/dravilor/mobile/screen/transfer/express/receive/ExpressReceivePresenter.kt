/*
 * Handles the two actions of express receiving: looking up transfer details while a code is typed,
 * and redeeming a code onto a chosen card. Both requests go through TransferUseCase, are observed
 * on the UI scheduler and report through a CallbackWrapper given the viewState. Each subscription
 * is added with addDisposable. The lookup also keeps its own handle, so every code change cancels
 * the previous lookup before a new one may start.
 */
package com.dravilor.mobile.screen.transfer.express.receive

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.transfer.express.model.info.ExpressInfoRequest
import com.dravilor.mobile.screen.transfer.express.model.info.ExpressInfoResponse
import com.dravilor.mobile.screen.transfer.express.model.use.ExpressUseRequest
import com.dravilor.mobile.screen.transfer.express.model.use.ExpressUseResponse
import com.dravilor.mobile.usecase.transfer.TransferUseCase
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class ExpressReceivePresenter : BasePresenter<ExpressReceiveView>() {
    @Inject
    lateinit var textUtil: TextUtil

    init {
        // All three lateinit fields are filled here, before any method can use them; their
        // position around init does not matter because they have no initializers.
        Injector.appComponent.inject(this)
    }

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var transferUseCase: TransferUseCase


    fun onTransferButtonClick(code: String, data: IpakMiniCardParams?) {

        // Without a card, only the error is shown and no request is sent.
        if (data == null) viewState.showSourceNotSelectedError()
        else {
            val request = ExpressUseRequest(code, data.id.toString())
            addDisposable(transferUseCase.useExpress(request)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showToolbarActionButtonProgress(true) }
                .doFinally { viewState.showToolbarActionButtonProgress(false) }
                .subscribeWith(object : CallbackWrapper<ExpressUseResponse>(viewState) {
                    override fun onSuccess(response: ExpressUseResponse) {
                        viewState.showSuccessDialog()
                    }
                })
            )
        }

    }

    /**
     * Handle of the latest lookup, used only to cancel it when the code changes again.
     */
    var expressInfoDisposable: Disposable? = null

    fun onExpressCodeChanged(expressCode: String) {
        // Hidden on every edit so details of an earlier code never stay visible for a changed one.
        viewState.showExpressInfo(false)

        if (expressInfoDisposable != null) {
            expressInfoDisposable?.dispose()
        }

        // Transfer info is only looked up once the code ends with the "EX" suffix
        if (expressCode.endsWith("EX")) {
            val request = ExpressInfoRequest(expressCode)
            expressInfoDisposable = transferUseCase.getExpressInfo(request)
                .observeOn(schedulerProvider.ui)
                .subscribeWith(object : CallbackWrapper<ExpressInfoResponse>(viewState) {
                    override fun onSuccess(response: ExpressInfoResponse) {
                        // The details stay hidden unless sender, amount and currency are all
                        // present.
                        if (response.data?.sender != null && response.data?.amount != null && response.data?.currency != null) {
                            viewState.showExpressInfo(true)

                            // The amount arrives in tiyin and is converted to sum by textUtil,
                            // then followed by a space and the currency.
                            val amount =
                                textUtil.tiyinToSum(
                                    response.data?.amount?.toLong()!!,
                                    true
                                ) + " " + response.data?.currency

                            viewState.setExpressInfo(
                                response.data?.sender,
                                amount
                            )
                        }
                    }

                })
            // Also added to the shared container, so a lookup still running is disposed with the
            // presenter.
            expressInfoDisposable?.let { addDisposable(it) }
        }
    }
}
