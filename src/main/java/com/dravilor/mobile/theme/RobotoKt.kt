package com.dravilor.mobile.theme

import androidx.compose.ui.text.font.FontFamily

/** The screens read the app font as roboto; it is the Roboto family of TypeKt. */
val roboto: FontFamily get() = Roboto
