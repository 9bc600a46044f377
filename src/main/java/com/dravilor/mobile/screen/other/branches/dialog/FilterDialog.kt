/*
 * Shows a dialog of service-type toggles and reports the chosen set to a Listener. Each tap on a
 * type row adds or removes that FilterType in typeFilter and shows or hides a check icon at the
 * row's end. OK passes the list to the listener and closes the dialog, while Cancel closes it
 * without calling the listener. The dialog is sized to 80 percent of the screen width.
 */
package com.dravilor.mobile.screen.other.branches.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dravilor.app.databinding.DialogFilterBranchBinding
import com.dravilor.mobile.R

class FilterDialog(context: Context, private val listener: Listener) : AlertDialog(context) {

    private val binding by lazy { DialogFilterBranchBinding.inflate(layoutInflater) }

    /**
     * Holds the toggled types in tap order; OK hands over this same list, not a copy.
     */
    private val typeFilter = ArrayList<FilterType>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setActions()
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // For example, a 1080 px wide screen gives an 864 px wide dialog, and the height follows
        // the content.
        val width = (binding.root.resources.displayMetrics.widthPixels * 0.8).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setLayout(width, height)
    }

    private fun View.setActions() {
        // A row that is missing from the layout is skipped rather than failing.
        findViewById<TextView>(R.id.typeUzcard)?.apply { setOnClickListener { selectFilter(this, FilterType.UZCARD) } }
        findViewById<TextView>(R.id.typeVisa)?.apply { setOnClickListener { selectFilter(this, FilterType.VISA) } }
        findViewById<TextView>(R.id.typeExchange)?.apply { setOnClickListener { selectFilter(this, FilterType.EXCHANGE) } }
        findViewById<TextView>(R.id.typeCashIn)?.apply { setOnClickListener { selectFilter(this, FilterType.CASH_IN) } }
        findViewById<TextView>(R.id.typeCashOut)?.apply { setOnClickListener { selectFilter(this, FilterType.CASH_OUT) } }

        findViewById<View>(R.id.btnCancel)?.setOnClickListener { dismiss() }
        findViewById<View>(R.id.btnOK)?.setOnClickListener {
            listener.onSelectFilter(typeFilter)
            dismiss()
        }
    }

    private fun selectFilter(textView: TextView, type: FilterType) {
        // A second tap on a type undoes the first: the type is removed and gets icon 0, which
        // clears the end drawable.
        val icon = if (typeFilter.contains(type)) {
            typeFilter.remove(type)
            0
        } else {
            typeFilter.add(type)
            R.drawable.check_accent
        }

        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)

    }

    interface Listener {
        fun onSelectFilter(filters: List<FilterType>)
    }

}
