/*
 * Shows paged favorites in a RecyclerView, each row showing an icon, a title, a details line and
 * an optional autopay label. Paging hands items in, and FavoriteDataItemDiffCallback decides which
 * rows change. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at
 * a position to FavoriteViewHolder.bind. bind fills the row through the private show helpers and
 * routes row, edit and delete taps to the three callbacks given to the constructor.
 */
package com.dravilor.mobile.screen.payment.favorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravilor.app.databinding.ListitemFavoriteBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil

/**
 * Each callback gets the FavoriteDataModel of the row that was tapped, so the caller decides what
 * opening, editing or removing does.
 */
class FavoritePagingAdapter(
    private val resUtil: ResUtil,
    private val onClickListener: (favoriteData: FavoriteDataModel) -> Unit,
    private val removeClickListener: (favoriteData: FavoriteDataModel) -> Unit,
    private val editClickListener: (favoriteData: FavoriteDataModel) -> Unit
) :
    PagingDataAdapter<FavoriteDataModel, FavoritePagingAdapter.FavoriteViewHolder>(
        FavoriteDataItemDiffCallback()
    ) {

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val item = getItem(position)
        // getItem can return null, for example for a paging placeholder, and then the holder keeps
        // whatever it last showed.
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val binding =
            ListitemFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteViewHolder(binding)
    }

    private fun showFavoriteIcon(binding: ListitemFavoriteBinding, favorite: FavoriteDataModel?) {
        // The icon link nested in partials wins over the favorite's own icon link, and both use
        // the light variant.
        Glide.with(binding.root)
            .load(favorite?.partials?.iconResourceModel?.links?.light ?: favorite?.iconResourceModel?.links?.light)
            .into(binding.favoriteIcon)
    }

    private fun showFavoriteTitle(binding: ListitemFavoriteBinding, favorite: FavoriteDataModel?) {
        binding.favoriteTitle.text = (favorite?.title)
    }

    private fun showFavoriteDetails(
        binding: ListitemFavoriteBinding,
        favorite: FavoriteDataModel?
    ) {
        val textUtil = TextUtil()
        var details = ""
        val supplier = favorite?.supplier
        // Phone suppliers get a formatted number, favorites with an account show the account, and
        // any other favorite shows its raw parameter values.
        if (favorite != null && supplier != null && isPhoneSupplier(supplier)) {
            val prefix = textUtil.getPrefix(favorite.parameters, supplier)
            val phone = textUtil.getPhoneNumber(favorite.parameters, supplier)

            // For example, prefix "90" and phone "1234567" give "+998901234567". A missing part
            // blanks the line instead of showing half a number.
            details = if (prefix.isEmpty() || phone.isEmpty()) {
                ""
            } else {
                "+998$prefix$phone"
            }

            binding.favoriteDetails.text = details
        } else if (!favorite?.account.isNullOrEmpty()) {
            binding.favoriteDetails.text = favorite?.account
        } else {
            // Values are joined in list order with no separator, so "12" and "34" show as "1234".
            favorite?.parameters?.forEach {
                details += it?.value
            }
            binding.favoriteDetails.text = details
        }
    }

    private fun showAutoInfo(binding: ListitemFavoriteBinding, favorite: FavoriteDataModel?) {
        // Only the exact string "1" turns on the label, and any other value hides it.
        if (favorite != null && favorite.autopay == "1") {
            binding.favoriteAutopayInfo.visibility = View.VISIBLE
            val everyDay = resUtil.getStringArray(R.array.every_for_weekday)
            val period = favorite.period.toInt()
            // Period is zero-based: for monthly, period 4 shows day 5. For weekly, period picks
            // the every_for_weekday entry, which names the day itself.
            val day = period + 1
            // Other periodType values leave the label visible with the text from this holder's
            // previous bind.
            when (favorite.periodType) {
                "monthly" -> {
                    binding.favoriteAutopayInfo.text =
                        "${resUtil.getString(R.string.every)} $day ${resUtil.getString(R.string.day_of_month)}"
                }

                "weekly" -> {
                    // period indexes the string array directly, so weekly periods must stay within
                    // its size; period 0 gives the first entry.
                    binding.favoriteAutopayInfo.text = everyDay[period]
                }
            }
        } else {
            binding.favoriteAutopayInfo.visibility = View.GONE
        }
    }

    // A supplier counts as a phone supplier when its selected menu has a "prefix" parameter
    private fun isPhoneSupplier(supplier: SupplierModel): Boolean {
        // A null selected menu or parameter list makes this return false.
        supplier.selectedMenu?.parameters?.sortedBy { it?.order }?.forEach { param ->
            if (param?.type == "prefix") {
                return true
            }
        }
        return false
    }

    /**
     * inner, so bind can reach the adapter's callbacks and private show helpers.
     */
    inner class FavoriteViewHolder(private val binding: ListitemFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FavoriteDataModel) {
            // Listeners are set again on every bind, so a recycled holder reports its current item
            // and not an earlier one.
            itemView.setOnSingleClickListener {
                onClickListener(item)
            }

            showFavoriteIcon(binding, item)
            showFavoriteTitle(binding, item)
            showFavoriteDetails(binding, item)
            showAutoInfo(binding, item)

            binding.editFavoriteButton.setOnClickListener {
                editClickListener(item)
            }

            binding.deleteFavoriteButton.setOnClickListener {
                removeClickListener(item)
            }
        }
    }
}
