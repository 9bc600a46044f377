/*
 * Shows four step labels side by side across a container. The constructor reads optional names
 * from XML, inflates the layout, then posts updateUI. updateUI runs once the container has a
 * width. It cuts that width into quarters, then sets each label's width and its left margin from
 * those quarters.
 */
package com.dravilor.mobile.view.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravilor.app.R
import com.dravilor.app.databinding.IpakStepperBinding
import com.dravilor.mobile.base.BaseBindingCustomView

class IpakStepper(context: Context, attrs: AttributeSet? = null)
    : BaseBindingCustomView<IpakStepperBinding>(context, attrs) {

    var names = mutableListOf<String>()

    init {

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.IpakStepper, 0, 0
        )
        try {
            if (typedArray.hasValue(R.styleable.IpakStepper_names)) {
                // A null array throws at the !! below. The catch swallows it and leaves names
                // empty.
                val stringArray = typedArray.getTextArray(R.styleable.IpakStepper_names)
                stringArray!!.forEach { names.add(it.toString()) }
            }
        } catch (e: Exception) {
            // step names are optional; ignore malformed attributes
        } finally {
            // The finally block recycles the TypedArray even when reading the attribute fails.
            typedArray.recycle()
        }

        val inflater = LayoutInflater.from(context)
        val binding = IpakStepperBinding.inflate(inflater, this as ViewGroup, true)
        setInflatedBinding(binding)

        // post runs after the first layout pass. Calling updateUI directly here would read a
        // container width of 0.
        this.binding.rlContainer.post {
            updateUI()
        }

    }

    fun updateUI() {
        with(binding) {
            val width = rlContainer.width
            // For a container 800 px wide, labels 1 to 3 are 240 px wide, and label 4 is 200 px.
            tvStep1.width = (width/4) + 40
            // Names are used only when there are at least four. With fewer, the labels keep their
            // layout text.
            if (names.size >= 4) tvStep1.text = names[0]
            val layoutParams2 = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            // With width 800, the left margins are 200 for step 2, 360 for step 3 and 520 for step
            // 4.
            layoutParams2.setMargins((width/4), 0, 0, 0)
            tvStep2.layoutParams = layoutParams2
            tvStep2.width = (width/4) + 40
            if (names.size >= 4) tvStep2.text = names[1]


            val layoutParams3 = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            layoutParams3.setMargins((width/4)*2 - 40, 0, 0, 0)
            tvStep3.layoutParams = layoutParams3
            tvStep3.width = (width/4) + 40
            if (names.size >= 4) tvStep3.text = names[2]


            val layoutParams4 = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            layoutParams4.setMargins((width/4)*3 - 80, 0, 0, 0)
            tvStep4.layoutParams = layoutParams4
            tvStep4.width = (width/4)
            if (names.size >= 4) tvStep4.text = names[3]

        }
    }
    
}
