/*
 * Shows a Compose alert dialog inside a DialogFragment. The Builder collects a title, a subtitle,
 * a type and a composable button row, and build() passes them to the private constructor.
 * onCreateDialog puts a ComposeView that draws IpakAlertDialog inside IpakAppTheme into a plain
 * Dialog with no title bar. The values live only in constructor fields and are never saved to
 * arguments or state, which is why a restored instance dismisses itself in onCreate.
 */
package com.dravilor.uikit.viewbridge

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.dravilor.uikit.composables.dialog.IpakAlertDialog
import com.dravilor.uikit.composables.dialog.IpakAlertDialogType
import com.dravilor.uikit.theme.IpakAppTheme

class IpakComposableDialog private constructor(
    private val title:String?,
    private val subtitle:String?,
    private val dialogType: IpakAlertDialogType,
    private val buttons: @Composable RowScope.() -> Unit
):DialogFragment() {

    /**
     * The fragment framework needs this public no-argument constructor to re-create the fragment.
     * It gives no title or subtitle, the Default type and an empty button row.
     */
    constructor() : this(null, null, IpakAlertDialogType.Default, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates has lost its caller's texts and buttons, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            // A window feature must be requested before setContentView below, or Dialog throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val contentView= ComposeView(context).apply {
                this.setContent {
                    IpakAppTheme {
                        IpakAlertDialog(
                            title=title,
                            subtitle= subtitle,
                            buttons=buttons,
                            type = dialogType
                        )
                    }
                }
            }
            this.setContentView(contentView)
            // This runs after the content is set and overrides the window size from the theme. The
            // dialog then fills the screen width, and its height follows the Compose content.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Each setter overwrites its field and returns this same builder, so calls can be chained and
     * the last call wins. Any title or subtitle left unset stays null. The context is used only to
     * resolve string resources.
     */
    class Builder(val context: Context) {
        private var title:String?=null
        private var subtitle:String?=null
        private var dialogType: IpakAlertDialogType =IpakAlertDialogType.Default
        private var buttons: @Composable RowScope.() -> Unit={}

        fun setTitle(title: String):Builder{
            this@Builder.title=title
            return this@Builder
        }

        /**
         * The text is resolved at once, so an unknown resource id throws
         * Resources.NotFoundException here rather than when the dialog is shown.
         */
        fun setTitle(@StringRes titleRes: Int):Builder{
            this@Builder.title=context.getString(titleRes)
            return this@Builder
        }
        fun setSubtitle(subtitle: String):Builder{
            this@Builder.subtitle=subtitle
            return this@Builder
        }

        fun setSubtitle(@StringRes subtitleRes: Int):Builder{
            this@Builder.subtitle=context.getString(subtitleRes)
            return this@Builder
        }

        fun setButtons(buttons: @Composable RowScope.() -> Unit):Builder{
            this@Builder.buttons=buttons
            return this@Builder
        }

        fun setType(dialogType: IpakAlertDialogType):Builder{
            this@Builder.dialogType=dialogType
            return this@Builder
        }

        /**
         * Each call returns a new fragment, but all of them share the same buttons lambda.
         */
        fun build():IpakComposableDialog=IpakComposableDialog(
            title=title,
            subtitle = subtitle,
            buttons = buttons,
            dialogType = dialogType
        )
    }
}
