/*
 * Shows a user's saved favorites in a RecyclerView, with extra "add favorite" cells mixed in. Each
 * item is a FavoriteInnerListUiState, either Favorite or AddFavorite. getItemViewType turns that
 * subtype into a ViewType ordinal, and onCreateViewHolder uses the ordinal to pick a layout and
 * holder. onBindViewHolder then casts the holder to match. Clicks go back through the two
 * constructor lambdas, and UtilityDiffUtil decides which rows change when a new list is submitted.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravilor.app.databinding.ItemAddUtilityBinding
import com.dravilor.app.databinding.ItemUtilityBinding
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.util.TextUtil

/**
 * onFavoriteClick receives the bound FavoriteDataModel, and onAddFavoriteClick fires from any
 * AddFavorite cell.
 */
class FavoriteListAdapter(
    private val onFavoriteClick: (data: FavoriteDataModel) -> Unit,
    private val onAddFavoriteClick: () -> Unit,
) : ListAdapter<FavoriteInnerListUiState, RecyclerView.ViewHolder>(UtilityDiffUtil) {
    // region [Adapter]
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the FAVORITE ordinal gets the utility layout, and every other view type falls
        // through to the add-favorite layout.
        when (viewType) {
            ViewType.FAVORITE.ordinal -> {
                val binding = ItemUtilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HomeFavoriteListItemViewHolder(binding)
            }
            else -> {
                val binding = ItemAddUtilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HomeWidgetFavoriteAddViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)

        // The casts are safe only while getItemViewType and onCreateViewHolder keep mapping
        // Favorite to HomeFavoriteListItemViewHolder and everything else to the add holder.
        when (data) {
            is FavoriteInnerListUiState.Favorite -> (holder as FavoriteListAdapter.HomeFavoriteListItemViewHolder).onBind(data.data)
            is FavoriteInnerListUiState.AddFavorite -> (holder as FavoriteListAdapter.HomeWidgetFavoriteAddViewHolder).onBind()
        }
    }

    /**
     * Enum ordinals serve as view type ids, so reordering ViewType changes the ids but keeps the
     * mapping consistent.
     */
    override fun getItemViewType(position: Int): Int {
        if (getItem(position) is FavoriteInnerListUiState.Favorite) {
            return ViewType.FAVORITE.ordinal
        }
        return ViewType.ADD_FAVORITE.ordinal
    }
    // endregion [Adapter]

    // region [HomeFavoriteListItemViewHolder]
    inner class HomeFavoriteListItemViewHolder(val binding: ItemUtilityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The info line comes from the first branch that applies: a phone number for prefix-based
         * suppliers, then the account, then all parameter values joined together.
         */
        fun onBind(data: FavoriteDataModel) {
            val textUtil = TextUtil()

            binding.apply {
                binding.root.setOnClickListener {
                    onFavoriteClick.invoke(data)
                }
                binding.favoriteContainer.isVisible = true
                binding.favoriteName.text = data.title
                // The icon link in partials comes first, and the light link of the item's own
                // iconResourceModel is used only when that one is blank.
                Glide.with(itemView).load(data.partials.iconResourceModel.links.light.ifBlank { data.iconResourceModel?.links?.light })
                    .into(icon)

                binding.favoriteInfo.text = ""

                if (data.supplier != null && isPhoneSupplier(data.supplier)) {
                    var prefix: String? = null
                    var phoneNumber: String? = null
                    data.supplier?.let {
                        prefix = textUtil.getPrefix(data.parameters, it)
                    }
                    data.supplier?.let {
                        phoneNumber = textUtil.getPhoneNumber(data.parameters, it)
                    }
                    // The text is empty when either part came back as an empty string. Otherwise
                    // it is the literal "+998" followed by prefix and number, for example prefix
                    // "90" and number "1234567" give "+998901234567".
                    binding.favoriteInfo.text = if ((prefix != null && prefix!!.isEmpty()) || (phoneNumber != null && phoneNumber!!.isEmpty())) "" else "+998" + prefix + phoneNumber
                    return@apply
                } else if (data.account != null && data.account!!.isNotEmpty()) {
                    binding.favoriteInfo.text = data.account
                    return@apply
                } else {
                    val builder = StringBuilder()
                    // Values are appended in list order with no separator, and a null parameters
                    // list leaves the text empty.
                    data.parameters?.forEach { parameter ->
                        val value = parameter?.value
                        builder.append(value)
                    }
                    binding.favoriteInfo.text = builder.toString()
                }
            }
        }
    }

    /**
     * Returns true as soon as any parameter of the supplier's selected menu has type "prefix", and
     * false for a null supplier, menu or parameter list.
     */
    private fun isPhoneSupplier(supplier: SupplierModel?): Boolean {
        supplier?.selectedMenu?.parameters?.sortedBy { it.order }?.forEach {
            if (it?.type == "prefix")
                return true
        }
        return false
    }

    // endregion [HomeFavoriteListItemViewHolder]

    // region [HomeWidgetFavoriteAddViewHolder]
    inner class HomeWidgetFavoriteAddViewHolder(val binding: ItemAddUtilityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.apply {
                binding.root.setOnClickListener {
                    onAddFavoriteClick.invoke()
                }
            }
        }
    }

    // endregion [HomeWidgetFavoriteAddViewHolder]

    // region [Diffutil]
    object UtilityDiffUtil : DiffUtil.ItemCallback<FavoriteInnerListUiState>() {
        /**
         * Rows are matched by id, so an item whose id changes is treated as removed and
         * re-inserted instead of updated.
         */
        override fun areItemsTheSame(
            oldItem: FavoriteInnerListUiState,
            newItem: FavoriteInnerListUiState,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: FavoriteInnerListUiState,
            newItem: FavoriteInnerListUiState,
        ): Boolean {
            // Relies on equals of the UI state, so any field difference triggers a rebind of that
            // row.
            return oldItem == newItem
        }
    }
    // endregion [Diffutil]

    // region [helpers]
    private enum class ViewType {
        FAVORITE, ADD_FAVORITE
    }
    // endregion [helpers]
}
