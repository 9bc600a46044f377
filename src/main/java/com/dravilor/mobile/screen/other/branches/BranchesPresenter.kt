/*
 * Requests branch data when the first view attaches and shows a loading indicator for as long as
 * the request runs. On success it hands the data to the view and asks it to check fine location
 * permission. If a preselected item was passed in the constructor, it then looks that item up in
 * the loaded data and tells the view to select it. The other methods forward UI actions to view
 * commands unchanged.
 */
package com.dravilor.mobile.screen.other.branches

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.loans.model.CardProductBranchModel
import com.dravilor.mobile.screen.other.branches.dialog.FilterType
import com.dravilor.mobile.screen.other.branches.model.getbranches.BranchesRequest
import com.dravilor.mobile.usecase.info.InfoUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import io.reactivex.disposables.Disposable
import java.io.Serializable
import javax.inject.Inject
import moxy.InjectViewState

const val BRANCHES_FILTER_SHOW_ALL = 0
const val BRANCHES_FILTER_SHOW_CASH_IN = 1
const val BRANCHES_FILTER_SHOW_VISA = 2
const val BRANCHES_FILTER_SHOW_UZCARD = 3
const val BRANCHES_FILTER_SHOW_EXCHANGE = 4

@InjectViewState
class BranchesPresenter(val preselectedBranch: Serializable?) :
    BasePresenter<BranchesView>() {

    var mAppliedAtmFilter: Int = BRANCHES_FILTER_SHOW_ALL

    @Inject
    lateinit var infoUseCase: InfoUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    init {
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        // Moxy calls onFirstViewAttach once per presenter, so re-attached views get the cached
        // view state instead of a new request.
        loadBranches("")
    }

    private fun loadBranches(filter: String) {
        val showLoading = { _: Disposable ->
            viewState.show(true)
        }

        // observeOn moves the callbacks and doFinally onto the UI scheduler. doFinally hides the
        // loader after success, error or disposal.
        infoUseCase.branches(BranchesRequest(filter))
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe(showLoading)
            .doFinally {
                viewState.show(false)
            }.subscribeWith(object : CallbackWrapper<BranchResponse>(viewState) {
                override fun onSuccess(response: BranchResponse) {
                    viewState.onBranchesLoaded(response.data)
                    // The permission check is requested only after the data has been delivered to
                    // the view.
                    viewState.checkFineLocationPermission()

                    when (preselectedBranch) {
                        is CardProductBranchModel -> {
                            // A child id that is non-empty and not "0" is looked up in minibanks.
                            // Otherwise the parent branchId is looked up in branches. For example,
                            // branchChildId "0" with branchId "12" selects the branch whose id is
                            // "12".
                            if (preselectedBranch.branchChildId.isNotEmpty() && preselectedBranch.branchChildId != "0") {
                                // If no item matches, or the data is null, nothing is selected.
                                response.data?.minibanks?.find {
                                    it.id == preselectedBranch.branchChildId
                                }?.let {
                                    viewState.selectedBranch(it)
                                }
                            } else {
                                response.data?.branches?.find {
                                    it.id == preselectedBranch.branchId
                                }?.let {
                                    viewState.selectedBranch(it)
                                }
                            }
                        }
                        is BranchDataItem -> {
                            // A preselected BranchDataItem is matched only against branches. Any
                            // other type, including null, selects nothing.
                            response.data?.branches?.find {
                                it.id == preselectedBranch.id
                            }?.let {
                                viewState.selectedBranch(it)
                            }
                        }
                    }
                }
            })
    }


    fun onAtmTabSelected() {
        viewState.initAtmFilterActionButton()
    }

    fun onClickFilterOptionsMenu() {
        viewState.showFilterDialog()
    }

    fun onAtmFilterButtonClicked(filters: List<FilterType>) {
        // The selected filter types are passed to the view unchanged, and the presenter keeps no
        // copy of them.
        viewState.postAtmFilterClickEvent(filters)
    }
}
