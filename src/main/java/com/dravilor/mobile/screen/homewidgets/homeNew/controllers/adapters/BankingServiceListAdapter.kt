/*
 * Lists banking services as cards showing an icon, a name and an optional new badge, and reports
 * the clicked model through onServiceClick. There is only one view type, so every item goes
 * through the same holder. DiffUtil matches items by id and rebinds them when the models are not
 * equal.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.BankingServiceLayoutBinding
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceItemModel
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.load
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.setOnSingleClickListener

class BankingServiceListAdapter(
    private val onServiceClick: (model: BankServiceItemModel) -> Unit) :
    ListAdapter<BankServiceItemModel, BankingServiceListAdapter.HomeWidgetBankingServiceItemViewHolder>(HomeWidgetBankingServiceDiffUtil) {
    object HomeWidgetBankingServiceDiffUtil: DiffUtil.ItemCallback<BankServiceItemModel>() {
        override fun areItemsTheSame(
            oldItem: BankServiceItemModel,
            newItem: BankServiceItemModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: BankServiceItemModel,
            newItem: BankServiceItemModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HomeWidgetBankingServiceItemViewHolder {
        return HomeWidgetBankingServiceItemViewHolder(
            BankingServiceLayoutBinding
                .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: HomeWidgetBankingServiceItemViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class HomeWidgetBankingServiceItemViewHolder(val binding: BankingServiceLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(service: BankServiceItemModel?) {
            // If the service is null, the click does nothing.
            binding.cardView.setOnSingleClickListener { service?.let { onServiceClick(it) } }
            binding.serviceIcon.load(service?.icon?.links)
            // A null service sets a null name, which leaves the text view empty.
            binding.serviceName.text = service?.name
            // Hiding and clearing the badge first resets a recycled holder, so a row reused for
            // another service does not keep the old badge.
            binding.newLabel.gone()
            binding.newLabel.setImageDrawable(null)
            // The badge shows only when newIcon is set and isNew is true. For example, isNew true
            // with no newIcon leaves the badge hidden.
            service?.newIcon?.let {
                if (service.isNew) {
                    binding.newLabel.setImageResource(it)
                    binding.newLabel.visible()
                }
            }
        }
    }

}
