/*
 * Applies Roboto fonts from the app assets to TextViews, including the labels inside a TabLayout's
 * tab views. Each typeface access reads the font file again via Typeface.createFromAsset.
 */
package com.dravilor.mobile.util

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class TypefaceUtil(var context: Context) {

    private val regularTypeface: Typeface
        get() = Typeface.createFromAsset(context.assets, "fonts/Roboto-Regular.ttf")

    fun setRegularTypeFace(textView: TextView) = textView.setTypeface(regularTypeface)

    fun setMediumTypeFace(textView: TextView) {
        textView.setTypeface(
            Typeface.createFromAsset(context.assets, "fonts/Roboto-Medium.ttf")
        )
    }

    fun setTabsLayoutDefaultTypeface(tabLayout: TabLayout) {
        val tabLayoutView = tabLayout.getChildAt(0)
        // The TabLayout's first child holds one view per tab. The cast throws if that child is
        // missing or not a ViewGroup.
        val nCount = (tabLayoutView as ViewGroup).childCount
        var i = 0
        // Indices run from 0 through the child count inclusive. The extra last index gives null
        // from getChildAt, the checks skip it, and then the break ends the loop.
        while (i >= 0) {
            val child = tabLayoutView.getChildAt(i)
            if (child != null && child is ViewGroup) {
                val numTabView = child.childCount
                var j = 0
                while (j >= 0) {
                    val tabChildView = child.getChildAt(j)
                    if (tabChildView is TextView) {
                        tabChildView.setTypeface(regularTypeface, Typeface.NORMAL)
                    }
                    if (j == numTabView) {
                        break
                    }
                    j += 1
                }
            }
            if (i == nCount) {
                break
            }
            i += 1
        }
    }

}
