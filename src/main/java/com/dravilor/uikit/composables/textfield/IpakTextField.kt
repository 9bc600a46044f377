/*
 * Renders a themed text input as a column: an optional label, the input row, then an optional
 * error line and an optional success line. The caller owns the text, and both typing and the clear
 * button report through onValueChange. The only thing kept across recompositions is the remembered
 * interaction source. Theme values build the text style, the placeholder and prefix slots, a
 * trailing slot holding the clear button, and one color set, all handed to
 * IpakTextFieldDefaults.DecorationBox and ContainerBox inside the BasicTextField decoration box.
 * BasicTextField and both boxes get the same interaction source, so they read one shared
 * interaction state.
 */
package com.dravilor.uikit.composables.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Parameter defaults are evaluated in order, so maxLines can read singleLine: leaving maxLines out
 * gives 1 when singleLine is true and Int.MAX_VALUE otherwise. The default interactionSource is
 * remembered, so it survives recomposition unless the caller passes one.
 */
@Composable
fun IpakTextField(
    value: String,
    label: String = "",
    isRequired: Boolean = false,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    placeholder: String? = null,
    errorText: String? = null,
    successText: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: String? = null,
    isError: Boolean = false,
    isSuccess: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // An explicit textStyle is used as is, including its own color; only a null one falls back to
    // bodySmall in black90. The result also styles the prefix and, recolored to black50, the
    // placeholder.
    val computedTextStyle = textStyle
        ?: IpakAppTheme.typography.bodySmall.copy(color = IpakAppTheme.colors.black90)

    // A null placeholder stays null rather than becoming an empty lambda, so the decoration box
    // gets no placeholder slot; prefix below works the same way.
    val placeholderComposable: @Composable (() -> Unit)? = placeholder?.let {
        {
            Text(
                text = it,
                style = computedTextStyle.copy(color = IpakAppTheme.colors.black50)
            )
        }
    }

    val prefixComposable: @Composable (() -> Unit)? = prefix?.let {
        {
            Text(
                text = it,
                style = computedTextStyle
            )
        }
    }

    // Unlike the other slots this is never null: one top-aligned row holds the clear button first
    // and then the caller's trailingIcon, and the row is empty when neither shows.
    val computedTrailingIcon: @Composable (() -> Unit) = {
        Row(verticalAlignment = Alignment.Top) {
            // Clear button is offered only while the field is enabled and has text
            if (enabled && value.isNotEmpty()) {
                IconButton(
                    onClick = { onValueChange("") },
                    modifier = Modifier.testTag("input_clear_button"),
                ) {
                    Icon(
                        imageVector = IconDesigns.close,
                        modifier = Modifier.size(16.dp),
                        tint = IpakAppTheme.colors.black50,
                        contentDescription = null
                    )
                }
            }
            trailingIcon?.invoke()
        }
    }

    // The container is grey10 in every state and focused and unfocused borders are both light100,
    // so only error (red100) and disabled (grey20) differ by color. Both boxes share this one
    // instance.
    val fieldColors = IpakInputColors(
        disabledContainerColor = IpakAppTheme.colors.grey10,
        errorContainerColor = IpakAppTheme.colors.grey10,
        focusedContainerColor = IpakAppTheme.colors.grey10,
        unfocusedContainerColor = IpakAppTheme.colors.grey10,
        disabledBorderColor = IpakAppTheme.colors.grey20,
        errorBorderColor = IpakAppTheme.colors.red100,
        focusedBorderColor = IpakAppTheme.colors.light100,
        unfocusedBorderColor = IpakAppTheme.colors.light100,
    )

    Column {
        // An empty label drops the whole label line, required marker included.
        if (label.isNotEmpty()) {
            Text(
                text = buildAnnotatedString {
                    append(label)
                    // The asterisk follows the current value, not validity: with label Label and
                    // isRequired true, value "" shows Label*, and after typing a the label reads
                    // just Label.
                    if (isRequired && value.isEmpty()) {
                        withStyle(style = SpanStyle(color = IpakAppTheme.colors.red100)) { append("*") }
                    }
                },
                modifier = Modifier.padding(
                    start = IpakAppTheme.spaces.elements,
                    bottom = IpakAppTheme.spaces.xSmallContent
                ),
                color = IpakAppTheme.colors.black90,
                style = IpakAppTheme.typography.bodyXSmallSemibold
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            BasicTextField(
                value = value,
                modifier = modifier
                    .defaultMinSize(
                        minWidth = IpakTextFieldDefaults.MinWidth,
                        minHeight = IpakTextFieldDefaults.MinHeight
                    )
                    .fillMaxWidth(),
                onValueChange = onValueChange,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = computedTextStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(IpakAppTheme.colors.black100),
                decorationBox = { innerTextField ->
                    IpakTextFieldDefaults.DecorationBox(
                        value = value,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        interactionSource = interactionSource,
                        isError = isError,
                        placeholder = placeholderComposable,
                        leadingIcon = leadingIcon,
                        trailingIcon = computedTrailingIcon,
                        prefix = prefixComposable,
                        colors = fieldColors,
                    ) {
                        // Given to DecorationBox as its trailing lambda, with the same enabled
                        // flag, error flag, interaction source and colors as the decoration
                        // itself.
                        IpakTextFieldDefaults.ContainerBox(
                            enabled = enabled,
                            isError = isError,
                            interactionSource = interactionSource,
                            colors = fieldColors,
                        )
                    }
                }
            )
        }

        // Both are needed: isError alone only reaches the boxes, and errorText without isError
        // shows nothing.
        if (isError && !errorText.isNullOrEmpty()) {
            Spacer(Modifier.height(IpakAppTheme.spaces.xSmallPlusContent))
            Text(
                text = errorText,
                modifier = Modifier.padding(start = IpakAppTheme.spaces.elements),
                color = IpakAppTheme.colors.red100,
                style = IpakAppTheme.typography.bodyXSmallSemibold
            )
        }
        // Success text only has to be non-null, and with both flags set the error and success
        // lines both appear, error first.
        if (isSuccess && successText != null) {
            Spacer(Modifier.height(IpakAppTheme.spaces.xSmallPlusContent))
            Text(
                text = successText,
                modifier = Modifier.padding(start = IpakAppTheme.spaces.elements),
                color = IpakAppTheme.colors.green100,
                style = IpakAppTheme.typography.bodyXSmallSemibold
            )
        }
    }
}

/**
 * Uses a required field with an empty value, so the red asterisk after Label is visible.
 */
@Preview
@Composable
private fun IpakTextFieldPreviewRequired() {
    IpakAppTheme {
        IpakTextField(
            value = "",
            label = "Label",
            isRequired = true,
            onValueChange = {},
        )
    }
}
