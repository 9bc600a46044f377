/*
 * Keeps the latest saved link in a MutableStateFlow that starts at null. Observers receive the
 * current value and each later change, and clearing resets the value to null.
 */
package com.dravilor.appsflyerlinkmanager.impl

import com.dravilor.appsflyerlinkmanager.api.AppsflyerLinkManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class AppsflyerLinkManagerImpl @Inject constructor() : AppsflyerLinkManager {

    private val _appsflyerOneLink = MutableStateFlow<String?>(null)

    /**
     * Returns a read-only view, so collectors cannot assign values.
     */
    override fun getAppsflyerLink(): Flow<String?> =
        _appsflyerOneLink.asStateFlow()

    override fun saveAppsflyerLink(oneLink: String) {
        _appsflyerOneLink.value = oneLink
    }

    override fun clearAppsflyerLink() {
        _appsflyerOneLink.value = null
    }
}
