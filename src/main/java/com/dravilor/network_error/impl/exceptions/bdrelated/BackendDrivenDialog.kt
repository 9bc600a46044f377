/*
 * Shows backend-supplied error components in a dialog. newInstance stores the error widgets in the
 * arguments bundle. onViewCreated reads the first widget's components back, converts them to
 * composable items and renders them in BackendDrivenContent under the app theme. User actions from
 * those items go to an optional listener set through setListener, and onStart sizes the window.
 */
package com.dravilor.network_error.impl.exceptions.bdrelated

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dravilor.error_handler.api.ErrorAction
import com.dravilor.error_handler.api.ErrorComponent
import com.dravilor.error_handler.api.ErrorWidget
import com.dravilor.network_error.impl.databinding.DialogBackendDrivenBinding
import com.dravilor.network_error.impl.exceptions.bdrelated.convertor.toComposableContents
import com.dravilor.uikit.theme.IpakAppTheme

import java.util.ArrayList

class BackendDrivenDialog : DialogFragment() {

    /**
     * Bound to the view that onCreateView returns, so it can only be used between view creation
     * and view destruction.
     */
    private val binding by viewBinding(DialogBackendDrivenBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogBackendDrivenBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambda reads listener when an action fires, so a listener set after the view exists
        // still gets the action; if none is set, the action is dropped.
        val contents = getArgs().toComposableContents {
            listener?.onAction(it)
        }

        binding.composeView.setContent {
            IpakAppTheme {
                BackendDrivenContent(contents = contents)
            }
        }
    }

    private var listener: BackendDrivenDialogListener? = null

    interface BackendDrivenDialogListener {
        fun onAction(action: ErrorAction)
    }

    fun setListener(listener: BackendDrivenDialogListener) {
        this.listener = listener
    }

    override fun onStart() {
        super.onStart()
        // Scales the screen width by 0.95, e.g. 1080 px gives 1026 px, while the height wraps the
        // content.
        val width = (resources.displayMetrics.widthPixels * DIALOG_WIDTH_SCALE_FACTOR).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
        // Clears the default window background so that only the rounded card shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Only the first stored ErrorWidget is used; missing arguments or an empty list yield no
     * components. API 33 and later use the class-typed overload.
     */
    private fun getArgs(): List<ErrorComponent> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(ARGS_CONTENT, ErrorWidget::class.java)
                ?.firstOrNull()?.components ?: emptyList()
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList<ErrorWidget>(ARGS_CONTENT)
                ?.firstOrNull()?.components ?: emptyList()
        }
    }

    companion object {
        private const val ARGS_CONTENT = "args_error_data"
        private const val DIALOG_WIDTH_SCALE_FACTOR = 0.95

        fun newInstance(data: List<ErrorWidget>): BackendDrivenDialog {
            return BackendDrivenDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARGS_CONTENT, ArrayList(data))
                }
            }
        }
    }
}
