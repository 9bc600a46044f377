/*
 * Renders sheet rows in a RecyclerView and diffs each submitted list so that only changed rows
 * rebind. Each holder inflates the row layout once, sets its click listener once in init, and on a
 * click runs the item that bind last stored.
 */
package com.dravilor.mobile.screen.payment.paymentcategories.bottomDialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.IpakChooseListItemBinding
import com.dravilor.mobile.screen.payment.paymentcategories.bottomDialog.IpakBottomDialogListParams

class IpakListItemAdapter :
    ListAdapter<IpakBottomDialogListParams, IpakListItemAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<IpakBottomDialogListParams>() {
            override fun areItemsTheSame(
                oldItem: IpakBottomDialogListParams,
                newItem: IpakBottomDialogListParams
            ): Boolean {
                // Rows are matched by name, so two rows with the same name count as the same item
                // when diffing.
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: IpakBottomDialogListParams,
                newItem: IpakBottomDialogListParams
            ): Boolean {
                // Data-class equality includes onClick, and lambdas compare by reference, so a
                // newly built lambda marks the row as changed even when its name and icon match.
                return oldItem == newItem
            }
        }
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IpakChooseListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: IpakChooseListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Replaced on each bind, so a recycled holder's click runs the row it currently shows.
         */
        lateinit var item: IpakBottomDialogListParams

        init {
            binding.root.setOnClickListener {
                item.onClick.invoke()
            }
        }

        fun bind(item: IpakBottomDialogListParams) {
            this.item = item
            binding.image.setImageResource(item.icon)
            binding.nameTv.text = item.name
        }
    }
}
