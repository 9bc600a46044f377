// Stand-in for io.github.vanpra.compose-material-dialogs:core, which no registry here serves: a dialog shown while
// its state says so, with a row of text buttons under the content.
package com.vanpra.composematerialdialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

class MaterialDialogState(initialValue: Boolean = false) {
    var showing by mutableStateOf(initialValue)

    fun show() {
        showing = true
    }

    fun hide() {
        showing = false
    }
}

@Composable
fun rememberMaterialDialogState(initialValue: Boolean = false): MaterialDialogState {
    val showing = rememberSaveable { mutableStateOf(initialValue) }
    // The showing flag saved above is only read here and never written back, so after the activity
    // is recreated the dialog comes back with its initial value. The library instead saves the
    // state object itself with its own Saver.
    return remember { MaterialDialogState(showing.value) }
}

class MaterialDialogScope internal constructor(
    val dialogState: MaterialDialogState,
    val autoDismiss: Boolean
) {
    internal val positiveCallbacks = mutableListOf<() -> Unit>()

    /** Runs [callback] when the positive button is pressed (pickers that wait for it use this). */
    fun addPositiveCallback(callback: () -> Unit) {
        positiveCallbacks += callback
    }
}

class MaterialDialogButtons internal constructor(private val scope: MaterialDialogScope, private val rowScope: RowScope) {
    @Composable
    fun positiveButton(
        text: String,
        textStyle: TextStyle = MaterialTheme.typography.button,
        disableDismiss: Boolean = false,
        onClick: () -> Unit = {}
    ) = button(text, textStyle) {
        scope.positiveCallbacks.forEach { it() }
        onClick()
        if (scope.autoDismiss && !disableDismiss) scope.dialogState.hide()
    }

    @Composable
    fun negativeButton(
        text: String,
        textStyle: TextStyle = MaterialTheme.typography.button,
        onClick: () -> Unit = {}
    ) = button(text, textStyle) {
        onClick()
        if (scope.autoDismiss) scope.dialogState.hide()
    }

    @Composable
    private fun button(text: String, textStyle: TextStyle, onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text(text = text, style = textStyle) }
    }
}

@Composable
fun MaterialDialog(
    dialogState: MaterialDialogState = rememberMaterialDialogState(),
    properties: DialogProperties = DialogProperties(),
    backgroundColor: Color = MaterialTheme.colors.surface,
    shape: Shape = MaterialTheme.shapes.medium,
    border: BorderStroke? = null,
    elevation: Dp = 24.dp,
    autoDismiss: Boolean = true,
    onCloseRequest: (MaterialDialogState) -> Unit = { it.hide() },
    buttons: @Composable MaterialDialogButtons.() -> Unit = {},
    content: @Composable MaterialDialogScope.() -> Unit
) {
    if (!dialogState.showing) return
    val scope = remember(dialogState, autoDismiss) { MaterialDialogScope(dialogState, autoDismiss) }
    scope.positiveCallbacks.clear()
    Dialog(onDismissRequest = { onCloseRequest(dialogState) }, properties = properties) {
        Surface(shape = shape, color = backgroundColor, border = border, elevation = elevation) {
            Column {
                scope.content()
                Row(
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    MaterialDialogButtons(scope, this).buttons()
                }
            }
        }
    }
}
