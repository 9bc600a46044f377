/*
 * Icon-only button for the PDF viewer. It draws drawable id tinted with the theme's green100 and
 * calls onClick on tap. The null contentDescription leaves the icon without a label for
 * accessibility services.
 */
package com.dravilor.pdfviewer.impl.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
internal fun PdfViewerIconButton(
    @DrawableRes id: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            painter = painterResource(id),
            contentDescription = null,
            tint = IpakAppTheme.colors.green100,
        )
    }
}
