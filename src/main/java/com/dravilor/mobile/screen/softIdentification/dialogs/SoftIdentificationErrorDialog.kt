/*
 * Shows an error message with two buttons and hands the user's choice to a
 * SoftIdentificationErrorListener, then dismisses itself. The caller sets the message and the
 * listener before showing the dialog. The message is written to the saved-state bundle and read
 * back in onCreate, so it survives recreation. The listener is not saved, so on a recreated
 * instance it stays null. onCreateView inflates the layout, onViewCreated fills in the text and
 * wires the buttons, and onStart sizes the window.
 */
package com.dravilor.mobile.screen.softIdentification.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.DialogSoftIdentificationErrorBinding

class SoftIdentificationErrorDialog : DialogFragment() {
    /**
     * Binds to the root returned by onCreateView, so it can be used from onViewCreated onward
     * while that view exists.
     */
    private val binding by viewBinding(DialogSoftIdentificationErrorBinding::bind)
    var listener: SoftIdentificationErrorListener? = null
    var myMessage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the bundle is null, so the message stored by setMessage before showing
        // is kept.
        savedInstanceState?.getString(KEY_MESSAGE)?.let { myMessage = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_MESSAGE, myMessage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogSoftIdentificationErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Makes the window 90% of the screen width, for example 1080 px becomes 972 px, with a
        // height that fits the content. This is done in onStart because the dialog window exists
        // by then.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background means only the inflated layout's own drawing shows
        // around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        with(binding) {
            errorMessage.text = myMessage
            // Each button calls the listener first and then dismisses. With no listener set, the
            // buttons only dismiss.
            successBtn.setOnClickListener {
                listener?.onRetryCall()
                dismiss()
            }
            cancelBtn.setOnClickListener {
                listener?.onCancelClick()
                dismiss()
            }
        }
    }

    fun setClickListener(listener: SoftIdentificationErrorListener) {
        this.listener = listener
    }

    /**
     * Must be called before the view is created, because initView reads myMessage only once.
     */
    fun setMessage(message: String) {
        myMessage = message
    }

    companion object {
        private const val KEY_MESSAGE = "soft_identification_error_message"
    }
}
