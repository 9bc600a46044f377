/*
 * Binds each IpakMenuItem onto a reused row, setting its icon, title, click listener and bold
 * style. Since rows are recycled, the icon and listener are either applied or cleared so values
 * from an earlier item do not linger.
 */
package com.dravilor.mobile.view.menu

import android.graphics.Paint
import com.dravilor.app.databinding.ListitemMenuBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter

class IpakMenuAdapter(var menuItems: List<IpakMenuItem>) : BaseRecyclerAdapter(menuItems) {

    /**
     * Stays null until the first bind, then holds the title's original paint flags.
     */
    var defaultTitlePaintFlags: Int? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = menuItems[position]
        ListitemMenuBinding.bind(holder.view).apply {
            if (item.icon != null) {
                menuItemTitle.setCompoundDrawablesWithIntrinsicBounds(item.icon!!, 0, 0, 0)
            } else {
                menuItemTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            if (item.title != null) {
                menuItemTitle.text = item.title!!
            }
            if (item.onClickListener != null) {
                root.setOnClickListener(item.onClickListener!!)
            } else {
                root.setOnClickListener(null)
            }

            // Taken only once, so every row starts from the same baseline rather than flags
            // already changed by an earlier bold item.
            if (defaultTitlePaintFlags == null) {
                defaultTitlePaintFlags = menuItemTitle.paintFlags
            }

            if (item.titleBold) {
                typefaceUtil.setMediumTypeFace(menuItemTitle)
                // Sets the underline bit on top of the baseline. The else branch restores the
                // plain baseline, which removes the underline from a reused row.
                menuItemTitle.paintFlags = defaultTitlePaintFlags!!.or(Paint.UNDERLINE_TEXT_FLAG)
            } else {
                typefaceUtil.setRegularTypeFace(menuItemTitle)
                menuItemTitle.paintFlags = defaultTitlePaintFlags!!
            }
        }
    }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.listitem_menu
    }
}
