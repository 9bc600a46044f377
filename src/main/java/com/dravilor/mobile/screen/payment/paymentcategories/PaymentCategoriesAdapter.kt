/*
 * Binds a list of payment categories to clickable cards, each showing the category name and an
 * icon; a few ids get a local drawable instead. The constructor hands the list to
 * BaseRecyclerAdapter as its items, but onBindViewHolder reads the paymentCategories property by
 * position. Reassigning that property alone does not change what the base class was given. Clicks
 * pass the bound category to mClickListener.
 */
package com.dravilor.mobile.screen.payment.paymentcategories

import android.view.ViewGroup
import com.dravilor.app.databinding.TransferCategoriesItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.helpers.setOnSingleClickListener

class PaymentCategoriesAdapter(
    paymentCategories: List<PaymentCategory?>,
    historyCategoryPickerEnabled: Boolean = false
) :
    BaseRecyclerAdapter(paymentCategories as List<Any>) {
    var paymentCategories: List<PaymentCategory?> = paymentCategories

    var historyCategoryPickerEnabled: Boolean = historyCategoryPickerEnabled

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerAdapter.ViewHolder {
        // Injection runs on every holder creation, before the base adapter inflates the row.
        Injector.appComponent.inject(this)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val element = paymentCategories[position]
        // Binds to the row view that the base adapter inflated from transfer_categories_item.
        val binding = TransferCategoriesItemBinding.bind(holder.view)
        binding.cardview.contentDescription = element?.name
        binding.categoryName.text = element?.name
        // cloudIconLink is used when it is non-null, otherwise iconLink; a null element gives a
        // null path.
        val path = element?.cloudIconLink ?: element?.iconLink
        imageUtil.loadIcon(binding.categoryIcon, path)
        // The new label is hidden on every bind.
        binding.newLabel.gone()
        // For these ids a local drawable replaces the loaded icon; for example, ipak_pay shows
        // ic_nfc_payment. qr_cash is in the set but has no inner branch, so it keeps the loaded
        // icon.
        when (element?.id) {
            in setOf("qr_payment", "ipak_pay", "gubdd_notif", "qr_cash") -> {
                when (element?.id) {
                    "gubdd_notif" -> binding.categoryIcon.setImageResource(R.drawable.ic_gubdd)
                    "qr_payment" -> binding.categoryIcon.setImageResource(R.drawable.ic_qr_scan)
                    "ipak_pay" -> binding.categoryIcon.setImageResource(R.drawable.ic_nfc_payment)
                }
            }
        }

        // The listener passes the element captured at bind time, which may be null.
        binding.cardview.setOnSingleClickListener {
            mClickListener?.onClick(element)
        }
    }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.transfer_categories_item
    }
}
