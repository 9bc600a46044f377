/*
 * Binds push-notification items to card rows in a list. setNewData appends items to the adapter's
 * own list and refreshes the whole list. onBindViewHolder then fills the date, title and preview
 * for a position and hides every optional view. handleGreenButton, and setTransferState through
 * it, may show some of those views again. The row's click target is chosen only after that step,
 * because it depends on whether the action button ended up visible. dateTimeUtil, resUtil,
 * imageUtil and mClickListener are not declared here and are inherited from BaseRecyclerAdapter.
 */
package com.dravilor.mobile.screen.pushnotifications.adapter

import android.text.method.LinkMovementMethod
import android.view.View

import androidx.cardview.widget.CardView

import com.dravilor.app.databinding.ListitemPushNotificationsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.toSpannedHyperText
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.util.IntentUtil
import com.dravilor.mobile.data.datasource.remote.info.dto.response.PushDataItem

import javax.inject.Inject

class PushNotificationsAdapter : BaseRecyclerAdapter(listOf()) {

    @Inject lateinit var mIntentUtil: IntentUtil

    init {
        // Injection runs at construction, so mIntentUtil is set before any row is bound.
        Injector.appComponent.inject(this)
    }

    /**
     * The adapter keeps its own item list instead of using the empty list passed to the base
     * class, and getItemCount reads its size.
     */
    private val notificationsItem = mutableListOf<PushDataItem>()

    fun setNewData(list: List<PushDataItem>) {
        // This appends rather than replaces, so passing the same list twice shows each item twice.
        notificationsItem.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.view as CardView).cardElevation = 8f
        val notificationItem = notificationsItem[position]
        val weekDayName =  dateTimeUtil.getWeekDayNameInShort(notificationItem?.sendDate)
        val b = ListitemPushNotificationsBinding.bind(holder.view)

        b.textDate.text = dateTimeUtil.formatPushDate(notificationItem?.sendDate)
        // The weekday name is cut to two characters, so "Mon" becomes "Mo"; a name of two
        // characters or fewer is kept as is.
        b.textDay.text = if (weekDayName.length > 2) weekDayName.substring(0, 2) else weekDayName
        b.textTime.text = dateTimeUtil.formatPushTime(notificationItem?.sendDate)
        b.title.text = notificationItem?.title
        b.preview.text = notificationItem?.text
        // The pattern matches anywhere in the text, for example `<a href="x">pay</a>`, and the
        // plain preview set above is then replaced with linked text.
        if (notificationItem?.text?.contains(Regex(REGEX_FOR_HREF_TAG)) == true) {
            setHyperLinkedText(notificationItem.text ?: "", b)
        }
        // Rows are recycled, so every optional view is hidden first; otherwise a previous item's
        // button, badge or image would stay visible.
        b.imageView.visibility = View.GONE
        b.securitySettings.visibility = View.GONE
        b.titleImage.gone()
        b.transferStateContainer.gone()
        b.space.visible()
        handleGreenButton(notificationItem, b)
        // When the action button is shown, clicks are attached to the button only; otherwise the
        // whole card handles clicks.
        if (b.securitySettings.visibility == View.VISIBLE) {
            b.securitySettings.setOnSingleClickListener {
                mClickListener?.onClick(notificationItem)
            }
        } else {
            holder.view.setOnSingleClickListener {
                mClickListener?.onClick(notificationItem)
            }
        }
        // The clickTo view is shown only for items whose data type is "commission".
        holder.view.findViewById<View>(R.id.clickTo).visibility =
            if (notificationItem?.data?.type == "commission") View.VISIBLE else View.GONE

