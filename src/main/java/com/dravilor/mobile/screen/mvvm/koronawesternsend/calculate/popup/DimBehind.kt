package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.popup

import android.content.Context
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * Dims the window behind a shown popup: its root view gets FLAG_DIM_BEHIND. Call after the popup is shown.
 */
fun dimBehind(popupWindow: PopupWindow, context: Context) {
    val container = popupWindow.contentView.rootView
    val params = container.layoutParams as? WindowManager.LayoutParams ?: return
    params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    params.dimAmount = 0.3f
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(container, params)
}
