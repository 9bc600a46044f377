/*
 * Runs a two-step vehicle registration. First, addVehicle or reactivateVehicle sends a request
 * tagged with the chosen card's id and MFO, and its callback opens a code dialog. Then
 * confirmVehicle sends the entered code with that card data, and ConfirmVehicleCallback finishes
 * the screen. Every request is kept through addDisposable and shows a button progress indicator
 * while it runs. The callbacks read viewState and analyticsManager from this presenter.
 */
package com.dravilor.mobile.screen.vehicle.add

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.transfer.transfer.model.PreTransferSourceParams
import com.dravilor.mobile.screen.vehicle.model.AddVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.ConfirmVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.ReactivateVehicleRequest
import com.dravilor.mobile.usecase.vehicle.VehicleUseCase
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class AddVehiclePresenter : BasePresenter<AddVehicleView>() {
    @Inject
    lateinit var vehicleUseCase: VehicleUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var textUtils: TextUtil

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The injected fields are lateinit, so injection must finish here before any method touches
     * them, or the access throws.
     */
    init {
        Injector.appComponent.inject(this)
    }

    /**
     * A null card makes this a silent no-op. The checks run in the order plate, passport number,
     * series, and only the first failure is reported. For example, "01A 777" fails on its space.
     * An empty field passes every check, since it has no character to match.
     */
    fun addVehicle(title: String, plateNum: String, techPassSer: String, techPassNum: String, card: PreTransferSourceParams?) {
        card?.let {
            // Plate number: Latin letters and digits only
            if (Regex("[^a-zA-Z0-9]").containsMatchIn(plateNum)) {
                viewState.showPlateNumError()
                return
            }

            // Tech passport number: digits only
            if (Regex("[^0-9]").containsMatchIn(techPassNum)) {
                viewState.showPassNumError()
                return
            }

            // Tech passport series: Latin letters only
            if (Regex("[^a-zA-Z]").containsMatchIn(techPassSer)) {
                viewState.showTechPassSerError()
                return
            }

            val from = it.id
            val fromMFO = it.mfo

            // observeOn moves the callback and doFinally onto the UI scheduler. doFinally hides
            // the progress after success, error or disposal.
            addDisposable(
                vehicleUseCase.addVehicle(
                    AddVehicleRequest(
                        title = title,
                        plateNum = plateNum,
                        techPassSer = techPassSer,
                        techPassNum = techPassNum,
                        from = from,
                        fromMFO = fromMFO
                    )
                )
                    .observeOn(schedulerProvider.ui)
                    .doOnSubscribe { viewState.showAddButtonProgress(true) }
                    .doFinally { viewState.showAddButtonProgress(false) }
                    .subscribeWith(AddVehicleCallback(this, from, fromMFO, viewState))
            )
        }
    }

    /**
     * The title check runs before the card check, so an empty title is reported even when no card
     * is chosen. The id goes to the request as urn and may be null.
     */
    fun reactivateVehicle(id: String?, title: String, card: PreTransferSourceParams?) {
        if (title.isEmpty()) {
            viewState.showEmptyTitle()
            return
        }

        card?.let {
            val from = it.id
            val fromMFO = it.mfo

            addDisposable(
                vehicleUseCase.reactivateVehicle(
                    ReactivateVehicleRequest(
                        urn = id,
                        title = title,
                        from = from,
                        fromMFO = fromMFO
                    )
                )
                    .observeOn(schedulerProvider.ui)
                    .doOnSubscribe { viewState.showAddButtonProgress(true) }
                    .doFinally { viewState.showAddButtonProgress(false) }
                    .subscribeWith(ReactivateVehicleCallback(this, from, fromMFO, viewState))
            )
        }
    }

    /**
     * Nothing is validated locally, and the code is sent exactly as typed. A separate progress
     * flag drives the dialog's button, not the add button.
     */
    fun confirmVehicle(id: Int, code: String, from: String?, fromMFO: String?) {
        addDisposable(
            vehicleUseCase.confirmVehicles(
                ConfirmVehicleRequest(
                    id = id,
                    code = code,
                    from = from,
                    fromMFO = fromMFO
                )
            )
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showConfirmDialogButtonProgress(true) }
                .doFinally { viewState.showConfirmDialogButtonProgress(false) }
                .subscribeWith(ConfirmVehicleCallback(this, viewState))
        )
    }

    /**
     * Null or non-numeric input, such as "12a", yields "0". Input "1500" reaches tiyinToSum as
     * 1500L with the flag true.
     */
    fun getAmountFromTiyn(amount: String?): String =
        if (amount == null || amount.toLongOrNull() == null) "0" else textUtils.tiyinToSum(amount.toLong(), true)
}
