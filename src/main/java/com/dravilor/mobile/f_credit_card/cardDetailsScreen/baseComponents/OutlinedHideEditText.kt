/*
 * Renders a labeled, read-only outlined text field for one value, with an optional copy icon. The
 * label sits above the field with 4dp spacing. Tapping the icon puts the value on the clipboard
 * and shows a short toast. The two previews differ only in isVisible, which decides whether the
 * icon appears.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.f_credit_card.R
import com.dravilor.mobile.cardList.shared.R as SharedR
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * The field shows the text parameter; onValueChange discards input, so only the caller can change
 * what is shown. The transformation affects display only.
 */
@Composable
fun OutlinedHideEditText(modifier: Modifier = Modifier,
                         label: String, text: String, isVisible: Boolean = false,
                         transformation: VisualTransformation = VisualTransformation.None
) {
    // Both are read during composition and captured by the click lambda below, because composition
    // locals cannot be read inside a click handler.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        IpakText(
            text = label,
            color = IpakAppTheme.colors.black90,
            style = IpakAppTheme.typography.bodyXSmallSemibold
        )
        // With enabled set to false the field cannot be focused or edited, so the disabled colors
        // below are the ones actually shown.
        OutlinedTextField(
            value = text,
            onValueChange = { },
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            trailingIcon = {

                if (!isVisible) {
                    // The icon is composed only when isVisible is false; with true the field has
                    // no trailing icon.
                    Image(
                        painter = painterResource(id = R.drawable.ic_copy),
                        contentDescription = "Copy text",
                        modifier = Modifier.clickable {
                            // The raw text parameter is copied, not the transformed display, so
                            // the clipboard gets the plain value whatever the transformation
                            // shows.
                            clipboardManager.setText(AnnotatedString(text))
                            Toast.makeText(
                                context,
                                context.getString(SharedR.string.copy_done),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    )
                }
            },
            visualTransformation = transformation,
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = IpakAppTheme.colors.black90,
                disabledContainerColor = IpakAppTheme.colors.grey10,
                disabledBorderColor = IpakAppTheme.colors.grey20
            )
        )
    }
}


/**
 * Uses the default isVisible of false, so the copy icon is shown.
 */
@Preview
@Composable
fun OutlinedHideEditTextPreview() {
    IpakAppTheme {
        OutlinedHideEditText(
            label = "label",
            text = "text"
        )
    }
}

/**
 * Passes isVisible as true, so no copy icon is rendered.
 */
@Preview
@Composable
fun OutlinedHideEditTextShowenPreview() {
    IpakAppTheme {
        OutlinedHideEditText(
            label = "label",
            text = "text",
            isVisible = true
        )
    }
}
