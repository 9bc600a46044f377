/*
 * Shows fundraisings in two modes: the full list, grouped under headers by state, where a tap
 * opens the details screen, and search results, where a tap opens a transfer screen prefilled with
 * the item's code. The activity only forwards user actions to the presenter, which loads data and
 * calls back into showFundraisings or showOtherFundraisings. Data reloads on every resume, on
 * search text changes, and when the create screen returns RESULT_OK, so a new fundraising appears
 * without a manual refresh.
 */
package com.dravilor.mobile.screen.transfer.fundraising.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.ActivityFundraisingListBinding
import com.dravilor.app.databinding.IpakInputBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.screen.transfer.fundraising.create.FundraisingCreateActivity
import com.dravilor.mobile.screen.transfer.fundraising.details.FundraisingDetailsActivity
import com.dravilor.mobile.screen.transfer.fundraising.list.model.BaseItem
import com.dravilor.mobile.screen.transfer.fundraising.list.model.FundraisingDataItem
import com.dravilor.mobile.screen.transfer.fundraising.list.model.ItemHeader
import com.dravilor.mobile.screen.transfer.transfer.TransferActivity
import com.dravilor.mobile.screen.transfer.transfer.model.transfer.TransferItem
import com.dravilor.mobile.util.MyTextWatcher
import com.aldavik.analytics.AnalyticsManager
import moxy.presenter.InjectPresenter
import java.io.Serializable

class FundraisingListActivity : BaseActivity(), FundraisingListView {

    @InjectPresenter
    lateinit var mPresenter: FundraisingListPresenter

    private val binding by lazy { ActivityFundraisingListBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setTitle(getString(R.string.fundraising))
        setToolbarBackClickListener(binding.toolbar)

        binding.toolbar.setActionButtonClickListener {
            // The create screen's result comes back to onActivityResult under this request code,
            // which triggers a reload.
            startActivityForResult(Intent(this, FundraisingCreateActivity::class.java), REQUEST_CODE_CREATE_FUNDRAISING)
            analyticsManager.trackEvent(AnalyticsManager.Event.FundraisingStart)
        }

        binding.inputSearch.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                // Two or more characters run a search, while shorter text, including cleared
                // input, falls back to the full list, so a single letter shows the whole list
                // again.
                if (text.length >= 2) {
                    mPresenter.onSearch(text)
                } else {
                    mPresenter.getFundraisings()
                }
            }
        })
        (binding.inputSearch.binding as IpakInputBinding).ipakInputText.setHint(getString(R.string.search_from_fundraising))
        analyticsManager.trackEvent(AnalyticsManager.Event.FundraisingView)

    }

    override fun onResume() {
        super.onResume()
        // Re-applies the current filter after returning from another screen; here even one
        // character goes to search, unlike the watcher's two-character threshold.
        if (binding.inputSearch.getText().isNotEmpty()) {
            mPresenter.onSearch(binding.inputSearch.getText())
        } else {
            mPresenter.getFundraisings()
        }
    }

    override fun showToolbarProgress(inProgress: Boolean) {
        binding.toolbar.setToolbarProgress(inProgress)
    }

    override fun showFundraisings(data: List<FundraisingDataItem>) {
        // Each call builds a new layout manager and adapter, replacing whatever the recycler
        // showed, so no scroll or list state carries over between modes.
        binding.apply {
            inputSearch.isVisible = true
            recycler.layoutManager = LinearLayoutManager(this@FundraisingListActivity)
            // The full list passes the header-interleaved items from getSortedItems with mode 0,
            // while the search path passes raw items with mode 1.
            val adapter = FundraisingsAdapter(getSortedItems(data), 0)
            recycler.adapter = adapter
            adapter.setClickListener(object : BaseClickListener {
                override fun onClick(item: Any?) {
                    // Only Serializable items can go into the intent extra, so taps on items that
                    // are not Serializable are ignored.
                    if (item is Serializable) {
                        startActivity(
                            Intent(
                                this@FundraisingListActivity,
                                FundraisingDetailsActivity::class.java,
                            )
                                .putExtra("fundraising", item)
                        )
                    }
                }
            })
        }
    }

    override fun showOtherFundraisings(fundraisings: List<FundraisingDataItem>) {
        binding.apply {
            inputSearch.isVisible = true
            recycler.layoutManager = LinearLayoutManager(this@FundraisingListActivity)
            val adapter = FundraisingsAdapter(fundraisings, 1)
            recycler.adapter = adapter
            adapter.setClickListener(object : BaseClickListener {
                override fun onClick(item: Any?) {
                    val transferItem = TransferItem(
                        "fundraising",
                        code = (item as FundraisingDataItem).code
                    )
                    if (item is Serializable) {
                        startActivity(
                            Intent(this@FundraisingListActivity, TransferActivity::class.java)
                                .putExtra("transfer_item", transferItem as Serializable)
                        )
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code or a cancelled creation leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CREATE_FUNDRAISING) {
            mPresenter.getFundraisings()
        }
    }

    /**
     * Example: states B, A, B sort to A, B, B and group into A then B, giving header A, its item,
     * header B, then both B items in their original order, because sortedBy is stable and groupBy
     * keeps first-seen key order. The result holds data.size items plus one header per distinct
     * state, so the initial capacity is only a lower bound.
     */
    private fun getSortedItems(data: List<FundraisingDataItem>): List<BaseItem> {
        val finalItems = ArrayList<BaseItem>(data.size)
        val grouped = data.sortedBy { it.state }.groupBy { it.state }
        for ((state, items) in grouped) {
            finalItems.add(ItemHeader(state))
            finalItems.addAll(items)
        }
        return finalItems
    }
}
