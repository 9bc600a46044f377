/*
 * Shows IpakMenuItem entries as a horizontal scrolling row with a scroll hint that hides itself.
 * The constructor attaches the inflated binding, and initMenu then sets the layout manager,
 * adapter and scroll listener. notifyDataSetChanged refreshes rows only after initMenu has set an
 * adapter.
 */
package com.dravilor.mobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.IpakMenuBinding
import com.dravilor.mobile.base.BaseBindingCustomView

class IpakMenu(context: Context, attrs: AttributeSet? = null) :
    BaseBindingCustomView<IpakMenuBinding>(context, attrs) {

    init {
        // Passing this as parent with attach set to true adds the inflated layout as a child of
        // this view.
        setInflatedBinding(IpakMenuBinding.inflate(LayoutInflater.from(context), this, true))
    }

    fun initMenu(menuItems: List<IpakMenuItem>) {
        with(binding) {
            val linearLayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            menuRecycler.layoutManager = linearLayoutManager
            menuRecycler.adapter = IpakMenuAdapter(menuItems)

            menuScrollableIndicator.setOnClickListener {

            }

            // Hide the scroll hint once the user scrolls forward or the last item is fully shown
            menuRecycler.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The end of the row is the list's last index, so 5 items gives 4. An empty
                    // list gives -1, which matches the no-position result, so the hint is hidden
                    // there too.
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == menuItems.size - 1) {
                        menuScrollableIndicator.visibility = GONE
                        return
                    }
                    if (dx > 0) {
                        menuScrollableIndicator.visibility = GONE
                    }
                }

            })
        }
    }

    fun notifyDataSetChanged() {
        binding.menuRecycler.adapter?.notifyDataSetChanged()
    }
}
