/*
 * Clickable alert entry holding a title, optional icon, click callback, layout type and color
 * resource IDs; the defaults make it text-only.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose

import android.graphics.drawable.Drawable
import com.dravilor.mobile.R

data class AlertItem constructor(
    val title: String,
    val icon: Drawable? = null,
    val onClick: () -> Unit,
    val type: AlertType = AlertType.Text,
    val backgroundColor: Int = R.color.viewBackground,
    val contentColor: Int = R.color.textColorBlackWhite,
)
