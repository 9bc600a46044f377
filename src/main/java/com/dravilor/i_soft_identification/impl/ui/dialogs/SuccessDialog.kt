/*
 * onCreateView inflates the layout, and the viewBinding delegate binds again from that view.
 * onViewCreated then uses the binding to wire the button, and onStart sizes the dialog window.
 */
package com.dravilor.i_soft_identification.impl.ui.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.i_soft_identification.impl.databinding.DialogSuccessSoftIdentificationBinding

/**
 * Success dialog of the soft identification. Its button notifies the listener first and then
 * dismisses the dialog.
 */
class SuccessDialog : DialogFragment() {

    /**
     * Bound from the fragment's root view, so it can be read only once onCreateView has returned
     * that view.
     */
    private val binding by viewBinding(DialogSuccessSoftIdentificationBinding::bind)
    /**
     * This field is public and nullable, and setClickListener sets the same field. With no
     * listener, the button only dismisses the dialog.
     */
    var listener: SuccessDialogListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.successBtn.setOnClickListener {
            listener?.onDismissCall()
            dismiss()
        }
    }

    fun setClickListener(listener: SuccessDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DialogSuccessSoftIdentificationBinding.inflate(inflater, container, false).root

    override fun onStart() {
        super.onStart()
        // The width is nine tenths of the screen width, so 1080 px gives 972 px. The height
        // follows the content.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
        // Replaces the window's own background so that only the layout's drawing shows around the
        // content.
        dialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    }
}
