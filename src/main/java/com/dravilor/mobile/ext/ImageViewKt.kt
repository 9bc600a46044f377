/*
 * Loads images into an ImageView with Glide, from a plain URL or from a light and dark pair chosen
 * by the current night mode.
 */
package com.dravilor.mobile.ext

import android.content.res.Configuration
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dravilor.mobile.domain.usecase.myhome.model.LinksModel

fun ImageView.load(url: String) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.load(linksModel: LinksModel?) {
    val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    var darkImage = linksModel?.dark

    // Fall back to the light image when no dark variant is provided
    if (darkImage.isNullOrBlank()) {
        darkImage = linksModel?.light
    }

    // Only night mode YES uses the dark image; with dark blank and light "a.png" it still loads
    // "a.png", and a null model gives a null url.
    val url = when (currentNightMode) {
        Configuration.UI_MODE_NIGHT_NO -> linksModel?.light
        Configuration.UI_MODE_NIGHT_YES -> darkImage
        Configuration.UI_MODE_NIGHT_UNDEFINED -> linksModel?.light
        else -> {
            linksModel?.light
        }
    }
    Glide.with(this).load(url).into(this)
}
