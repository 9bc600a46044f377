/*
 * Feeds a RecyclerView with a mixed list of small card rows: user cards and wallets as
 * ItemCardSmallParams, an add-card tile as AddcardItem and custom card templates as
 * CustomCardItem. getItemViewType picks a view type from the item's class, getLayoutResource turns
 * that type into a layout, and onBindViewHolder hands each item to a bind function for its kind.
 * setList and addItem point both items and the base adapter's baseAdapterItems at the same list
 * and then refresh every row.
 */
package com.dravilor.mobile.screen.loan.amount.adapter

import android.view.View
import com.dravilor.app.databinding.AdditemCardSmallBinding
import com.dravilor.app.databinding.CardTemplateItemBinding
import com.dravilor.app.databinding.ListitemCardSmallBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.AddcardItem
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CustomCardItem

/**
 * When multiSelectItem is false, user cards never show the check mark.
 */
class ItemCardSmallAdapter(var multiSelectItem: Boolean) : BaseRecyclerAdapter(mutableListOf()) {
    var multiSelect = multiSelectItem
    var items: MutableList<Any> = mutableListOf()

    // 12 = add card item, 13 = custom card; user and wallet cards use the default type
    override fun getItemViewType(position: Int): Int {
        // Position must index into items, so items has to match the list the base adapter counts.
        return when (items[position]) {
            is ItemCardSmallParams -> super.getItemViewType(position)
            is AddcardItem -> 12
            is CustomCardItem -> 13
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            12 -> R.layout.additem_card_small
            13 -> R.layout.card_template_item
            else -> R.layout.listitem_card_small
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Items of any other class get only the base binding done by super.
        when (val item = items[position]) {
            is ItemCardSmallParams -> {
                if (item.isWallet)
                    bindWalletView(item, ListitemCardSmallBinding.bind(holder.view))
                else
                    bindUserCard(item, ListitemCardSmallBinding.bind(holder.view))
            }
            is AddcardItem -> bindAddCardItem(item, AdditemCardSmallBinding.bind(holder.view))
            is CustomCardItem -> bindCustomCard(item, CardTemplateItemBinding.bind(holder.view))
        }

    }

    private fun bindUserCard(params: ItemCardSmallParams, binding: ListitemCardSmallBinding) {
        // Rows are recycled, so the old background is cleared first; otherwise a card with an
        // empty link would keep the previous card's image.
        binding.miniCardBackground.setImageDrawable(null)
        binding.root.setOnClickListener {
            mClickListener?.onClick(params)
        }
        binding.cardName.text = params.title
        if (params.cardBackgroundLink.isNotEmpty())
            imageUtil.loadImageWithUrl(binding.miniCardBackground, params.cardBackgroundLink)
        binding.cardType.setImageResource(params.cardLogoRes)

        if (params.isMain) binding.cardIsMain.visible() else binding.cardIsMain.gone()

        // Empty text when hidden stops a recycled row from showing another card's balance.
        if (params.showCardBalance) {
            binding.cardBalance.text = textUtil.tiyinToSum(params.balance, true)
            binding.cardCurrency.text = params.currency
        } else {
            binding.cardBalance.text = ""
            binding.cardCurrency.text = ""
        }

        binding.cardNumber.text = textUtil.formatShortCardNumber(params.pan)
        binding.cardExpiration.text = dateTimeUtil.formatCardExpirationFromBackendToHumanReadableFormat(params.expire, false)
        // The check mark needs both flags, for example multiSelectItem false with isChecked true
        // still hides it.
        if (multiSelectItem) {
            if (params.isChecked) binding.imgChecked.visibility = View.VISIBLE
            else binding.imgChecked.visibility = View.GONE
        } else binding.imgChecked.visibility = View.GONE

        if (params.isBlocked){
            binding.blockedCardLayer.visibility = View.VISIBLE
            binding.blockedCardIcon.visibility = View.VISIBLE
        }else{
            binding.blockedCardLayer.visibility = View.GONE
            binding.blockedCardIcon.visibility = View.GONE
        }

    }

    private fun bindAddCardItem(item: AddcardItem, binding: AdditemCardSmallBinding) {

    }

    private fun bindWalletView(wallet: ItemCardSmallParams, binding: ListitemCardSmallBinding) {
        // Wallets share the layout and view type with user cards, so every field a user card may
        // have set is reset here.
        binding.cardNumber.text = ""
        binding.cardExpiration.text = ""
        binding.cardType.setImageResource(0)
        binding.blockedCardLayer.gone()
        binding.blockedCardIcon.gone()
        binding.cardIsMain.gone()
        binding.miniCardBackground.setImageResource(R.drawable.png_wallet)
        binding.cardName.text = resUtil.getString(R.string.wallet)
        binding.cardBalance.text = textUtil.tiyinToSum(wallet.balance, true)
        binding.cardCurrency.visibility = View.VISIBLE
        binding.cardCurrency.text = wallet.currency
        // Wallets show the check mark whatever isChecked or multiSelectItem hold.
        binding.imgChecked.visibility = View.VISIBLE
    }

    private fun bindCustomCard(item: CustomCardItem, binding: CardTemplateItemBinding) {
        // Camera items get a fixed background and a camera icon, while others load their image,
        // and each branch sets the icon's visibility because rows are reused.
        if (item.isWithCameraIcon) {
            binding.imgBackground.setImageResource(com.dravilor.app.R.drawable.background_uzcard_24aa7b)
            binding.imgCamera.visible()
        } else {
            imageUtil.loadIcon(binding.imgBackground, item.image)
            binding.imgCamera.gone()
        }
        binding.imgCustomChecked.visibility = if (item.checked) View.VISIBLE else View.GONE
    }

    fun setList(list: MutableList<Any>) {
        // The list is kept by reference, not copied, so the caller's later changes to it appear
        // after the next refresh.
        items = list
        baseAdapterItems = items
        notifyDataSetChanged()
    }

    fun addItem(item: Any) {
        // Inserting at index 0 puts the new item first, and the full refresh rebinds every row
        // because all positions shift.
        items.add(0, item)
        baseAdapterItems = items
        notifyDataSetChanged()
    }
}
