/*
 * Binds a list of IpakOption rows for a dialog, showing each option's optional icon, a title
 * colored by its checked flag, and a mark chosen by multiOptional. A tap changes the checked flags
 * on the shared option objects directly, then redraws the whole list. When multiOptional is true,
 * options toggle independently and the row at index 0 acts as select-all. When it is false or
 * null, a tap leaves only the tapped option checked.
 */
package com.dravilor.mobile.view.dialog

import android.view.View
import com.dravilor.app.databinding.ListitemDialogOptionBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.view.IpakOption

class DialogOptionsAdapter(var options: List<IpakOption>, var multiOptional: Boolean?) :
    BaseRecyclerAdapter(options) {

    private var mAllOptionsChecked = true

    override fun getLayoutResource(viewType: Int) = R.layout.listitem_dialog_option

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]
        ListitemDialogOptionBinding.bind(holder.view).apply {
            dialogOptionIcon.apply {
                if (option.icon == null)
                    // GONE rather than INVISIBLE, so a row without an icon gives up the icon's
                    // space.
                    visibility = View.GONE
                else {
                    visibility = View.VISIBLE
                    setImageResource(option.icon!!)
                }
            }
            dialogOptionTitle.apply {
                text = option.title
                setTextColor(
                    if (option.checked)
                        resUtil.getColor(root.resources, R.color.textColorBlackWhite)
                    else
                        resUtil.getColor(root.resources, R.color.textColorBlack66Grey)
                )
            }
            // Null and false both give the single-choice look: a tick when checked, and resource
            // 0, which clears the image, when not.
            if (multiOptional != null)
                if (multiOptional == true)
                    dialogOptionCheckbox.setImageResource(if (option.checked) com.dravilor.app.R.drawable.dialog_option_checked else com.dravilor.app.R.drawable.dialog_option_unchecked)
                else
                    dialogOptionCheckbox.setImageResource(if (option.checked) com.dravilor.app.R.drawable.checkbox_tick else 0)
            else dialogOptionCheckbox.setImageResource(if (option.checked) com.dravilor.app.R.drawable.checkbox_tick else 0)
            root.setOnClickListener {
                if ((multiOptional != null) && (multiOptional == true)) {
                    option.checked = !option.checked
                    // The first option toggles all the others
                    if (position == 0) {
                        options.forEach {
                            it.checked = option.checked
                        }
                        notifyDataSetChanged()
                    } else {
                        // Any other tap recomputes the select-all row, so unchecking one option
                        // also unchecks index 0.
                        options[0].checked = getAllOptionsChecked()
                        notifyDataSetChanged()
                    }
                } else {
                    // Single choice: clear all, then check the tapped option, so tapping a checked
                    // row keeps it checked.
                    options.forEach {
                        it.checked = false
                    }
                    option.checked = true
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Counts checked options, leaves index 0 out, and compares that with the other options.
     * Example: with four options where indexes 1–3 are checked, 3 == 3 gives true.
     */
    private fun getAllOptionsChecked(): Boolean {
        val size = options.filter { it.checked }.size
        mAllOptionsChecked =
            (size - if (options[0].checked) 1 else 0) == (options.size - 1)
        return mAllOptionsChecked
    }
}
