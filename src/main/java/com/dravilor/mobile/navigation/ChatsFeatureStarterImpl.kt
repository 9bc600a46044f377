/*
 * Launches ChatsActivity from the given context with a plain explicit intent.
 */
package com.dravilor.mobile.navigation

import android.content.Context
import android.content.Intent

import com.dravilor.mobile.app_navigator.ChatsFeatureStarter
import com.dravilor.mobile.screen.communication.chats.ChatsActivity

import javax.inject.Inject

class ChatsFeatureStarterImpl @Inject constructor() : ChatsFeatureStarter {
    override fun startFeature(context: Context) {
        // This starter adds nothing to the intent, so ChatsActivity gets no extras from it.
        context.startActivity(Intent(context, ChatsActivity::class.java))
    }
}
