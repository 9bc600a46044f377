/*
 * Binds each IpakDetailItem to a listitem_requisite row: key and value text, their color, and a
 * copy-to-clipboard action. A row whose key is exactly qr_link is drawn instead as a QR code of
 * its value, which opens the value in a browser when tapped. If that row has no value, it shows a
 * notice text in place of the code.
 */
package com.dravilor.mobile.view.details

import com.dravilor.app.databinding.ListitemRequisiteBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startActivityToOpenUrlInBrowser
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import net.glxn.qrgen.android.QRCode
import net.glxn.qrgen.core.image.ImageType

class IpakDetailsAdapter(items: List<IpakDetailItem>) : BaseRecyclerAdapter(
    items
) {
    companion object {
        private const val QR_LINK = "qr_link"
    }

    var items: List<IpakDetailItem> = items

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.listitem_requisite
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        ListitemRequisiteBinding.bind(holder.view).run {
            requisiteKey.text = item.key
            requisiteValue.text = item.value
            // A null color falls back to the two theme colors, so a recycled row never keeps the
            // previous item's color.
            item.color?.let {
                requisiteKey.setTextColor(it)
                requisiteValue.setTextColor(it)
            } ?: run {
                requisiteKey.setTextColor(resUtil.getColor(root.resources, R.color.textColorBlack66Grey))
                requisiteValue.setTextColor(resUtil.getColor(root.resources, R.color.textColorBlackWhite))
            }
            if (item.key == QR_LINK) {
                detailsContainer.gone()
                requisiteCopy.gone()
                if (!item.value.isNullOrEmpty()) {
                    // The value is encoded as a 100 by 100 PNG bitmap.
                    qrImage.setImageBitmap(QRCode.from(item.value).to(ImageType.PNG).withSize(100, 100).bitmap())
                    qrImage.visible()
                    qrImage.setOnClickListener {
                        holder.view.context.startActivityToOpenUrlInBrowser(item.value)
                    }
                } else {
                    requisiteKey.text = resUtil.getString(R.string.no_qr_code_for_this_payment)
                    detailsContainer.visible()
                }
            } else {
                // Rows are recycled, so a normal item re-shows the parts a qr_link row hid and
                // clears the QR image's click listener.
                detailsContainer.visible()
                requisiteCopy.visible()
                qrImage.gone()
                qrImage.setOnClickListener(null)
            }
            requisiteCopy.setOnClickListener {
                // Copies only when the value is non-null; with a null value the tap does nothing.
                item.value?.let {
                    clipboardUtil.copyToClipboard(it)
                    toaster.show(R.string.text_copied_to_clipboard)
                }
            }

        }
    }


}