        // The image is shown only when the item's data carries a non-empty image URL.
        if (notificationItem?.data != null && !notificationItem.data?.image.isNullOrEmpty()) {
            b.imageView.visibility = View.VISIBLE
            imageUtil.loadImageWithUrl(b.imageView, notificationItem.data?.image)
        }
    }

    override fun getItemCount(): Int = notificationsItem.size


    /**
     * Both checks run in sequence: a deep link first sets its own title on the button, and a
     * payment-type item then overwrites that title with the "pay" string.
     */
    private fun handleGreenButton(notificationItem: PushDataItem?, binding: ListitemPushNotificationsBinding) {
        // Show the green button for a deep link that has both a title and a link
        if (notificationItem?.deeplinkDataItem?.title.isNullOrEmpty().not() &&
            notificationItem?.deeplinkDataItem?.link.isNullOrEmpty().not()) {
            binding.greenButtonText.text = notificationItem?.deeplinkDataItem?.title
            binding.securitySettings.visible()
            binding.space.gone()
        }
        when (notificationItem?.data?.type) {
            "credit", "payment", "commission", "application" -> {
                binding.greenButtonText.text = resUtil.getString(R.string.pay)
                binding.securitySettings.visible()
                binding.space.gone()
            }
            "mtko", "mtwuo", "mtwui" -> {
                // "mtko" gets the crown icon, while "mtwuo" and "mtwui" get the other icon; only
                // "mtwui" counts as a Western receive.
                val isKoronaPay = notificationItem.data?.type == "mtko"
                if (isKoronaPay) {
                    binding.titleImage.setImageResource(R.drawable.ic_zk_crown)
                } else {
                    binding.titleImage.setImageResource(R.drawable.ic_wu)
                }

                setTransferState(
                    binding = binding,
                    state = notificationItem.data?.state,
                    isKoronaPay = isKoronaPay,
                    isWesternReceive = notificationItem.data?.type == "mtwui"
                )
                binding.titleImage.visible()
                binding.transferStateContainer.visible()
            }
        }
    }


    /**
     * Both state views are made visible first, and an unknown or null state hides them again. For
     * example, type "mtwui" with state "complete" shows ic_wu_complete with the received text, and
     * "mtko" with "accept" uses the zk send text.
     */
    private fun setTransferState(
        binding: ListitemPushNotificationsBinding,
        state: String?,
        isKoronaPay: Boolean,
        isWesternReceive: Boolean
    ) {
        binding.transferStateImg.visible()
        binding.transferStateText.visible()
        when (state) {
            "create" -> {
                binding.transferStateImg.setImageResource(R.drawable.ic_zk_create)
                binding.transferStateText.text = resUtil.getString(R.string.zk_filter_create)
            }
            "accept" -> {
                binding.transferStateImg.setImageResource(R.drawable.ic_zk_send)
                binding.transferStateText.text = if (isKoronaPay)
                    resUtil.getString(R.string.zk_filter_send)
                else
                    resUtil.getString(R.string.wu_ready_for_delivery)
            }
            "complete" -> {
                binding.transferStateImg.setImageResource(
                    if (isWesternReceive) {
                        R.drawable.ic_wu_complete
                    } else {
                        R.drawable.ic_zk_complete
                    }
                )
                binding.transferStateText.text = resUtil.getString(R.string.zk_filter_received)
            }
            "reversing" -> {
                binding.transferStateImg.setImageResource(R.drawable.ic_zk_returning)
                binding.transferStateText.text =
                    binding.root.resources.getString(R.string.zk_transfer_returning)
            }
            "reversed" -> {
                binding.transferStateImg.setImageResource(R.drawable.ic_zk_reversed)
                binding.transferStateText.text = resUtil.getString(R.string.zk_filter_returned)
            }
            "canceled" -> {
                binding.transferStateImg.setImageResource(R.drawable.ic_zk_cancelled)
                binding.transferStateText.text = resUtil.getString(R.string.zk_transfer_canceled)
            }
            else -> {
                binding.transferStateImg.gone()
                binding.transferStateText.gone()
            }
        }
    }

    private fun setHyperLinkedText(notificationText: String, holder: ListitemPushNotificationsBinding) {
        val linkedText = notificationText.toSpannedHyperText()
        // Turning auto-linking off keeps the TextView from re-scanning the text and replacing the
        // link spans from toSpannedHyperText.
        holder.preview.autoLinkMask = 0
        // Without LinkMovementMethod, taps on the link spans would not open them.
        holder.preview.movementMethod = LinkMovementMethod.getInstance()
        holder.preview.text = linkedText
    }

    /**
     * Every view type uses the same row layout.
     */
    override fun getLayoutResource(viewType: Int): Int = R.layout.listitem_push_notifications
}
