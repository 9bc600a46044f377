/*
 * Shows an error message in a dialog with retry and cancel buttons, reports the pressed button to
 * an optional listener, then closes. Callers must set the message and listener before the view is
 * created, because initView copies myMessage into the text view only once, in onViewCreated.
 * onStart then sizes the window and clears its background.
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
import com.dravilor.i_soft_identification.impl.databinding.DialogSoftIdentificationErrorBinding

class SoftIdentificationErrorDialog : DialogFragment() {

    private val binding by viewBinding(DialogSoftIdentificationErrorBinding::bind)
    var listener: SoftIdentificationErrorListener? = null
    var myMessage: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        with(binding) {
            // The text is read here and only here, so calling setMessage after the view exists
            // does not change what is shown.
            errorMessage.text = myMessage
            // The listener is called before dismiss, and if no listener is set the button just
            // closes the dialog.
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

    fun setMessage(message: String?) {
        // A null message becomes an empty string, so the text view never receives null.
        myMessage = message.orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DialogSoftIdentificationErrorBinding.inflate(inflater, container, false).root

    override fun onStart() {
        super.onStart()
        // The width is 90% of the screen width, so a 1080 px screen gives 972 px, while the height
        // follows the content.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
        // This swaps the default window background for a transparent one, so only the inflated
        // layout is drawn.
        dialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    }
}
