package com.dravilor.softidentification.shared

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Hosts SoftIdDialog in a ComposeView inside a plain untitled Dialog that fills the width and
 * wraps its height. The listener is read at click time, so it can be set after the dialog is
 * shown. If it is null, clicks do nothing beyond closing on dismiss.
 */
class SoftIdentificationDialog : DialogFragment() {

    var listener: SoftIdentificationListener? = null

    fun setClickListener(listener: SoftIdentificationListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            val view = ComposeView(dialog.context).apply {
                setContent {
                    IpakAppTheme {
                        SoftIdDialog(
                            onAccept = {
                                listener?.onSuccessCall()
                            },
                            onDismiss = {
                                dialog.dismiss()
                                listener?.onDismissCall()
                            }
                        )
                    }
                }
            }

            dialog.setContentView(view)
            // The layout is set after setContentView so the window spans the full screen width.
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
