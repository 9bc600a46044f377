/*
 * Binds each SecuritySettingsActionItem to a listitem_security_setting row. Every row gets its
 * title, its icon and a click handler on the whole row. It then shows either a trailing image
 * button or a toggle switch, depending on which of the two the item carries. If the item has
 * neither, both controls are hidden.
 */
package com.dravilor.mobile.screen.other.securitysettings

import android.view.View

import androidx.core.view.isVisible

import com.dravilor.app.databinding.ListitemSecuritySettingBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.screen.other.securitysettings.model.SecuritySettingsActionItem
import com.dravilor.mobile.view.IpakSwitch

class SecuritySettingsAdapter(
    var securitySettingsItems: List<SecuritySettingsActionItem>
) :
    BaseRecyclerAdapter(securitySettingsItems) {

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = securitySettingsItems[position]

        // Rows are recycled, so every branch sets the visibility of both the button and the
        // toggle. Otherwise a reused row could keep the control of an earlier item.
        with(ListitemSecuritySettingBinding.bind(holder.view)) {
            securitySettingName.text = item.title
            root.setOnClickListener(item.onClickListener)
            // Every item must carry an icon; a null icon throws NullPointerException here.
            actionIcon.setImageResource(item.icon!!)
            // The button branch is checked first, so an item that has both a button and a toggle
            // shows only the button.
            when {
                item.button != null -> {
                    securitySettingButton.visibility = View.VISIBLE
                    toggle.isVisible = false
                    if (item.button?.icon != null) securitySettingButton.setImageResource(
                        item.button?.icon!!
                    )
                    securitySettingButton.setOnClickListener(
                        item.button?.clickListener
                    )
                }
                item.toggle != null -> {
                    toggle.isVisible = true
                    securitySettingButton.visibility = View.GONE
                    // A null toggle state is shown as off.
                    toggle.setToggleOn(item.toggle!!.state.orFalse())
                    // The listener is replaced on each bind, so a recycled switch calls back to
                    // the item it currently shows. Only the new enabled value is passed on;
                    // checkedByHuman is ignored.
                    toggle.setToggleChangedListener(object : IpakSwitch.ToggleChangedListener {
                        override fun onToggleChanged(enabled: Boolean, checkedByHuman: Boolean) {
                            item.toggle!!.clickListener?.invoke(enabled)
                        }
                    })
                }
                else -> {
                    securitySettingButton.visibility = View.GONE
                    toggle.isVisible = false
                }
            }
        }
    }

    /**
     * Every row uses the same layout, whatever the viewType.
     */
    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.listitem_security_setting
    }


}
