/*
 * Binds each StepItem to a vertical step row with a name, optional error text, an icon or loader,
 * and connector lines above and below. Every bind first resets the row to a default look: a
 * 30-unit icon, bold dark name, green top line, hidden loader and no frame. The item's stepState
 * then overrides parts of that default. This stops a recycled row from keeping the frame, padding
 * or loader left by an earlier LOADING item.
 */
package com.dravilor.mobile.view.myid

import android.graphics.Typeface
import com.github.ybq.android.spinkit.SpinKitView
import com.dravilor.app.databinding.ListItemVerticalStepviewBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.popup.pxToDp
import com.dravilor.mobile.screen.mvvm.myid.steps.model.StepItem

class VerticalStepViewAdapter(val list: List<StepItem>) :
    BaseRecyclerAdapter(list) {

    override fun getLayoutResource(viewType: Int) = R.layout.list_item_vertical_stepview

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        with(ListItemVerticalStepviewBinding.bind(holder.view)) {
            val item = list[holder.adapterPosition]
            stepName.text = item.stepName
            // Null and empty error text both hide the error line. The text is also cleared so a
            // reused row shows no stale message.
            if (!item.errorText.isNullOrEmpty()) {
                stepError.text = item.errorText
                stepError.visible()
            } else {
                stepError.text = ""
                stepError.gone()
            }
            // The same params object is changed and set back so the new size takes effect. INITIAL
            // later shrinks it again through this object.
            val layoutParams = stepIcon.layoutParams
            layoutParams.height = pxToDp(holder.view.context, 30F)
            layoutParams.width = pxToDp(holder.view.context, 30F)
            stepIcon.layoutParams = layoutParams

            // These defaults apply before the when. ACTIVE, DONE and LOADING keep the green top
            // line and bold name, while INITIAL and ERROR override them.
            val resources = root.resources
            topLine.setBackgroundColor(resUtil.getColor(resources, R.color.textColorGreen))
            stepName.typeface =
                Typeface.createFromAsset(holder.view.context.assets, "fonts/Roboto-Bold.ttf")
            stepName.setTextColor(resUtil.getColor(resources, R.color.textColorBlackWhite))
            stepName.setTextSize(14F)
            stepLoader.gone()
            stepIcon.visible()
            // Resource 0 removes any background, which undoes the frame and padding a LOADING bind
            // may have left on this holder.
            iconContainer.setBackgroundResource(0)
            iconContainer.setPadding(0, 0, 0, 0)
            // Example: a DONE item ends with green top and bottom lines, a bold name and the
            // active-circle icon at the 30-unit size.
            when (item.stepState) {
                Steps.INITIAL -> {
                    topLine.setBackgroundColor(resUtil.getColor(resources, R.color.grey_e3))
                    bottomLine.setBackgroundColor(resUtil.getColor(resources, R.color.grey_e3))
                    stepIcon.setImageResource(R.drawable.svg_empty_circle)
                    stepName.setTextColor(resUtil.getColor(resources, R.color.gray_c0))
                    stepName.setTextSize(14F)
                    stepName.typeface =
                        Typeface.createFromAsset(holder.view.context.assets, "fonts/Roboto-Regular.ttf")
                    // INITIAL is the only state that draws a smaller icon, using 25 instead of 30.
                    layoutParams.height = pxToDp(holder.view.context, 25F)
                    layoutParams.width = pxToDp(holder.view.context, 25F)
                    stepIcon.layoutParams = layoutParams
                }
                Steps.ACTIVE -> {
                    bottomLine.setBackgroundColor(resUtil.getColor(resources, R.color.grey_e3))
                    stepIcon.setImageResource(R.drawable.svg_current_step)
                }
                Steps.DONE -> {
                    bottomLine.setBackgroundColor(resUtil.getColor(resources, R.color.textColorGreen))
                    stepIcon.setImageResource(R.drawable.ic_active_circle)
                }
                Steps.LOADING -> {
                    bottomLine.setBackgroundColor(resUtil.getColor(resources, R.color.grey_e3))
                    // The loader takes the icon's place. setPadding works in pixels, so the frame
                    // gets 10 raw pixels on each side.
                    stepIcon.gone()
                    stepLoader.visible()
                    iconContainer.setBackgroundResource(R.drawable.green_frame_15)
                    iconContainer.setPadding(10, 10, 10, 10)
                }
                Steps.ERROR -> {
                    topLine.setBackgroundColor(resUtil.getColor(resources, R.color.red_ff0000))
                    bottomLine.setBackgroundColor(resUtil.getColor(resources, R.color.red_ff0000))
                    stepIcon.setImageResource(R.drawable.svg_error_with_red_bg)

                }
                // A null state keeps every default, and bottomLine keeps whatever colour the view
                // already had.
                null -> {}
            }
        }
    }
}
