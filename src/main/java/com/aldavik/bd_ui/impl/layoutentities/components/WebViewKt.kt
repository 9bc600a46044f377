/*
 * Gives each new WebView its one-time setup and defines the ratio that the component divides its
 * width by to get its height.
 */
@file:JvmName("WebViewKt")

package com.aldavik.bd_ui.impl.layoutentities.components

import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView

internal fun configure(webView: WebView) {
    webView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    webView.settings.javaScriptEnabled = true
    webView.isNestedScrollingEnabled = false

    // keep the parent from stealing touch events while the page is being dragged
    webView.setOnTouchListener { _, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
                // While a finger is down or moving, the parent may not intercept, so drags scroll
                // the page rather than the surrounding layout, until ACTION_UP lifts this.
                webView.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                webView.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false leaves the event unconsumed, so the WebView still scrolls and clicks.
        false
    }
    webView.clipToOutline = true
}

/**
 * At 1.5 the height is two thirds of the width.
 */
internal const val WEBVEW_HEIGHT_RATIO = 1.5f
