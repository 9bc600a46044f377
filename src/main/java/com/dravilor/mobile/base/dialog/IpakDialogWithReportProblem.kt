/*
 * newInstance puts the message into the fragment's arguments. onCreateView reads it and wires both
 * buttons to the listener, and onStart fits the window to the screen.
 */
package com.dravilor.mobile.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dravilor.app.databinding.IpakDialogWithReportProblemBinding

/**
 * Error dialog that shows the message with a cancel button and a "report a problem" button;
 * the buttons only tell the listener, which decides whether to dismiss.
 */
class IpakDialogWithReportProblem : DialogFragment() {

    companion object {
        private const val MESSAGE = "message"

        /**
         * Create the dialog with this rather than the constructor, because the message travels in
         * the arguments Bundle, which the framework restores when it recreates the fragment.
         */
        fun newInstance(message: String) = IpakDialogWithReportProblem().apply {
            arguments = Bundle().apply { putString(MESSAGE, message) }
        }
    }

    /**
     * Set through setClickListener; while it is null, both buttons do nothing.
     */
    private var listener: IpakDialogWithReportProblemListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = IpakDialogWithReportProblemBinding.inflate(inflater, container, false)
        // Missing arguments or a missing message give an empty text.
        binding.errorMessage.text = arguments?.getString(MESSAGE).orEmpty()
        binding.cancelBtn.setOnClickListener { listener?.onCancelClick() }
        binding.reportAProblem.setOnClickListener { listener?.onReportProblemClick() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The width is 90% of the screen width, so 720 px becomes 648 px, and the height wraps the
        // content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setClickListener(listener: IpakDialogWithReportProblemListener) {
        this.listener = listener
    }
}
