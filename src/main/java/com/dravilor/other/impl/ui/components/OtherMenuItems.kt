/*
 * Defines the fixed set of "Other" menu entries, each a singleton that pairs a drawable, a string
 * resource and the analytics events for its click. UI code reads icon and title to draw an entry,
 * then calls trackEvent with an AnalyticsManager when the entry is clicked.
 */
package com.dravilor.other.impl.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravilor.other.impl.R
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.analytics.AnalyticsManager.Event

/**
 * onClickEvents is private, so callers can only send these events through trackEvent and cannot
 * read or change the list.
 */
sealed class OtherMenuItems(@DrawableRes val icon: Int, @StringRes val title: Int, private val onClickEvents: List<Event>) {
    fun trackEvent(analyticManager: AnalyticsManager) {
        // Sends one event per list entry in list order, for example Share sends ShareApp and then
        // OtherClickShare; an empty list sends nothing.
        onClickEvents.forEach { analyticManager.trackEvent(it) }
    }

    data object SecuritySettings : OtherMenuItems(R.drawable.ic_security_settings, R.string.security_settings, listOf(Event.OtherClickSecurity))
    data object ChangeTheme : OtherMenuItems(R.drawable.ic_theme, R.string.change_theme, listOf(Event.OtherClickTheme))
    data object ChangeLanguage : OtherMenuItems(R.drawable.ic_change_language, R.string.change_language, listOf(Event.OtherClickLanguage))
    data object CallBack : OtherMenuItems(R.drawable.ic_callback, R.string.callback, listOf(Event.OtherClickCallback))
    data object Chat : OtherMenuItems(R.drawable.ic_online_chat, R.string.online_chat, listOf(Event.OtherClickOnlineChat))
    data object Share : OtherMenuItems(R.drawable.ic_share_app, R.string.share, listOf(Event.ShareApp, Event.OtherClickShare))
    data object MyRequests : OtherMenuItems(R.drawable.ic_application, R.string.my_requests, listOf(Event.OtherClickInquiries))
    data object ChangeWallpaper : OtherMenuItems(R.drawable.ic_change_wallpaper, R.string.change_wallpaper, listOf(Event.OtherClickBackground))
    data object AboutApp : OtherMenuItems(R.drawable.ic_app_info, R.string.about_app, listOf(Event.OtherClickAbout))
    data object BankOnMap : OtherMenuItems(R.drawable.ic_bank_on_map, R.string.bank_on_map, listOf(Event.OtherClickMap))
    data object WhatsNew : OtherMenuItems(R.drawable.ic_news, R.string.whats_new_in_this_version, listOf(Event.WhatsNewsOpenByOther, Event.OtherClickNews))
    /**
     * Like Share and WhatsNew, this entry sends two events per click.
     */
    data object PublicOffer : OtherMenuItems(R.drawable.ic_privacy, R.string.public_offer, listOf(Event.OfferLinkClicked, Event.OtherClickOffer))
    data object ClearCache : OtherMenuItems(R.drawable.ic_trash, R.string.clear_cache, listOf(Event.OtherClickClearCache))
    /**
     * Empty event list, so trackEvent does nothing for this entry and for GyroscopeSwitcher.
     */
    data object ChangeBaseUrl : OtherMenuItems(R.drawable.ic_transfer, R.string.select_base_url, emptyList())
    data object GyroscopeSwitcher : OtherMenuItems(R.drawable.ic_rotate_phone, R.string.hide_balance_gesture, emptyList())
}
