/*
 * Renders an HTML string as Compose text whose links take urlStyle and report taps through
 * onLinkClicked.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.htmlText

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml

/**
 * Text given as HTML: its links are drawn in urlStyle and a tap on one hands its url to
 * onLinkClicked.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    urlStyle: SpanStyle = SpanStyle(),
    onLinkClicked: (String) -> Unit = {},
) {
    // Only url links reach onLinkClicked; other LinkAnnotation kinds are ignored. The string is
    // parsed again on every recomposition.
    val annotated = AnnotatedString.fromHtml(
        htmlString = text,
        linkStyles = TextLinkStyles(style = urlStyle),
        linkInteractionListener = { link -> (link as? LinkAnnotation.Url)?.let { onLinkClicked(it.url) } }
    )
    // BasicText uses style exactly as given, without Material's LocalTextStyle.
    BasicText(text = annotated, modifier = modifier, style = style)
}
