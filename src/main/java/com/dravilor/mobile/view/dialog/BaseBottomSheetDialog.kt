/*
 * Provides a base bottom sheet fragment that inflates a subclass layout and applies a
 * keyboard-hidden sheet style. Each time the sheet is shown, it is expanded. When the dialog is
 * created, its window background becomes a two-layer drawable. The colored second layer is inset
 * by the display height so it only tints the navigation bar area. showDialog hides the keyboard,
 * waits briefly, then shows the sheet under a shared tag.
 */
package com.dravilor.mobile.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Subclasses supply getLayoutResource(). onCreateView inflates it without attaching it to the
 * container.
 */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    abstract fun getLayoutResource(): Int

    /**
     * Finds the Material sheet container by its design_bottom_sheet id. It sets the container's
     * height and, when requested, forces the expanded state. If the view is not found, nothing
     * changes.
     */
    fun setFullHeightBehaviour(
        dialog: DialogInterface,
        isExpanded: Boolean = false,
        heightLP: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    ) {
        (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            bottomSheet.layoutParams = bottomSheet.layoutParams.apply { height = heightLP }
            if (isExpanded) BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * The show listener runs on every show. Here the height stays at the WRAP_CONTENT default and
     * only the expanded state is forced.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setWhiteNavigationBar(this)
            setOnShowListener {
                setFullHeightBehaviour(it, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it builds the dialog, so setting it in onCreate is
        // early enough for onCreateDialog to use this theme.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeKeyboardHidden)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(getLayoutResource(), container, false)
    }

    fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            // Only heightPixels is used, as the top inset that pushes the colored layer down.
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)

            // The bottom layer gets no color or shape. As layer 0, it is not affected by the
            // inset, which applies only to the colored layer at index 1.
            val dimDrawable = GradientDrawable()

            val navigationBarDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(ResourcesCompat.getColor(resources, R.color.blackwhite, null))
            }

            val layers = arrayOf<Drawable>(dimDrawable, navigationBarDrawable)

            // The colored layer starts below the screen height, so it only fills the navigation bar area
            val windowBackground = LayerDrawable(layers).apply {
                setLayerInsetTop(1, metrics.heightPixels)
            }

            window.setBackgroundDrawable(windowBackground)
        }
    }

    /**
     * Runs in the fragment's lifecycleScope, so a pending show is cancelled if the lifecycle is
     * destroyed during the 100 ms wait. The wait lets the keyboard hide before the sheet appears.
     */
    fun showDialog(fr: FragmentManager, activity: Activity) {
        lifecycleScope.launch {
            activity.hideKeyboard()
            delay(100)
            show(fr, BOTTOM_DIALOG_TAG)
        }
    }
}

/**
 * Tag that showDialog passes to show() for every subclass.
 */
const val BOTTOM_DIALOG_TAG = "BOTTOM_DIALOG_TAG"
