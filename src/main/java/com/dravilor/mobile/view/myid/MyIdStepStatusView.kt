/*
 * Shows a vertical list of steps inside a constraint layout. The constructor inflates the row
 * container, injects dependencies and sets up a linear list. showSteps must run before updateStep
 * has any effect. updateStep redraws one row by index, after the caller has changed that item in
 * the list it passed in.
 */
package com.dravilor.mobile.view.myid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.MyIdStepviewLayoutBinding
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.screen.mvvm.myid.steps.model.StepItem
import com.dravilor.mobile.util.ResUtil
import javax.inject.Inject

class MyIdStepStatusView : ConstraintLayout {

    @Inject
    lateinit var resUtil: ResUtil

    private var mAdapter: VerticalStepViewAdapter? = null
    private lateinit var binding: MyIdStepviewLayoutBinding

    private var mList: MutableList<StepItem> = mutableListOf()

    /**
     * This is the only constructor and it needs an AttributeSet, so the view is built from a
     * layout file rather than from a Context alone.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // The binding is inflated without attaching (false), and addView below attaches its root
        // exactly once.
        binding = MyIdStepviewLayoutBinding.inflate(LayoutInflater.from(context), this, false)

        addView(binding.root)

        Injector.appComponent.inject(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.recyclerView.setHasFixedSize(true)

        binding.space.gone()
    }

    /**
     * The adapter reads the caller's list itself, not a copy, so later edits to it show up when
     * rows are rebound. Each call replaces the adapter.
     */
    fun showSteps(list: MutableList<StepItem>) {
        mList = list
        mAdapter = VerticalStepViewAdapter(mList)
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Does nothing until showSteps has created an adapter.
     */
    fun updateStep(stepPosition: Int) {
        mAdapter?.notifyItemChanged(stepPosition)
    }

}
