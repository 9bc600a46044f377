/*
 * Binds a contact list that can mix whole contacts (VisaAliasUserPhoneItem) and single phone
 * numbers (PhoneContactItem) into one row layout. Each row shows the contact's name or the number,
 * and shows the alias logo with full-strength text only when the entry is linked to an alias;
 * otherwise the text is dimmed. A tap passes the row's item to the callback for its kind, so the
 * caller decides what happens next. Every row except the last shows a divider.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.adapter

import com.dravilor.app.databinding.ListitemPhoneContactBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.util.contacts.PhoneContactItem
import com.dravilor.mobile.util.contacts.VisaAliasUserPhoneItem

/**
 * mDataList is typed as Any, and only the two item types matched below get bound. Both callbacks
 * default to no-op, so a caller passes just the one it needs.
 */
class VisaDirectContactsAdapter(
    val mDataList: List<Any>,
    val callBackForName: (VisaAliasUserPhoneItem) -> Unit = {},
    val callBackForNumber: (PhoneContactItem) -> Unit = {}
) : BaseRecyclerAdapter(mDataList) {
    override fun getLayoutResource(viewType: Int) = R.layout.listitem_phone_contact
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        ListitemPhoneContactBinding.bind(holder.view).run {
            when (val data = mDataList[position]) {
                is VisaAliasUserPhoneItem -> {
                    container.contentDescription = data.name
                    contactName.text = data.name
                    aliasLogo.gone()
                    // The logo is shown when any of the contact's phones is linked to an alias
                    val existingPhone = data.phones.firstOrNull { it.connectedToAlias == true }
                    // The text colour follows the logo: textColorBlackWhite when a linked phone
                    // exists, and black_20 (dimmed) when none does.
                    if (existingPhone != null) {
                        aliasLogo.visible()
                        contactName.setTextColor(resUtil.getColor(root.resources, R.color.textColorBlackWhite))
                    } else {
                        aliasLogo.gone()
                        contactName.setTextColor(resUtil.getColor(root.resources, R.color.black_20))
                    }
                    root.setOnClickListener { callBackForName.invoke(data) }
                }
                is PhoneContactItem -> {
                    container.contentDescription = data.phone
                    contactName.text = data.phone
                    aliasLogo.gone()
                    // connectedToAlias is nullable, so null is treated the same as false and the
                    // row is dimmed.
                    if (data.connectedToAlias == true) {
                        aliasLogo.visible()
                        contactName.setTextColor(resUtil.getColor(root.resources, R.color.textColorBlackWhite))
                    } else {
                        aliasLogo.gone()
                        contactName.setTextColor(resUtil.getColor(root.resources, R.color.black_20))
                    }
                    root.setOnClickListener { callBackForNumber.invoke(data) }
                }
            }
            // Only the last row hides its divider. With three items, the row at position 2 has no
            // line, and positions 0 and 1 keep theirs.
            if (holder.adapterPosition == mDataList.size - 1)
                line.gone()
            else
                line.visible()
        }
    }
}
