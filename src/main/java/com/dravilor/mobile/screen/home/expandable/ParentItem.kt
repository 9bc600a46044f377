/*
 * Custom view that inflates ExpandableParentBinding into itself during construction and hands the
 * binding to the BaseBindingCustomView base.
 */
package com.dravilor.mobile.screen.home.expandable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dravilor.app.databinding.ExpandableParentBinding
import com.dravilor.mobile.base.BaseBindingCustomView

class ParentItem(context: Context, attrs: AttributeSet) :
    BaseBindingCustomView<ExpandableParentBinding>(context, attrs) {

    init {
        // Passing this with attachToParent true adds the inflated views as children here.
        ExpandableParentBinding.inflate(LayoutInflater.from(context), this, true).let {
            inflatedBinding = it
        }
    }
}
