/*
 * Shows a statement for a loan, deposit or card-like source in ipakStatement, choosing the source
 * by a string key passed in the fragment arguments. newInstance packs the key, item id, history
 * flag, customer id and deposit branch into a Bundle. onCreate injects the use cases and unpacks
 * that Bundle into fields. onViewCreated then loads the matching model and hands it to
 * ipakStatement.init. The toolbar buttons pass date picking and PDF export on to the same view.
 */
package com.dravilor.mobile.screen.myhistory.statement

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentStatementBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startPdfActivity
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositDataItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.domain.usecase.loans.useCase.db.GetLoanByIdDbUseCase
import com.dravilor.mobile.listener.IpakProgressListener
import kotlinx.coroutines.launch
import javax.inject.Inject

class StatementFragment : BaseFragment(R.layout.fragment_statement) {

    private val binding by viewBinding(FragmentStatementBinding::bind)

    @Inject
    lateinit var findSourceFromDBUseCase: FindSourceFromDBUseCase

    @Inject
    lateinit var getLoanByIdDbUseCase: GetLoanByIdDbUseCase

    lateinit var keyStatement: String
    lateinit var statementItem: String
    var isHistoryInfo = false
    lateinit var customerId: String
    lateinit var depositBranch: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        // The fragment must be built through newInstance; with no arguments the lateinit fields
        // stay unset and onViewCreated throws on reading keyStatement.
        arguments?.let {
            keyStatement = it.getString(ARG_STATEMENT_ITEM_KEY, "")
            statementItem = it.getString(ARG_STATEMENT_ITEM, "")
            isHistoryInfo = it.getBoolean(ARG_HISTORY_INFO, false)
            customerId = it.getString(ARGS_CUSTOMER_ITEM, "")
            depositBranch = it.getString(ARGS_DEPOSIT_BRANCH, "")
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.setOnBackPressed { activity?.onBackPressed() }
            // Action button 1 is shown only for deposits, but its click listener is attached for
            // every key.
            toolbar.showToolbarActionButton1(keyStatement == "deposit")
            ipakStatement.setProgressListener(object : IpakProgressListener {
                override fun onProgressStateChanged(inProgress: Boolean) {
                    // Any exception from toggling the loader is printed instead of propagated.
                    try {
                        binding.loader.show(inProgress)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            when (keyStatement) {
                "loan" -> {
                    lifecycleScope.launch {
                        // A non-numeric id such as "12a" gives null from toLongOrNull, and orZero
                        // is applied to that null instead of the parse throwing.
                        val model = getLoanByIdDbUseCase.invoke(statementItem.toLongOrNull().orZero())
                        // Every emission from the flow calls init again. Collection runs in the
                        // fragment's lifecycleScope, so it lasts until the fragment itself is
                        // destroyed, not just its view.
                        model.collect {
                            ipakStatement.init(it, isHistoryInfo, childFragmentManager)
                        }
                    }
                }

                "deposit" -> {
                    // Deposits skip any lookup: the item is built straight from the id, customer
                    // id and branch arguments, and init runs synchronously.
                    ipakStatement.init(
                        DepositDataItem(id = statementItem.toLongOrNull().orZero(), customerId = customerId, branch = depositBranch),
                        isHistoryInfo,
                        childFragmentManager
                    )
                }

                "account", "uzcard", "wallet", "card", "visa" -> {
                    lifecycleScope.launch {
                        // Unlike the other branches, toLong throws NumberFormatException for a
                        // non-numeric id. A key matching no branch leaves ipakStatement
                        // uninitialised.
                        ipakStatement.init(findSourceFromDBUseCase.invoke(statementItem.toLong()), isHistoryInfo, childFragmentManager)
                    }
                }
            }
            toolbar.setSecondButtonCLickListener {
                ipakStatement.performStatementDatePickerButtonClick()
            }
            toolbar.setFirstButtonClickListener {
                ipakStatement.makePdf {
                    requireActivity().startPdfActivity(it)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(
            key: String,
            statementItemId: String,
            isHistory: Boolean,
            customerId: String,
            depositBranch: String
        ) =
            StatementFragment().apply {
                // These keys must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_STATEMENT_ITEM_KEY, key)
                    putString(ARG_STATEMENT_ITEM, statementItemId)
                    putBoolean(ARG_HISTORY_INFO, isHistory)
                    putString(ARGS_CUSTOMER_ITEM, customerId)
                    putString(ARGS_DEPOSIT_BRANCH, depositBranch)
                }
            }
    }
}

private const val ARG_STATEMENT_ITEM = "statement_item"
private const val ARG_STATEMENT_ITEM_KEY = "statement_item_key"
private const val ARG_HISTORY_INFO = "history_info"

const val ARGS_CUSTOMER_ITEM = "customer_item"
const val ARGS_DEPOSIT_BRANCH = "deposit_branch"
