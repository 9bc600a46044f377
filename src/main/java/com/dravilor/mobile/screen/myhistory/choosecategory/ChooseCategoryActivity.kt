/*
 * Shows the list of payment categories in a RecyclerView. The Moxy presenter loads the data when
 * it first attaches and drives this screen only through showPaymentCategoriesProgress and
 * showPaymentCategories. The toolbar's back and option buttons both close the screen.
 */
package com.dravilor.mobile.screen.myhistory.choosecategory

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dravilor.app.databinding.ActivityChooseCategoryBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import com.dravilor.mobile.screen.payment.paymentcategories.PaymentCategoriesAdapter

import moxy.presenter.InjectPresenter

class ChooseCategoryActivity : BaseActivity(), ChooseCategoryView {

    @InjectPresenter
    lateinit var mPresenter: ChooseCategoryPresenter

    /**
     * Lazy inflation happens on first access in onCreate, before setContentView; inflating does
     * not need a content view to be set.
     */
    private val binding by lazy { ActivityChooseCategoryBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setTitle(getString(R.string.categories))
        setToolbarBackClickListener(binding.toolbar)
        setContentView(binding.root)
        binding.apply {
            // The option button takes the same path as a system back press.
            toolbar.setOptionButtonClickListener {
                this@ChooseCategoryActivity.onBackPressed()
            }
        }
    }

    override fun showPaymentCategoriesProgress(inProgress: Boolean) {
        binding.paymentCategoriesProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
    }

    override fun showPaymentCategories(categories: List<PaymentCategory>?) {
        // The layout manager and adapter are rebuilt on each call, so a second delivery replaces
        // the list instead of appending to it.
        binding.recycler.layoutManager = LinearLayoutManager(this)
        val paymentCategoriesAdapter = PaymentCategoriesAdapter(categories!!, true)
        binding.recycler.adapter = paymentCategoriesAdapter
        paymentCategoriesAdapter.setClickListener(object : BaseClickListener {
            override fun onClick(item: Any?) {
            }

        })
    }
}
