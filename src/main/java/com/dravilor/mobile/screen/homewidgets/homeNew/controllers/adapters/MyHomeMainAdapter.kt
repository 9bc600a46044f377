/*
 * Shows a list of homes plus an add-home row in a RecyclerView, with a layout chosen from the
 * sealed row type. getItemViewType maps each row to a view type constant, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder back before binding. Home
 * rows report taps through callback, and eye taps through eyeClick with a copy whose
 * balance-hidden flag is flipped. The add row calls addHomeClick. List updates are diffed by row
 * id, then by full equality.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.ItemAddMyHomeBinding
import com.dravilor.app.databinding.ItemMyHomeMainBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.ext.load
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.util.TextUtil

class MyHomeMainAdapter(
    private val callback: (data: MyHomeDataModel) -> Unit,
    private val eyeClick: (data: MyHomeDataModel) -> Unit,
    private val addHomeClick: () -> Unit
) :
    ListAdapter<MyHomeInnerListUiState, RecyclerView.ViewHolder>(MyHomeDataModelDiffUtil) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_MY_HOME -> {
                val binding =
                    ItemMyHomeMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemMyHomeMainBindingViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemAddMyHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemAddMyHomeBindingViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because getItemViewType returns ITEM_MY_HOME exactly for MyHome
        // rows, so the holder created for this position is the matching class.
        when (val item = getItem(position)) {
            is MyHomeInnerListUiState.MyHome -> (holder as ItemMyHomeMainBindingViewHolder).onBind(item.data)
            is MyHomeInnerListUiState.AddMyHome -> (holder as ItemAddMyHomeBindingViewHolder).onBind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any row that is not MyHome, here AddMyHome, gets the add-row layout.
        return when (getItem(position)) {
            is MyHomeInnerListUiState.MyHome -> ITEM_MY_HOME
            else -> ITEM_ADD_MY_HOME
        }
    }

    inner class ItemMyHomeMainBindingViewHolder(val binding: ItemMyHomeMainBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are reassigned on every bind because holders are recycled, and each lambda
         * must capture the item the row now shows.
         */
        fun onBind(data: MyHomeDataModel?) {
            // A null model or a null meta counts as not hidden.
            val isHides = data?.meta?.isBalanceHidden.orFalse()
            binding.root.setOnSingleClickListener {
                data?.let { callback.invoke(it) }
            }
            // Toggles the hidden-balance flag and reports the updated model
            binding.eye.setOnClickListener {
                data?.let { eyeClick.invoke(it.copy(
                    meta = it.meta?.copy(isBalanceHidden = !it.meta?.isBalanceHidden.orFalse())
                )) }
            }
            // The icon is set only here, so an eye tap changes it only after a new list is
            // submitted and the row rebinds.
            binding.eye.setImageResource(if (!isHides) R.drawable.ic_close_eye else R.drawable.ic_open_eye_14)

            binding.myHomeName.text = data?.name
            binding.icon.load(data?.iconResourceModel?.links?.light ?: "")

            binding.title.text = data?.meta?.name
            // Hidden balances show a fixed string. Otherwise, an expense value of exactly 0 shows
            // its info text instead of an amount. Any other value, including null, which orZero
            // turns into 0, is formatted by tiyinToSum with the currency appended.
            binding.amount.text = if (!isHides) {
                if (data?.meta?.expenses?.value == 0L)
                    data.meta?.expenses?.info
                else TextUtil().tiyinToSum(data?.meta?.expenses?.value.orZero(), true) + " " +
                        data?.meta?.expenses?.currency
            } else {
                itemView.context.getString(R.string.hiden_expenses)
            }
        }
    }

    inner class ItemAddMyHomeBindingViewHolder(val binding: ItemAddMyHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.root.setOnSingleClickListener {
                addHomeClick.invoke()
            }
        }
    }

    object MyHomeDataModelDiffUtil : DiffUtil.ItemCallback<MyHomeInnerListUiState>() {
        override fun areItemsTheSame(
            oldItem: MyHomeInnerListUiState,
            newItem: MyHomeInnerListUiState
        ): Boolean {
            // Rows match by id, and AddMyHome always has id 0L.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MyHomeInnerListUiState,
            newItem: MyHomeInnerListUiState
        ) = oldItem == newItem
    }

    companion object {
        /**
         * The two constants only need to differ, since they are the view type ids passed back to
         * onCreateViewHolder.
         */
        private const val ITEM_MY_HOME = 9
        private const val ITEM_ADD_MY_HOME = 8
    }
}
