/*
 * Runs the two-step express transfer for the fragment. onTransferButtonClick sends a create
 * request for the card and amount. confirmExpressCode sends the confirmation and, on success, asks
 * the view to share a link built from the returned code. If the create response already carries a
 * confirm code, confirmation is sent at once; otherwise the view collects the code in a dialog and
 * calls confirmExpressCode itself. Results are observed on the UI scheduler and tracked with
 * addDisposable, and the toolbar progress started at create is cleared on every exit path.
 */
package com.dravilor.mobile.screen.transfer.express.send

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.transfer.express.model.confirm.ExpressConfirmRequest
import com.dravilor.mobile.screen.transfer.express.model.confirm.ExpressConfirmResponse
import com.dravilor.mobile.screen.transfer.express.model.create.ExpressCreateRequest
import com.dravilor.mobile.screen.transfer.express.model.create.ExpressCreateResponse
import com.dravilor.mobile.screen.transfer.transfer.model.PreTransferSourceParams
import com.dravilor.mobile.usecase.transfer.TransferUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class ExpressSendPresenter : BasePresenter<ExpressSendView>() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var transferUseCase: TransferUseCase

    @Inject
    lateinit var cardsHelper: CardsHelperApi

    init {
        // Injection runs in init, so the lateinit fields are set before any method can use them.
        Injector.getAppComponent().inject(this)
    }

    fun onTransferButtonClick(selectedItem: PreTransferSourceParams?, amountInCents: Long) {
        // A null selection ends the call silently, with no request and no message.
        selectedItem ?: return

        if (selectedItem.isSourceBlocked) {
            // A blocked source is rejected locally with its blockMessage resource, and nothing is
            // sent.
            viewState.showErrorDialog(resUtil.getString(selectedItem.blockMessage))
            return
        }

        // The amount goes out as a string of cents, e.g. 15.00 entered as 1500 becomes "1500".
        val request = ExpressCreateRequest(
            amountInCents.toString(),
            selectedItem.id
        )

        addDisposable(
            transferUseCase.createExpress(request)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showToolbarActionButtonProgress(true) }
                .subscribeWith(object : CallbackWrapper<ExpressCreateResponse>(viewState) {
                    override fun onSuccess(response: ExpressCreateResponse) {
                        if (!response.data?.confirmCode.isNullOrEmpty()) {
                            // The non-empty check above means confirmCode is present here. false
                            // is passed because no dialog is open on this path.
                            val code = response.data?.confirmCode!!
                            confirmExpressCode(response.data.expressId, code, false)
                        } else {
                            // No code was returned, so progress stops while the user types it. The
                            // dialog then calls confirmExpressCode with showDialogProgress true.
                            viewState.showToolbarActionButtonProgress(false)
                            viewState.showConfirmCodeDialog(
                                response.data?.expressId,
                                response.data?.sendTo
                            )
                        }
                    }

                    override fun onError(e: Throwable) {
                        // CallbackWrapper's own error handling runs first, then the toolbar
                        // progress is cleared.
                        super.onError(e)
                        viewState.showToolbarActionButtonProgress(false)
                    }
                })
        )
    }

    fun confirmExpressCode(expressId: String?, code: String?, showDialogProgress: Boolean) {
        val request = ExpressConfirmRequest(expressId, code)
        addDisposable(
            transferUseCase.confirmExpress(request)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe {
                    // Only the dialog path toggles the dialog button, since the automatic path has
                    // no dialog on screen.
                    if (showDialogProgress) viewState.setCodeConfirmationDialogActionButtonInProgress(
                        true
                    )
                }
                .doFinally {
                    if (showDialogProgress) viewState.setCodeConfirmationDialogActionButtonInProgress(
                        false
                    )
                }
                .doFinally {
                    // Runs on success, error or disposal. The toolbar progress is cleared and the
                    // dialog is closed whatever the outcome, so a rejected code also closes it.
                    viewState.showToolbarActionButtonProgress(false)
                    viewState.dismissCodeConfirmationDialog()
                }
                .subscribeWith(object : CallbackWrapper<ExpressConfirmResponse>(viewState) {
                    override fun onSuccess(response: ExpressConfirmResponse) {
                        // With no code in the data, no share dialog appears, though progress and
                        // the dialog are still cleared above.
                        response.data?.code?.let {
                            // The shared link is a fixed base address with the returned code
                            // appended.
                            viewState.showShareDialog("https://mobile.bank.example:5444/express/" + it)
                        }
                    }
                })
        )
    }

}
