package com.dravilor.uikit

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.dravilor.uikit.databinding.LayoutSnackbarBinding

/**
 * Snackbar that shows an IpakSnackbarView: make(view, message, icon).show().
 */
class IpakSnackbar private constructor(
    parent: ViewGroup,
    content: IpakSnackbarView,
) : BaseTransientBottomBar<IpakSnackbar>(parent, content, content) {

    companion object {

        fun make(view: View, message: String, @DrawableRes icon: Int): IpakSnackbar {
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view.")
            val content = LayoutSnackbarBinding.inflate(LayoutInflater.from(view.context), parent, false).root
            content.setMessage(message)
            content.setIcon(icon)
            return IpakSnackbar(parent, content).apply {
                getView().setBackgroundColor(Color.TRANSPARENT)
                getView().setPadding(0, 0, 0, 0)
                duration = LENGTH_SHORT
            }
        }

        // The same search as Snackbar's: the nearest CoordinatorLayout, else the window's content frame.
        private fun findSuitableParent(view: View): ViewGroup? {
            var current: View? = view
            var fallback: ViewGroup? = null
            while (current != null) {
                if (current is CoordinatorLayout) return current
                if (current is FrameLayout) {
                    if (current.id == android.R.id.content) return current
                    fallback = current
                }
                current = current.parent as? View
            }
            return fallback
        }
    }
}
