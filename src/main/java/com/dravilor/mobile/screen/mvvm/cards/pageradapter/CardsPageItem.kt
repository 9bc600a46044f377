/*
 * Pairs a tab title string resource with a factory that builds that page's fragment.
 */
package com.dravilor.mobile.screen.mvvm.cards.pageradapter

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

data class CardsPageItem(
    @StringRes val title: Int,
    val fragmentCreator: () -> Fragment
)
