/*
 * Contract to save, observe as a Flow, and clear one stored link.
 */
package com.dravilor.appsflyerlinkmanager.api

import kotlinx.coroutines.flow.Flow

interface AppsflyerLinkManager {

    fun saveAppsflyerLink(oneLink: String)

    fun getAppsflyerLink(): Flow<String?>

    fun clearAppsflyerLink()
}
