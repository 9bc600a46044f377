/*
 * Shows a component model as an embedded Android WebView inside Compose, filling the available
 * width with a height of that width divided by WEBVEW_HEIGHT_RATIO. The Android view is built and
 * set up by configure the first time it is needed, then kept in a field so later compositions of
 * the same component object reuse it. A lifecycle observer clears that field when the owner is
 * destroyed. The model's title is loaded as the page URL.
 */
package com.aldavik.bd_ui.impl.layoutentities.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dravilor.uikit.R
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentModel

internal class WebView(
    override val model: ComponentModel,
    override val onClick: (ActionType, String) -> Unit,
    override val renderableId: String
) : Component {

    /**
     * Holds the WebView between compositions; it is null before the first composition and again
     * after the owner is destroyed.
     */
    private var webView: android.webkit.WebView? = null

    @Composable
    override fun Content(){

        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the owner, so the observer is added once for each distinct lifecycle owner.
        LaunchedEffect(lifecycleOwner) {
            // drop the cached web view once the owner is destroyed
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        webView = null
                    }
                    else -> {

                    }
                }
            })
        }

        val context = LocalContext.current
        // The field is checked first, so a new composition of this component reuses the existing
        // view and only builds a new one when none is cached.
        val webView = remember {
            this.webView ?: android.webkit.WebView(context).apply {
                configure(this)
                this@WebView.webView = this
            }
        }
        // Runs on every recomposition, not only when the view is created.
        webView.setBackgroundColor(context.getColor(R.color.light100))
        BoxWithConstraints {
            // With maxWidth 300dp the box is 300dp wide and 200dp high.
            val modifier = Modifier
                .width(maxWidth)
                .height(maxWidth / WEBVEW_HEIGHT_RATIO)

            AndroidView(
                factory = { webView },
                modifier = modifier,
                update = {
                    // load the url if it is a new web site
                    if(it.url != model.title) it.loadUrl(model.title)
                }
            )
        }
    }
}
