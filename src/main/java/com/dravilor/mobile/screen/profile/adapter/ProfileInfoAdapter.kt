/*
 * Shows IpakDetail title-value pairs as profile info rows, capitalizing the value's first letter
 * and special-casing rows whose title equals a localized label.
 */
package com.dravilor.mobile.screen.profile.adapter

import com.dravilor.app.databinding.ProfileInfoItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.base.IpakDetail

class ProfileInfoAdapter(var userInfoItems: List<IpakDetail>) :
    BaseRecyclerAdapter(userInfoItems) {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val actionItem = userInfoItems[position]
        ProfileInfoItemBinding.bind(holder.view).apply {
            infoTitle.text = actionItem.title
            infoDescription.text = actionItem.value?.capitalize()
            // Rows are recognized by comparing the displayed title with the resource string, so a
            // phone value "12345" is shown as "+12345".
            if (actionItem.title == resUtil.getString(R.string.phone_number)) {
                infoDescription.text = "+${actionItem.value?.capitalize()}"
            }
            // The birthday row replaces the capitalized text with the date util's formatting of
            // the raw value.
            if (actionItem.title == resUtil.getString(R.string.date_birthday)) {
                infoDescription.text = dateTimeUtil.formatHistoryPdfDate(actionItem.value)
            }
        }
    }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.profile_info_item
    }
}
