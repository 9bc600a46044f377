/*
 * Single-method contract for starting the chats feature from a context.
 */
package com.dravilor.mobile.app_navigator

import android.content.Context

interface ChatsFeatureStarter {
    fun startFeature(context: Context)
}
