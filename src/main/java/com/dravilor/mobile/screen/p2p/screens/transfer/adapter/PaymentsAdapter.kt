/*
 * Renders payment sources, either cards or a wallet, as RecyclerView rows through view binding.
 * ListAdapter diffs each new list with UserDiffCallBack, matching rows by id and rebinding them
 * when items differ by equals. Text formatting and remote image loading come from TextUtil and
 * ImageUtil, which are injected through Injector when the adapter is constructed. Each bind sets
 * the shared balance, currency and image fields first, then branches on the item type to fill the
 * text and toggle the card-state overlays.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.ListitemPaymentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.data.trasfers.domain.model.CardState
import com.dravilor.mobile.data.trasfers.domain.model.ImageResource
import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.invisible
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.image.ImageUtil
import javax.inject.Inject

class PaymentsAdapter : ListAdapter<PaymentItem, PaymentsAdapter.PaymentAdapterViewHolder>(UserDiffCallBack()) {

    @Inject
    lateinit var imageUtil: ImageUtil
    @Inject
    lateinit var textUtil: TextUtil

    /**
     * Injection runs during construction, so the lateinit fields are set before any row binds.
     */
    init {
        Injector.appComponent.inject(this)
    }

    inner class PaymentAdapterViewHolder(val binding: ListitemPaymentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentAdapterViewHolder {
        val itemBinding = ListitemPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentAdapterViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: PaymentAdapterViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            cardBalance.text = textUtil.tiyinToSum(item.balance, true)
            cardCurrency.text = item.currency

            item.bankIcon?.let { icon -> cardIcon.setImageResource(icon) }
            item.serviceIcon?.let { icon -> cardType.setImageResource(icon) }
            item.backgroundRes?.let { icon -> cardBackground.setImageResource(icon) }

            // Both branches set every state view explicitly because a recycled holder keeps the
            // visibility left by its previous item; for example, a row reused from a wallet gets
            // its number and expiration shown again.
            when (item) {
                is PaymentItem.Card -> {
                    cardName.text = item.title
                    cardNumber.text = textUtil.formatShortCardNumber(item.pan)
                    cardExpiration.text = item.expirationDate
                    cardNumber.visible()
                    cardExpiration.visible()

                    // Blocked shows the overlay, the lock icon and its error text; Expired shows
                    // the overlay with only the deadline marker; Valid hides all four.
                    when (val cardState = item.cardState) {
                        is CardState.Blocked -> {
                            blockedCardLayer.visible()
                            blockedCardIcon.visible()
                            errorContainer.visible()
                            deadLine.gone()
                            errorMessageText.setText(cardState.errorMessage)
                        }
                        CardState.Expired -> {
                            blockedCardLayer.visible()
                            blockedCardIcon.gone()
                            errorContainer.gone()
                            deadLine.visible()
                        }
                        CardState.Valid -> {
                            blockedCardLayer.gone()
                            blockedCardIcon.gone()
                            errorContainer.gone()
                            deadLine.gone()
                        }
                    }

                    if (item.isMain) {
                        cardIsMain.visible()
                    } else {
                        cardIsMain.gone()
                    }
                }
                is PaymentItem.Wallet -> {
                    cardName.setText(R.string.wallet)

                    cardNumber.invisible()
                    cardExpiration.invisible()

                    blockedCardLayer.gone()
                    blockedCardIcon.gone()
                    errorContainer.gone()
                    deadLine.gone()
                    cardIsMain.gone()
                }
            }
        }
    }

    /**
     * Overloads the view's Int setImageResource for ImageResource, and the inner call with resId
     * resolves to the View member. A URL image makes the view visible only once the loader's
     * callback runs.
     */
    private fun ImageView.setImageResource(resource: ImageResource) {
        when (resource) {
            is ImageResource.Url -> {
                imageUtil.loadImageWithUrl(this, url = resource.url, callback = { this.visible() })
            }
            is ImageResource.LocalRes -> {
                setImageResource(resource.resId)
                visible()
            }
        }
    }

    /**
     * Rows count as the same item when their ids match, and an item with an unchanged id is
     * rebound when equals reports a difference.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<PaymentItem>() {

        override fun areItemsTheSame(oldItem: PaymentItem, newItem: PaymentItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PaymentItem, newItem: PaymentItem) =
            oldItem == newItem
    }
}
