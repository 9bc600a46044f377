/*
 * Shows bank service items as expandable rows and passes row taps to the supplied callback.
 * ListAdapter diffs each submitted list with BankServiceItemModelDiffUtil. onCreateViewHolder
 * inflates ExpandableItemBinding, and onBindViewHolder hands the item at a position to the
 * holder's onBind, which sets the name, the icons and the visibility of the remove button.
 */
package com.dravilor.mobile.screen.other.settingBankingService.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.ExpandableItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceItemModel
import com.dravilor.mobile.helpers.setOnSingleClickListener

class SettingBankingServiceAdapter(
    private val onBankServiceItemClick: (BankServiceItemModel) -> Unit,
) : ListAdapter<BankServiceItemModel, SettingBankingServiceAdapter.SettingServiceViewHolder>(
    BankServiceItemModelDiffUtil
) {

    /**
     * Rows are matched by id alone, so an item whose other fields change is redrawn in place
     * rather than removed and reinserted; contents are compared with the model's equals.
     */
    object BankServiceItemModelDiffUtil : DiffUtil.ItemCallback<BankServiceItemModel>() {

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingServiceViewHolder {
        val binding: ExpandableItemBinding = ExpandableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SettingServiceViewHolder, position: Int) {
        val data: BankServiceItemModel? = this.getItem(position)
        holder.onBind(data)
    }

    inner class SettingServiceViewHolder(val binding: ExpandableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: BankServiceItemModel?) {
            // Items with ignoreCustomOrder equal to 1 get the fixed icon; any other value, or a
            // null item, gets the drag handle. The icon only appears for active items.
            val iconRes = if (data?.ignoreCustomOrder == 1) R.drawable.ic_fixed else R.drawable.svg_drag_icon
            // Taps trigger the callback only for a non-null item whose ignoreDisabled is exactly
            // 0.
            binding.parentContainer.setOnSingleClickListener {
                if (data != null && data.ignoreDisabled == 0) onBankServiceItemClick(data)
            }

            binding.name.text = data?.name
            if (data?.isActive == true) {
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageResource(iconRes)
            } else {
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                binding.icon.visibility = View.INVISIBLE
            }
            binding.endIcon.setImageResource(if (data?.isActive == true) R.drawable.svg_minus else R.drawable.svg_plus_green)
            // Hidden when there is no item, or when the item cannot be toggled and is already active
            binding.removeButton.visibility = if (data?.ignoreDisabled != 0 && data?.isActive != false) View.GONE else View.VISIBLE
        }
    }
}
