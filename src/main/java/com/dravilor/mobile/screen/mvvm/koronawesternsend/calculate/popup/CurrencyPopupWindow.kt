/*
 * Shows a focusable drop-down popup under a given view that lists KoronaPayCurrencyItem entries in
 * a vertical RecyclerView through CurrenciesAdapter. A tap on a row is passed to the caller's
 * CurrencyListener and then closes the popup. Each call to showDropDown builds and shows a new
 * popup window.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.adapter.CurrenciesAdapter
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCurrencyItem

class CurrencyPopupWindow(
    val context: Context?,
    private val listener: CurrencyListener
) : PopupWindow() {

    interface CurrencyListener {

        fun onCurrenyClick(item: KoronaPayCurrencyItem)
    }


    fun showDropDown(
        view: View,
        activity: FragmentActivity,
        currenciesList: List<KoronaPayCurrencyItem>,
        transferType: String?
    ) {
        val inflater = activity.layoutInflater
        // Inflated with no parent, so the popup's own WRAP_CONTENT size sets its bounds.
        val popupView = inflater.inflate(R.layout.currency_list_layout, null, false)
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val focusable = true

        // Focusable lets the popup take input focus, so back presses and outside touches dismiss
        // it.
        val popupWindow = PopupWindow(popupView, width, height, focusable)

        // The pxToDp result is negated and used as the vertical offset from the anchor's bottom
        // edge.
        popupWindow.showAsDropDown(view, 0, -pxToDp(activity, 55f))
        dimBehind(popupWindow, activity)

        val recyclerView: RecyclerView = popupView.findViewById(R.id.currencyRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The listener runs before dismiss, so the owner gets the choice while the popup is still
        // open.
        val adapter = CurrenciesAdapter(currenciesList, transferType) { currencyItem ->
            listener.onCurrenyClick(currencyItem)
            popupWindow.dismiss()
        }
        recyclerView.adapter = adapter
    }

}
