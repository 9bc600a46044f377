/*
 * Spinner that loads branches once through InfoUseCase, lists them as "MFO - name" options and
 * preselects the branch whose MFO equals selectedBranchId. The request is observed on the UI
 * scheduler, and progress is shown from subscribe until finish. selectedBranchId must be set
 * before the response arrives, because onSuccess reads it both to pick the selection and to decide
 * on the prompt option.
 */
package com.dravilor.mobile.view.spinner

import android.content.Context
import android.util.AttributeSet
import com.dravilor.mobile.R
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchResponse
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.other.branches.model.getbranches.BranchesRequest
import com.dravilor.mobile.usecase.info.InfoUseCase
import com.dravilor.mobile.usecase.loans.LoansUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.IpakOption
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class IpakBranchesSpinner(
        context: Context,
        attrs: AttributeSet? = null
) : IpakSpinner(context, attrs) {

    @Inject lateinit var infoUseCase: InfoUseCase
    @Inject lateinit var loansUseCase: LoansUseCase
    @Inject lateinit var schedulerProvider: SchedulerProvider

    /**
     * Once set, loadBranches returns early, so only the first init call sends a request.
     */
    var mDisposable: Disposable? = null

    var selectedBranchId: String? = null

    init {
        Injector.appComponent.inject(this)
    }

    fun init(filter: String? = null) {
        loadBranches(filter)
    }

    private fun loadBranches(filter: String?) {
        if (mDisposable != null) return

        // A null filter is sent as "branch".
        mDisposable = infoUseCase.branches(
                BranchesRequest(filter ?: "branch")
        ).observeOn(schedulerProvider.ui)
                .doOnSubscribe { setInProgress(true) }
                .doFinally { setInProgress(false) }
                .subscribeWith(object : CallbackWrapper<BranchResponse>(this) {
                    override fun onSuccess(response: BranchResponse) {
                        if (response.data != null) {
                            val options: MutableList<IpakOption> = mutableListOf()
                            // "visa_stmt" always gets a leading prompt. Other filters get one only
                            // when no branch is preselected, so the list then starts straight with
                            // branches.
                            when {
                                filter == "visa_stmt" -> {
                                    options.add(IpakOption(context.getString(R.string.choose_branch)))
                                }

                                else -> if (selectedBranchId == null) {
                                    options.add(IpakOption(context.getString(R.string.check_branch)))
                                }
                            }
                            response.data?.branches?.let {
                                // Each option keeps its BranchDataItem as data, which
                                // getSelectedBranch casts back.
                                options.addAll(it.map { item ->
                                    IpakOption("${item.mfo} - ${item.name!!}", item)
                                })
                            }

                            setData(options)

                            // The index is into branches, not options, and is -1 when no MFO
                            // matches.
                            val selection = response.data?.branches?.indexOfFirst {
                                it.mfo == selectedBranchId
                            }
                            // With "visa_stmt" the prompt shifts branches by one: a match at 2
                            // becomes position 3, while -1 stays -1.
                            setSelectedPosition(selection?.let { if (filter == "visa_stmt" && it >= 0) it + 1 else it })
                        }
                    }
                })
    }

    fun validate(showError: Boolean): Boolean {
        return validate(showError, R.string.branch_not_selected)
    }

    fun getSelectedBranch(): BranchDataItem? {
        return getSelectedItem()?.data as BranchDataItem?
    }

    /**
     * Only takes effect if called before the branch response arrives.
     */
    fun selectedBranchId(branchId: String?) {
        this.selectedBranchId = branchId
    }
}
