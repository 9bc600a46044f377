/*
 * Three-step progress indicator that recolors its connector views and step labels to show the
 * current step. setStep first resets steps 2 and 3 to the divider color with empty circles, then
 * applies the look for the given step. stepDone marks the last step and the final connector as
 * finished.
 */
package com.dravilor.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dravilor.app.databinding.StepsStateLayoutBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseBindingCustomView

class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    BaseBindingCustomView<StepsStateLayoutBinding>(context, attrs)  {

    init {
        inflatedBinding = StepsStateLayoutBinding.inflate(LayoutInflater.from(context),this,true)
    }

    /**
     * Values other than 1, 2 or 3 only perform the reset. The reset does not touch view1,
     * textStep1 or view4, so they keep what earlier calls set. For example, setStep(2) after
     * stepDone leaves view4 tinted with the accent color.
     */
    fun setStep(step: Int){
        reloadToStartState()
        when (step) {
            1 -> {
                with(binding)
                {
                    view1.backTint(R.color.colorAccent)
                    textStep1.drawableTop(R.drawable.ic_progress_circle)
                    textStep1.colorRes(R.color.textColorGreen)
                }
            }
            2 ->{
                with(binding){
                    view2.backTint(R.color.colorAccent)
                    textStep2.colorRes(R.color.textColorGreen)
                    textStep1.drawableTop(R.drawable.ic_active_circle)
                    textStep2.drawableTop(R.drawable.ic_progress_circle)
                }

            }
            3->{
                with(binding){
                    view2.backTint(R.color.colorAccent)
                    view3.backTint(R.color.colorAccent)
                    textStep2.colorRes(R.color.textColorGreen)
                    textStep3.colorRes(R.color.textColorGreen)
                    // Step 3 explicitly sets view4 back to the divider color, which undoes a
                    // previous stepDone.
                    view4.backTint(R.color.chatDividerColor)
                    textStep2.drawableTop(R.drawable.ic_active_circle)
                    textStep3.drawableTop(R.drawable.ic_progress_circle)
                }

            }
        }
    }

    /**
     * Does not run the reset, so it layers on top of whatever step is currently shown.
     */
    fun stepDone(){
        binding.view4.backTint(R.color.colorAccent)
        binding.textStep3.drawableTop(R.drawable.ic_active_circle)
    }

    private fun reloadToStartState(){
        with(binding){
            this.view2.backTint(R.color.chatDividerColor)
            this.textStep2.drawableTop(R.drawable.ic_empty_circle)
            this.textStep2.colorRes(R.color.chatDividerColor)

            this.view3.backTint(R.color.chatDividerColor)
            this.textStep3.drawableTop(R.drawable.ic_empty_circle)
            this.textStep3.colorRes(R.color.chatDividerColor)
        }
    }
}
