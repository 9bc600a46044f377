/*
 * Shows a card's actions as a list in which a PRIMARY item becomes a three-column grid of its
 * nested primaryActions and a SECONDARY item becomes a single settings row. Because
 * getItemViewType returns the position, getLayoutResource receives a position and looks up that
 * item's type to pick its layout. Clicks from both kinds of item reach the same callback with the
 * item's actionType.
 */
package com.dravilor.mobile.screen.mvvm.cards.dialog.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.ListitemCardSettingsBinding
import com.dravilor.app.databinding.ListitemRecyclerviewBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.ext.setTintColor
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.mvvm.cards.dialog.model.CardActionTypes
import com.dravilor.mobile.screen.mvvm.cards.dialog.model.CardActionsItem

class CardsBottomSheetDialogAdapter(
    private val list: List<CardActionsItem>,
    private val callback:(Int) -> Unit
) : BaseRecyclerAdapter(list) {

    /**
     * Here viewType is a list index, so viewType 2 picks the layout for list[2]. The when must
     * cover every CardActionTypes value.
     */
    override fun getLayoutResource(viewType: Int) =
        when (list[viewType].type) {
            CardActionTypes.PRIMARY -> R.layout.listitem_recyclerview
            CardActionTypes.SECONDARY -> R.layout.listitem_card_settings
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = list[position]

        when (item.type) {
            CardActionTypes.PRIMARY -> bindPrimaryType(holder.view, item)
            CardActionTypes.SECONDARY -> bindSecondaryType(holder.view, item)
        }


    }


    private fun bindPrimaryType(view: View, item: CardActionsItem) {
        with(ListitemRecyclerviewBinding.bind(view)) {
            item.primaryActions?.let {
                // The nested adapter gets the same callback, so a tap in the grid reports that
                // cell's own action type.
                recyclerView.adapter = CardPrimaryActionsAdapter(it, callback)
                // The grid is vertical with three columns, so five primary actions fill one row of
                // three and a second row of two.
                recyclerView.layoutManager =
                    GridLayoutManager(
                        view.context,
                        3,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
            }
        }
    }

    private fun bindSecondaryType(view: View, item: CardActionsItem) {
        with(ListitemCardSettingsBinding.bind(view)) {
            item.textResId?.let {
                titleText.text = root.context.getString(it)
            }
            with(imageView) {
                // Special icons get a null tint and all other icons get the green tint.
                if (item.isIconSpecial) {
                    setTintColor(null)
                } else {
                    setTintColor(R.color.iconTintGreen)
                }
                item.iconResId?.let { setImageResource(it) }
            }

            // The whole row is clickable, not just the icon or the title.
            root.setOnSingleClickListener {
                callback(item.actionType)
            }
        }
    }



    // Each position gets its own view type so the layout can be chosen per item
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
