/*
 * Shows one kind of branch item, picked by a type string in the arguments, and passes taps to the
 * host activity through OnFragmentInteractionListener. Data arrives over EventBus while the
 * fragment is started. A BranchData event stores the matching sublist and shows it. A
 * FilterBranchesClickEvent then shows a filtered view of that stored list. The host must implement
 * the listener, or attaching fails with a RuntimeException.
 */
package com.dravilor.mobile.screen.other.branches

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentBranchesListBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.event.FilterBranchesClickEvent
import com.dravilor.mobile.screen.other.branches.adapter.BranchesAdapter
import com.dravilor.mobile.screen.other.branches.dialog.FilterType
import com.dravilor.mobile.util.LogUtil
import com.dravilor.mobile.util.TextUtil
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val ARG_BRANCH_TYPE = "branch_type"

const val UPDATE_INTERVAL = 15000 // 15 sec
const val UPDATE_FASTEST_INTERVAL = 5000 // 5 sec
const val UPDATE_MIN_DISTANCE = 20

class BranchesFragment : BaseFragment(R.layout.fragment_branches_list) {

    /**
     * The empty body does not call super, so this fragment writes nothing into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    private val binding: FragmentBranchesListBinding by viewBinding(FragmentBranchesListBinding::bind)

    @Inject
    lateinit var logUtil: LogUtil

    @Inject
    lateinit var textUtil: TextUtil

    init {
        // Injection runs at construction, so logUtil and textUtil are set before any lifecycle
        // callback.
        Injector.appComponent.inject(this)
    }

    private var listener: OnFragmentInteractionListener? = null

    companion object {

        @JvmStatic
        fun newInstance(branchType: String) =
            BranchesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_BRANCH_TYPE, branchType)
                }
            }
    }

    /**
     * This default is kept only when there are no arguments. If the key is missing, getString
     * returns null and toString turns it into the string "null", which the else branch in
     * onMessageEvent treats like branches.
     */
    var mBranchType: String = "branch_type_branch"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mBranchType = it.getString(ARG_BRANCH_TYPE).toString()
        }
    }

    private lateinit var mAdapter: BranchesAdapter
    /**
     * Holds the unfiltered list from the last BranchData event, and filtering always starts from
     * it rather than from what the adapter shows. It stays empty until the first event arrives.
     */
    private var branches: List<BranchDataItem> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recycler.layoutManager = LinearLayoutManager(context)
            // The adapter gets its own mutable copy, so later changes to branches reach it only
            // through setNewData.
            mAdapter = BranchesAdapter(branches.toMutableList(), mBranchType)
            recycler.adapter = mAdapter
            mAdapter.setClickListener(object : BaseClickListener {
                override fun onClick(item: Any?) {
                    // The cast throws ClassCastException if the adapter reports anything other
                    // than a BranchDataItem.
                    item as BranchDataItem
                    listener?.selectedBranch(item)
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(branchData: BranchData) {
        // Unknown type strings fall back to the branches sublist.
        val branchList = when (mBranchType) {
            "branch_type_branch" -> branchData.branches
            "branch_type_exchange_office" -> branchData.exchangeoffice
            "branch_type_atm" -> branchData.atms
            "branch_type_minibank" -> branchData.minibanks
            else -> branchData.branches
        }
        // The sublist is stored before it is shown, so a later filter event works on this data.
        branches = branchList
        mAdapter.setNewData(branchList)
        mAdapter.notifyDataSetChanged()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FilterBranchesClickEvent) {
        val filteredList = getFilteredBranches(event.filterTypes)
        mAdapter.setNewData(filteredList)
        mAdapter.notifyDataSetChanged()
    }

    private fun getFilteredBranches(filterTypes: List<FilterType>): List<BranchDataItem> {
        // When every filter type is selected, the full list is returned unfiltered, so items that
        // match none of the filters stay visible. For example, with all five types selected, an
        // item with every flag false is still shown.
        if (filterTypes.size == FilterType.values().size) {
            return branches
        }

        // The result is the union of each filter's matches, in the order of filterTypes. A branch
        // matching two filters appears once, and an empty selection gives an empty list.
        val sortedList = filterTypes.fold(mutableListOf<BranchDataItem>()) { acc, filterType ->
            acc.addAll(
                when (filterType) {
                    FilterType.UZCARD -> branches.filter { it.uzcard == true }
                    FilterType.VISA -> branches.filter { it.visa == true }
                    FilterType.EXCHANGE -> branches.filter { it.exchange == true }
                    FilterType.CASH_IN -> branches.filter { it.cashIn == true }
                    // CASH_OUT matches on the cashOutUSD flag only.
                    FilterType.CASH_OUT -> branches.filter { it.cashOutUSD == true }
                }
            )
            acc
        }
        // distinct keeps the first occurrence, so each item's position follows the first selected
        // filter it matches.
        return sortedList.distinct()
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the registration in onStart, so events posted while the fragment is
        // stopped do not reach it.
        EventBus.getDefault().unregister(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener stops taps after detach from reaching the old host.
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun selectedBranch(branchItem: BranchDataItem)
    }
}
