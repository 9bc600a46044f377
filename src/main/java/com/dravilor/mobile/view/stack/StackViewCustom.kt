/*
 * Shows the first cards of a list of IpakCardParams as a stack: each card is inflated, then placed
 * at the same spot, shifted down and shrunk by its position. setData stores the list, spacing, cap
 * and click listener and asks for a layout. Each onLayout pass then throws away all children and
 * rebuilds them through addItem, which measures, places and scales a card before adding it. Every
 * card click goes to the one stored listener with a null view.
 */
package com.dravilor.mobile.view.stack

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravilor.app.R
import com.dravilor.app.databinding.ListitemCardNewBinding
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams

class StackViewCustom constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    /**
     * setData replaces this reference, and changes made through it show at the next layout pass.
     */
    var list: MutableList<IpakCardParams> = mutableListOf()
        private set

    /**
     * Cap on shown cards; at 0, the XML default, nothing is drawn until setData.
     */
    private var stackMaxSize = 0
    private var viewSpacing = 0
    private var clickListener: OnClickListener? = null

    fun setData(
        list: List<IpakCardParams>,
        stackSpacing: Int,
        stackMaxSize: Int,
        listener: OnClickListener,
    ) {
        // Empties the old list object before the swap, so anyone still holding it sees it empty.
        this.list.clear()
        this.list = list.toMutableList()
        clickListener = listener
        viewSpacing = stackSpacing
        this.stackMaxSize = stackMaxSize
        requestLayout()
        invalidate()
    }

    /**
     * Takes the spec sizes whatever their mode, so wrap_content fills the space on offer.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w: Int = MeasureSpec.getSize(widthMeasureSpec)
        val h: Int = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // With 5 items and a cap of 3, three cards are built.
        val size = minOf(list.size, stackMaxSize)

        // The cards of an earlier pass or an earlier list go first, so each pass shows the list once.
        removeAllViewsInLayout()
        // This is 0 after the removal, so each card's order equals i.
        val existingChildCount = childCount
        with(list) {
            for (i in 0 until size) {
                ListitemCardNewBinding.inflate(LayoutInflater.from(context), this@StackViewCustom, false).apply {
                    cardItem.setNfcItem(this@with[i], {
                        clickListener?.onClick(null)
                    }, "")
                }.root.run {
                    // The index is only used in the log; order drives the offset and scale.
                    addItem(this, size - i - 1, existingChildCount + i)
                }
            }
        }
    }

    private fun addItem(childView: View, index: Int, order: Int) {
        val viewWidth = width - (paddingStart + paddingEnd)
        val viewHeight = height - (paddingTop + paddingBottom)

        val childLayoutParams = childView.layoutParams ?: LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // With a 300 px inner width and MATCH_PARENT, the spec is 300 with EXACTLY; other values
        // give 300 with AT_MOST.
        val childWidthSpec =
            viewWidth or calculateMeasureSpec(childLayoutParams.width)
        val childHeightSpec =
            viewHeight or calculateMeasureSpec(childLayoutParams.height)
        childView.measure(childWidthSpec, childHeightSpec)
        layoutItem(childView = childView, index = index, order = order)
        scaleItem(childView = childView, order = order)
        // Inserting at 0 draws each new card beneath the earlier ones, so card 0 ends on top.
        addViewInLayout(childView, 0 /* index */, childLayoutParams, true /* preventRequestLayout */)
    }

    private fun layoutItem(
        childView: View,
        index: Int,
        order: Int,
        allowAnimation: Boolean = false,
    ) {
        Log.d("RRR", "layoutItem: $index")
        // Centers across the full width, not the padded width.
        val childLeft = (width - childView.measuredWidth) / 2

        childView.layout(
            childLeft,
            paddingTop,
            childLeft + childView.measuredWidth,
            paddingTop + childView.measuredHeight
        )
        // With paddingTop 8, spacing 12 and order 2, the card sits at y 32.
        childView.y = paddingTop.toFloat() + (order * viewSpacing)

        // Lets shifted and scaled cards draw past the bounds of every ancestor; this runs once per
        // card.
        setAllParentsClipConfig()
    }

    private fun scaleItem(
        childView: View,
        order: Int,
        allowAnimation: Boolean = false,
    ) {
        // Order 0 gives 1.0 and order 2 gives 0.9.
        val scaleMultiplier = 1f - (order * 0.05f)
        childView.scaleY = scaleMultiplier
        childView.scaleX = scaleMultiplier
    }

    private fun setAllParentsClipConfig(enabled: Boolean = false) {
        var view: View = this
        // Only ancestors are changed, not this view, up to the topmost ViewGroup parent.
        while (view.parent is ViewGroup) {
            val parent = view.parent as ViewGroup
            parent.clipChildren = enabled
            parent.clipToPadding = enabled
            view = parent
        }
    }

    init {
        if (attrs != null) {
            val attributeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.StackViewCustom
            )
            try {
                // Without attrs both fields stay 0.
                this.stackMaxSize = attributeArray.getInt(R.styleable.StackViewCustom_stackMaxSize, 0)
                this.viewSpacing = attributeArray.getDimensionPixelSize(R.styleable.StackViewCustom_stackSpacing, 12)
            } finally {
                attributeArray.recycle()
            }
        }
    }

    // Size part is OR-ed in by the caller; only the mode is chosen here
    private fun calculateMeasureSpec(param: Int): Int {
        // A fixed pixel size is not kept either; only the mode comes from the params.
        return when (param) {
            LayoutParams.MATCH_PARENT -> MeasureSpec.EXACTLY
            else -> MeasureSpec.AT_MOST
        }
    }
}
