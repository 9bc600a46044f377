/*
 * Turns view events into calls on BranchesMapView through Moxy's viewState. A marker tap rebuilds
 * the info panel in a fixed order. Phone and address taps are forwarded to dialing and navigation,
 * and map taps hide the panel.
 */
package com.dravilor.mobile.screen.other.branches.map

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.other.branches.model.Branch
import com.dravilor.mobile.usecase.communication.CommunicationUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class BranchesMapPresenter : BasePresenter<BranchesMapView>() {

    @Inject
    lateinit var communicationUseCase: CommunicationUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    init {
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        viewState.run {
            init()
        }
    }

    fun onPhoneClick(phone: String?) {
        viewState.dialPhone(phone)
    }

    fun onAddressClick(item: Branch?) {
        viewState.openNavigationApplicaiton(item?.latLng)
    }

    fun onMarkerClick(item: Branch?) {
        viewState.run {
            // The panel is shown before moveCamera, which measures it, and cleared before rows are
            // added so the old details go away.
            showBranchInfo(true)
            clearBranchDetails()
            setBranchTitle(item?.title)
            setBranchDistance(item?.distance)
            addAddressDetail(item)
            addPhoneDetail(item?.phone)
            moveCamera(item?.latLng)
            // The capability row needs visa, uzcard and exchange all non-null, and it goes below
            // the phone rows.
            if (item?.visa != null && item.uzcard != null && item.exchange != null) {
                addAtmDetail(item)
            }
        }
    }

    fun onMapClick() {
        viewState.run { showBranchInfo(false) }
    }


}
